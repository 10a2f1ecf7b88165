package com.alrorex.mm.ui.highlight;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Marks a row for a moment: its background is tinted for a second, then put back.
 */
public final class HighlightUtil {
    private HighlightUtil() {
    }

    public static void highlight(View contentView, final View itemView) {
        final Drawable background = itemView.getBackground();
        itemView.setBackgroundColor(0x4000A000);
        contentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                itemView.setBackgroundDrawable(background);
            }
        }, 1000);
    }
}
