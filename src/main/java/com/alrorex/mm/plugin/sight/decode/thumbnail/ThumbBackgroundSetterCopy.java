/*
 * Runnable that wraps a given bitmap in a BitmapDrawable and sets it as the background of the
 * callback holder's thumb view, logging the bitmap's width and height first.
 */
package com.alrorex.mm.plugin.sight.decode.thumbnail;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.alrorex.mm.sdk.platformtools.Log;

final class ThumbBackgroundSetterCopy implements Runnable
{
    final ThumbLoadCallback callback;
    final Bitmap thumb;

    ThumbBackgroundSetterCopy(ThumbLoadCallback callback, Bitmap thumb)
    {
        this.callback = callback;
        this.thumb = thumb;
    }

    public final void run()
    {
        // Returns early when the holder has no thumb view or no bitmap was given, so nothing is
        // logged or drawn then.
        if (callback.holder.thumbView == null || thumb == null)
            return;

        Log.i("!44@/B4Tb64lLpK4fJPZwyrCPCWaM/Ck+mK9pbC9h+HcGss=", "set thumb ok, thumb size %d*%d", new Object[] { Integer.valueOf(thumb == null ? -1 : thumb.getWidth()), Integer.valueOf(thumb == null ? -1 : thumb.getHeight()) });
        BitmapDrawable bitmapDrawable = new BitmapDrawable(thumb);
        callback.holder.thumbView.setBackgroundDrawable(bitmapDrawable);
    }
}
