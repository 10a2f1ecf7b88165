/*
 * Holds the five layouts for a download's states and shows exactly one of them for a state string,
 * hiding the other four. The constructor sets nothing, so all five fields must be assigned before
 * setState is called. A string matching none of the five names leaves every view's visibility as
 * it was.
 */
package com.alrorex.mm.ui.setting;

import android.view.View;
import android.widget.LinearLayout;

final class DownloadStateViews {
    LinearLayout downloadedView;
    LinearLayout cancelingView;
    LinearLayout usingView;
    LinearLayout undownloadedView;
    LinearLayout downloadingView;

    DownloadStateViews() {
    }

    /**
     * Matching is case-sensitive and a null string throws NullPointerException. For example,
     * setState("using") makes usingView VISIBLE and the other four GONE.
     */
    public final void setState(String str) {
        if (str.equals("downloading")) {
            // GONE rather than INVISIBLE, so hidden views take no layout space.
            this.downloadingView.setVisibility(View.VISIBLE);
            this.downloadedView.setVisibility(View.GONE);
            this.undownloadedView.setVisibility(View.GONE);
            this.usingView.setVisibility(View.GONE);
            this.cancelingView.setVisibility(View.GONE);
        } else if (str.equals("downloaded")) {
            this.downloadingView.setVisibility(View.GONE);
            this.downloadedView.setVisibility(View.VISIBLE);
            this.undownloadedView.setVisibility(View.GONE);
            this.usingView.setVisibility(View.GONE);
            this.cancelingView.setVisibility(View.GONE);
        } else if (str.equals("undownloaded")) {
            this.downloadingView.setVisibility(View.GONE);
            this.downloadedView.setVisibility(View.GONE);
            this.undownloadedView.setVisibility(View.VISIBLE);
            this.usingView.setVisibility(View.GONE);
            this.cancelingView.setVisibility(View.GONE);
        } else if (str.equals("using")) {
            this.downloadingView.setVisibility(View.GONE);
            this.downloadedView.setVisibility(View.GONE);
            this.undownloadedView.setVisibility(View.GONE);
            this.usingView.setVisibility(View.VISIBLE);
            this.cancelingView.setVisibility(View.GONE);
        } else if (str.equals("canceling")) {
            this.downloadingView.setVisibility(View.GONE);
            this.downloadedView.setVisibility(View.GONE);
            this.undownloadedView.setVisibility(View.GONE);
            this.usingView.setVisibility(View.GONE);
            this.cancelingView.setVisibility(View.VISIBLE);
        }
    }
}
