package com.alrorex.mm.modelsearch;

import android.view.View;
import android.widget.TextView;

/**
 * Puts a search row's text into its view; a row part with no text is hidden.
 */
public final class SearchTextBinder {
    private SearchTextBinder() {
    }

    public static void bindText(CharSequence text, TextView view) {
        if (text == null || text.length() == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setText(text);
        view.setVisibility(View.VISIBLE);
    }
}
