package com.alrorex.mm.ui.pluginapp;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import java.util.List;

/**
 * Drives the search result page: results that arrive are kept as pending and shown on the main
 * thread; a storage change asks for the results again.
 */
final class SearchPageController {
    final ContactSearchResultUI page;
    List<String> pendingResult;
    final ResultMessageHandler handler = new ResultMessageHandler(this, Looper.getMainLooper());
    final StorageEventListener storageListener = new StorageEventListener(this);

    SearchPageController(ContactSearchResultUI page) {
        this.page = page;
    }

    Context getContext() {
        return page;
    }

    /** Keeps the results and has the main thread show them. */
    void postResult(List<String> result) {
        pendingResult = result;
        handler.sendEmptyMessage(1);
    }

    void showPendingResult() {
        page.showResults(pendingResult);
        pendingResult = null;
        View loading = page.findViewById(com.alrorex.mm.R.id.search_result_loading);
        loading.post(new HideViewAnimator(this, loading));
    }

    void refreshResults() {
        postResult(page.currentResults());
    }
}
