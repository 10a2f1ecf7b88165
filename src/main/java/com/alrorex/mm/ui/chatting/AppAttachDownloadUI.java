/*
 * Loads the AppAttachInfo for the message id passed as "app_msg_id" and shows its title and
 * formatted size. With no record it toasts and closes at once. The option-menu icon opens a menu
 * dialog whose item ids 0, 2 and 3 go to AttachDialogClickListener. The static helpers then act on
 * msgId and info: send the message on, open the file, or add it to favourites.
 */
package com.alrorex.mm.ui.chatting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.alrorex.mm.R;
import com.alrorex.mm.appmsg.AppAttachInfo;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.ui.MMActivity;
import com.alrorex.mm.ui.base.AlertDialogs;

import java.io.File;
import java.util.Arrays;

/**
 * The file of one app message ("app_msg_id"): its name and size, and a sheet to send it on, open
 * it in another app or keep it in favourites.
 */
public class AppAttachDownloadUI extends MMActivity {
    private long msgId;
    private AppAttachInfo info;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.app_attach_download_title);
        // A missing extra yields -1, which is looked up like any other id.
        this.msgId = getIntent().getLongExtra("app_msg_id", -1);
        this.info = ServiceCenter.getCore().getAppAttachStorage().getByMsgId(this.msgId);
        // Returning here keeps the menu from being added, so the helpers below run only with a
        // loaded info.
        if (this.info == null) {
            Toast.makeText(this, R.string.app_attach_not_found, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ((TextView) findViewById(R.id.app_attach_name)).setText(this.info.title);
        ((TextView) findViewById(R.id.app_attach_size)).setText(Formatter.formatFileSize(this, this.info.totalLen));
        addIconOptionMenu(0, R.drawable.chatting_more_icon, new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                showActions();
                return true;
            }
        });
    }

    /** Sheet items 0 send, 2 open with, 3 favourite. */
    final void showActions() {
        // The ids skip 1; the three labels map to 0, 2 and 3 in that order.
        AlertDialogs.showMenuDialog(this, null,
                Arrays.asList(getString(R.string.app_attach_retransmit), getString(R.string.app_attach_open_with), getString(R.string.app_attach_favorite)),
                Arrays.asList(Integer.valueOf(0), Integer.valueOf(2), Integer.valueOf(3)), null, new AttachDialogClickListener(this));
    }

    /** Send the message on to a contact picked in the picker. */
    static void retransmit(AppAttachDownloadUI ui) {
        ChattingFragment.retransmit(ui, ui.msgId);
    }

    /** Open the downloaded file in another app. */
    static void openFile(AppAttachDownloadUI ui) {
        // A null path, a missing file and a path that is not a regular file (such as a directory)
        // all end in the same toast.
        File file = ui.info.fileFullPath == null ? null : new File(ui.info.fileFullPath);
        if (file == null || !file.isFile()) {
            Toast.makeText(ui, R.string.app_attach_not_downloaded, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "*/*");
        ui.startActivity(Intent.createChooser(intent, ui.getString(R.string.app_attach_open_with)));
    }

    /** Keep the message in favourites. */
    static void favorite(AppAttachDownloadUI ui) {
        ChattingFragment.favorite(ui, ui.msgId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_attach_download;
    }
}
