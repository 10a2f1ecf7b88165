/*
 * Runnable that asks SightVideoJNI for a text description of the holder's video id and shows that
 * text in the holder's info view.
 */
package com.alrorex.mm.plugin.sight.decode.thumbnail;

import com.alrorex.mm.plugin.sight.base.SightVideoJNI;

final class VideoInfoUpdater implements Runnable
{
    final SightDecodeHolder holder;

    private VideoInfoUpdater(SightDecodeHolder holder)
    {
        this.holder = holder;
    }

    VideoInfoUpdater(SightDecodeHolder holder, byte b)
    {
        this(holder);
    }

    public final void run()
    {
        // A negative id or absent info view skips the native call entirely.
        if (holder.videoId < 0 || holder.infoView == null)
            return;

        String videoInfo = SightVideoJNI.getVideoInfo(holder.videoId);
        holder.infoView.setText(videoInfo);
    }
}
