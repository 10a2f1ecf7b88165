package com.alrorex.mm.ui.setting;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrorex.mm.R;
import com.alrorex.mm.appdata.AppInfo;

/**
 * One downloadable item of a settings list: its square icon, name and the view of its download
 * state. A touch on the row closes the item's download dialog.
 */
final class SettingsItem {
    private static final String[] STATES = {"undownloaded", "downloading", "downloaded", "using", "canceling"};
    final View view;
    final ImageView icon;
    final TextView nameView;
    final DownloadStateViews stateViews = new DownloadStateViews();
    Dialog dialog;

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
    }

    /** Status 0 to 4: not downloaded, downloading, downloaded, in use, canceling. */
    final void bind(AppInfo info) {
        this.nameView.setText(info.getName());
        int status = info.getStatus();
        if (status >= 0 && status < STATES.length) {
            this.stateViews.setState(STATES[status]);
        }
    }
}
