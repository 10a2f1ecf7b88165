package com.alrorex.mm.ui.chatting;

import android.widget.ListView;

/**
 * Moves a list to a row, at once or smoothly.
 */
final class ScrollUtil {
    private ScrollUtil() {
    }

    static void scrollToPosition(ListView listView, int position, boolean smooth) {
        scrollToPosition(listView, position, 0, smooth);
    }

    /** The row ends up offset pixels below the top of the list. */
    static void scrollToPosition(ListView listView, int position, int offset, boolean smooth) {
        if (smooth) {
            listView.smoothScrollToPositionFromTop(position, offset);
        } else {
            listView.setSelectionFromTop(position, offset);
        }
    }
}
