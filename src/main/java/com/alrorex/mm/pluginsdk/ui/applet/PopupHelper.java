package com.alrorex.mm.pluginsdk.ui.applet;

import android.view.View;
import android.widget.TextView;

/**
 * Reads what the add-contact popup's anchor holds: its text and its code (an Integer tag).
 */
final class PopupHelper {
    private PopupHelper() {
    }

    static String getAnchorText(View anchor) {
        if (anchor instanceof TextView) {
            return ((TextView) anchor).getText().toString();
        }
        return null;
    }

    static int getAnchorTag(View anchor) {
        Object tag = anchor.getTag();
        return tag instanceof Integer ? ((Integer) tag).intValue() : 0;
    }
}
