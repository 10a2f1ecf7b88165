package com.alrorex.mm.pluginsdk.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A smiley cell: the smiley's picture (or its code), centred.
 */
public final class SmileyView extends TextView {
    public SmileyView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
    }
}
