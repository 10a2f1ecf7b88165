package com.alrorex.mm.ui.conversation;

import android.view.MotionEvent;

/**
 * Told how far the conversation list is being pulled down, for the short-video panel above it.
 */
public interface SlideListener
{
    void init();

    void onSlideChanged(int offset, MotionEvent event);

    void onSlideFinished();

    void onSlideCancelled();

    boolean isSlideLocked();

    boolean isMainSightHidden();
}
