package com.alrorex.mm.plugin.sight.decode.thumbnail;

import android.graphics.Bitmap;

import com.alrorex.mm.plugin.sight.base.SightFileUtil;
import com.alrorex.mm.sdk.platformtools.BitmapUtil;
import com.alrorex.mm.util.ByteUtil;

/**
 * Loads a sight's thumbnail, writing it from the sight's first frame when it isn't there yet, and
 * sets it as the row's background.
 */
final class ThumbLoadCallback implements Runnable {
    final SightDecodeHolder holder;
    final String videoPath;
    final String thumbPath;

    ThumbLoadCallback(SightDecodeHolder holder, String videoPath, String thumbPath) {
        this.holder = holder;
        this.videoPath = videoPath;
        this.thumbPath = thumbPath;
    }

    @Override
    public final void run() {
        if (!ByteUtil.fileExists(thumbPath)) {
            SightFileUtil.saveThumb(videoPath, thumbPath);
        }
        Bitmap thumb = BitmapUtil.decodeFile(thumbPath);
        holder.thumbView.post(new ThumbBackgroundSetter(this, thumb));
    }
}
