package com.alrorex.mm.ui.setting;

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
     * Exactly one of the five views is shown (0 is VISIBLE) and the rest hidden (8 is GONE). All
     * five views must be set before calling. A null state throws. An unknown state string changes
     * nothing.
     */
    public final void setState(String str) {
        if (str.equals("downloading")) {
            this.downloadingView.setVisibility(0);
            this.downloadedView.setVisibility(8);
            this.undownloadedView.setVisibility(8);
            this.usingView.setVisibility(8);
            this.cancelingView.setVisibility(8);
        } else if (str.equals("downloaded")) {
            this.downloadingView.setVisibility(8);
            this.downloadedView.setVisibility(0);
            this.undownloadedView.setVisibility(8);
            this.usingView.setVisibility(8);
            this.cancelingView.setVisibility(8);
        } else if (str.equals("undownloaded")) {
            this.downloadingView.setVisibility(8);
            this.downloadedView.setVisibility(8);
            this.undownloadedView.setVisibility(0);
            this.usingView.setVisibility(8);
            this.cancelingView.setVisibility(8);
        } else if (str.equals("using")) {
            this.downloadingView.setVisibility(8);
            this.downloadedView.setVisibility(8);
            this.undownloadedView.setVisibility(8);
            this.usingView.setVisibility(0);
            this.cancelingView.setVisibility(8);
        } else if (str.equals("canceling")) {
            this.downloadingView.setVisibility(8);
            this.downloadedView.setVisibility(8);
            this.undownloadedView.setVisibility(8);
            this.usingView.setVisibility(8);
            this.cancelingView.setVisibility(0);
        }
    }
}
