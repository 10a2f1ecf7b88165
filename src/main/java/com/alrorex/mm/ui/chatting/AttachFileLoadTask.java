/*
 * Loads one page of attachment records for the current account in the background and hands them to
 * the list screen that created it. The worker thread runs the storage query; then the UI thread
 * ends the loading state, appends the records and refreshes the adapter.
 */
package com.alrorex.mm.ui.chatting;

import android.os.AsyncTask;

import com.alrorex.mm.model.AccountInfo;
import com.alrorex.mm.model.ServiceCenter;

import java.util.List;

final class AttachFileLoadTask extends AsyncTask {
    final AppAttachFileListUI activity;

    AttachFileLoadTask(AppAttachFileListUI appAttachFileListUI, byte b) {
        this(appAttachFileListUI);
    }

    private AttachFileLoadTask(AppAttachFileListUI activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // params must hold at least two Integers: the page index first, then the page size.
        Integer[] objs = (Integer[]) params;
        int currentPage = objs[0].intValue();
        int count = objs[1].intValue();
        String username = AccountInfo.getUsername();
        return ServiceCenter.getCore().getAppAttachStorage().queryAttachFiles(username, currentPage, count);
    }

    @Override
    protected final void onPostExecute(Object result) {
        List records = (List) result;
        super.onPostExecute(records);
        AppAttachFileListUI.finishLoading(this.activity);
        this.activity.appendItems(records);
        this.activity.adapter.notifyDataSetChanged();
    }
}
