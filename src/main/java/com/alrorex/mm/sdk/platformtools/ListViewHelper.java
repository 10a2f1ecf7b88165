/*
 * Jumps a list view to its first item by selecting position 0, doing nothing for a null view.
 */
package com.alrorex.mm.sdk.platformtools;

import android.widget.ListView;

/**
 * List view scrolling.
 */
public final class ListViewHelper {
    private ListViewHelper() {
    }

    public static void scrollToTop(ListView listView) {
        if (listView != null) {
            listView.setSelection(0);
        }
    }
}
