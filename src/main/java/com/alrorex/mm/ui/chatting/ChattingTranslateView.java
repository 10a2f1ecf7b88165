package com.alrorex.mm.ui.chatting;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows the translation under a chat text row.
 */
public class ChattingTranslateView extends TextView {
    public ChattingTranslateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
