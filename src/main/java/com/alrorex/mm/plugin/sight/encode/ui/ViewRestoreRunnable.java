/*
 * Task that restores saved layout params on a preview view's layout, tells its listener if one is
 * set, hides the overlay view and starts an animation on it, then refocuses at the view's center.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.alrorex.mm.AttrIds;

final class ViewRestoreRunnable implements Runnable {
    final PreviewFocusCallback callback;
    final ViewGroup.LayoutParams layoutParams;

    ViewRestoreRunnable(PreviewFocusCallback callback, ViewGroup.LayoutParams layoutParams) {
        this.callback = callback;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void run() {
        this.callback.previewView.previewLayout.setLayoutParams(this.layoutParams);
        if (this.callback.previewView.listener != null) {
            this.callback.previewView.listener.onRestoreLayout();
        }
        this.callback.previewView.overlayView.setVisibility(8);
        this.callback.previewView.overlayView.startAnimation(AnimationUtils.loadAnimation(this.callback.previewView.getContext(), AttrIds.attrSlot43));
        // Uses integer halves of the measured size: a 1080 by 1920 view focuses at (540, 960).
        // Before the view is measured, both values are 0.
        this.callback.previewView.focusAt(this.callback.previewView.getMeasuredWidth() / 2, this.callback.previewView.getMeasuredHeight() / 2);
    }
}
