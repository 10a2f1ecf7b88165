package com.alrorex.mm.ui.setting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrorex.mm.R;
import com.alrorex.mm.appdata.AppInfo;
import com.alrorex.mm.download.DownloadTask;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.ui.base.AlertDialogs;

/**
 * One downloadable item of a settings list: its square icon, name and the view of its download
 * state. A tap on the row downloads the package (DownloadTask on the scene queue) behind a progress
 * dialog, whose cancel cancels the download; the download's end closes it. A touch on the row
 * closes the item's download dialog.
 */
final class SettingsItem implements NetSceneCallback {
    private static final String[] STATES = {"undownloaded", "downloading", "downloaded", "using", "canceling"};
    final View view;
    final ImageView icon;
    final TextView nameView;
    final DownloadStateViews stateViews = new DownloadStateViews();
    Dialog dialog;
    private AppInfo info;
    private DownloadTask task;

    SettingsItem(View view) {
        this.view = view;
        this.icon = (ImageView) view.findViewById(R.id.settings_item_icon);
        this.nameView = (TextView) view.findViewById(R.id.settings_item_name);
        this.stateViews.undownloadedView = (LinearLayout) view.findViewById(R.id.settings_item_undownloaded);
        this.stateViews.downloadingView = (LinearLayout) view.findViewById(R.id.settings_item_downloading);
        this.stateViews.downloadedView = (LinearLayout) view.findViewById(R.id.settings_item_downloaded);
        this.stateViews.usingView = (LinearLayout) view.findViewById(R.id.settings_item_using);
        this.stateViews.cancelingView = (LinearLayout) view.findViewById(R.id.settings_item_canceling);
        view.setOnTouchListener(new DismissOnTouchListener(this));
        this.icon.post(new SquareResizer(this));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download();
            }
        });
    }

    private void download() {
        this.task = new DownloadTask(this.info);
        this.dialog = AlertDialogs.showProgress(this.view.getContext(), this.view.getContext().getString(R.string.settings_state_downloading), true, new CancelDownloadListener(this, this.task));
        this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                ServiceCenter.getSceneQueue().removeSceneEndListener(DownloadTask.TYPE, SettingsItem.this);
            }
        });
        ServiceCenter.getSceneQueue().addSceneEndListener(DownloadTask.TYPE, this);
        ServiceCenter.getSceneQueue().doScene(this.task);
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        if (scene == this.task) {
            this.dialog.dismiss();
        }
    }

    /** Status 0 to 4: not downloaded, downloading, downloaded, in use, canceling. */
    final void bind(AppInfo info) {
        this.info = info;
        this.nameView.setText(info.getName());
        int status = info.getStatus();
        if (status >= 0 && status < STATES.length) {
            this.stateViews.setState(STATES[status]);
        }
    }
}
