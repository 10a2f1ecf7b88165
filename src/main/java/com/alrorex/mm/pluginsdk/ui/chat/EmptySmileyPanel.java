/*
 * A ChatFooterPanel that does nothing. It is built with no attributes, and every lifecycle and
 * state override is empty, so the footer can drive it like any other smiley panel without any
 * effect.
 */
package com.alrorex.mm.pluginsdk.ui.chat;

import android.content.Context;

import com.alrorex.mm.pluginsdk.ui.ChatFooterPanel;

/**
 * The panel used when no smiley panel can be made: it shows nothing.
 */
final class EmptySmileyPanel extends ChatFooterPanel {
    EmptySmileyPanel(Context context) {
        super(context, null);
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onInputClose() {
    }

    @Override
    public void onInputOpen() {
    }

    @Override
    public void onShow() {
    }

    /**
     * Whether the field has text is ignored.
     */
    @Override
    public void setVisibleState(boolean hasText) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStateChanged(boolean shown, boolean animate) {
    }
}
