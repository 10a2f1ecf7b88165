/*
 * Wraps an ImageView in a WeakReference so that holding this object does not keep the view alive,
 * and supplies a view code for keying per-view state.
 */
package com.alrorex.mm.imageloader;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class WeakImageViewRef {
    private WeakReference viewRef;

    public WeakImageViewRef(ImageView imageView) {
        this.viewRef = new WeakReference(imageView);
    }

    public final ImageView getImageView() {
        if (this.viewRef != null) {
            ImageView iv = (ImageView) this.viewRef.get();
            if (iv != null) {
                return iv;
            }
        }
        return null;
    }

    /**
     * Silently does nothing when called off the main thread or after the view is collected.
     */
    public final void setImageBitmap(Bitmap bitmap) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        if (this.viewRef == null) {
            return;
        }
        ImageView iv = (ImageView) this.viewRef.get();
        if (iv != null) {
            iv.setImageBitmap(bitmap);
        }
    }

    /**
     * Falls back to this wrapper's own identity hash once the view is collected, so the code for
     * one ref can change during its life.
     */
    public final int getViewCode() {
        View iv = null;
        if (this.viewRef != null) {
            iv = (View) this.viewRef.get();
        }
        return iv == null ? super.hashCode() : iv.hashCode();
    }
}
