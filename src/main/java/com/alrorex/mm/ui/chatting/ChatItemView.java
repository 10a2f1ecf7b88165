package com.alrorex.mm.ui.chatting;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Frame that holds one chat row, inflated from the row's layout.
 */
final class ChatItemView extends FrameLayout {
    ChatItemView(LayoutInflater layoutInflater, int layoutId) {
        super(layoutInflater.getContext());
        layoutInflater.inflate(layoutId, this, true);
    }
}
