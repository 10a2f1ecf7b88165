/*
 * Runnable that puts a given bitmap onto the callback holder's thumb view as its background
 * drawable, doing nothing when either the view or the bitmap is absent.
 */
package com.alrorex.mm.plugin.sight.decode.thumbnail;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.alrorex.mm.sdk.platformtools.Log;

final class ThumbBackgroundSetter implements Runnable
{
    final ThumbLoadCallback callback;
    final Bitmap thumb;

    ThumbBackgroundSetter(ThumbLoadCallback callback, Bitmap thumb)
    {
        this.callback = callback;
        this.thumb = thumb;
    }

    public final void run()
    {
        // Both checks come first, so a missing view or bitmap ends the run before any logging or
        // drawable creation happens.
        if (callback.holder.thumbView == null || thumb == null)
            return;

        Log.i("!44@/B4Tb64lLpK4fJPZwyrCPCWaM/Ck+mK9pbC9h+HcGss=", "set thumb ok, thumb size %d*%d", new Object[] { Integer.valueOf(thumb == null ? -1 : thumb.getWidth()), Integer.valueOf(thumb == null ? -1 : thumb.getHeight()) });
        BitmapDrawable bitmapDrawable = new BitmapDrawable(thumb);
        callback.holder.thumbView.setBackgroundDrawable(bitmapDrawable);
    }
}
