/*
 * Drives press-to-talk with the footer's pending flag. A down may set the flag. While it is set, a
 * move switches between the cancel view and the recording view. An up or a cancel clears the flag
 * through resetSendState and resets the volume display.
 */
package com.alrorex.mm.pluginsdk.ui.chat;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press-to-talk: pressing starts a recording through the footer listener and shows the level
 * popup; moving above the button marks the recording for cancelling; releasing ends it.
 */
final class SendTouchListener implements View.OnTouchListener {
    final ChatFooter footer;

    SendTouchListener(ChatFooter footer) {
        this.footer = footer;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A repeated down, a missing listener or a listener that refuses still consumes
                // the event, so the rest of the gesture keeps arriving here.
                if (!footer.pending && footer.footerListener != null && footer.footerListener.onRecordStart()) {
                    footer.pending = true;
                    int[] location = new int[2];
                    // The popup is placed from the footer's top edge on screen; location[1] holds
                    // the y coordinate.
                    footer.getLocationOnScreen(location);
                    footer.showPopup(location[1]);
                    if (footer.levelPopup != null) {
                        footer.showPopupContent();
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (footer.pending && footer.timeoutView != null) {
                    // Event y is relative to this view, so a negative value means the finger is
                    // above the button.
                    boolean out = event.getY() < 0;
                    footer.timeoutView.setVisibility(out ? View.VISIBLE : View.GONE);
                    footer.recordingView.setVisibility(out ? View.GONE : View.VISIBLE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (footer.pending) {
                    footer.resetSendState();
                    footer.updateVolumeLevel(-1);
                    if (footer.timeoutView != null) {
                        footer.timeoutView.setVisibility(View.GONE);
                    }
                }
                return true;
            default:
                return false;
        }
    }
}
