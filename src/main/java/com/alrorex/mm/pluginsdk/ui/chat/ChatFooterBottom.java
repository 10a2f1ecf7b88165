package com.alrorex.mm.pluginsdk.ui.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The area under the footer that holds the smiley, app and page panels. It gives way when the
 * soft keyboard comes up.
 */
public class ChatFooterBottom extends LinearLayout {
    public ChatFooterBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void onKeyboardShow() {
        setVisibility(View.GONE);
    }
}
