/*
 * Click handler for the mask view shown during sight recording.
 */
package com.alrorex.mm.ui.chatting;

import android.view.View;

final class HideOnClickListener implements View.OnClickListener {
    final SightCaptureListener listener;

    HideOnClickListener(SightCaptureListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // Hides the recorder only if the sight container exists and is visible; otherwise the
        // click is ignored.
        if (this.listener.chattingUI.sightContainerView != null && this.listener.chattingUI.sightContainerView.getVisibility() == View.VISIBLE) {
            this.listener.chattingUI.sightContainerView.hideRecorder(true);
        }
    }
}
