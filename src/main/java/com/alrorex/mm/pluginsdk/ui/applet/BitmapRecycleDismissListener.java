/*
 * Keeps the bitmap it was constructed with so that bitmap can be checked when a popup window it
 * listens to is dismissed.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

import android.graphics.Bitmap;
import android.widget.PopupWindow;

final class BitmapRecycleDismissListener implements PopupWindow.OnDismissListener {
    final Bitmap bitmap;

    BitmapRecycleDismissListener(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final void onDismiss() {
        if (this.bitmap != null && this.bitmap.isRecycled()) {
        }
    }
}
