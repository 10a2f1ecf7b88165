/*
 * Task that puts saved layout params back on a camera view's preview container, tells the view's
 * listener, hides the overlay view (GONE), and starts an animation on it.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.alrorex.mm.AttrIds;

final class LayoutParamsRestorer implements Runnable {
    final PreviewLayoutCallback callback;
    final ViewGroup.LayoutParams layoutParams;

    LayoutParamsRestorer(PreviewLayoutCallback callback, ViewGroup.LayoutParams layoutParams) {
        this.callback = callback;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void run() {
        this.callback.cameraView.previewContainer.setLayoutParams(this.layoutParams);
        // The listener is optional, so the restore goes ahead without one.
        if (this.callback.cameraView.listener != null) {
            this.callback.cameraView.listener.onRestoreLayout();
        }
        this.callback.cameraView.overlayView.setVisibility(8);
        this.callback.cameraView.overlayView.startAnimation(AnimationUtils.loadAnimation(this.callback.cameraView.getContext(), AttrIds.attrSlot43));
    }
}
