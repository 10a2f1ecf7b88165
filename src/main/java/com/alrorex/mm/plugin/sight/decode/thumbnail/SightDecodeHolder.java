package com.alrorex.mm.plugin.sight.decode.thumbnail;

import android.view.View;
import android.widget.TextView;

import com.alrorex.mm.plugin.sight.base.SightVideoJNI;

/**
 * A chat's sight row: the view its thumbnail is the background of, the line with the sight's size
 * and length, and the id the video library opened the sight under.
 */
public final class SightDecodeHolder {
    public View thumbView;
    public TextView infoView;
    int videoId = -1;

    /** Shows the sight at videoPath: its thumbnail (kept at thumbPath) and its info line. */
    public final void bind(String videoPath, String thumbPath) {
        new ThumbLoadCallback(this, videoPath, thumbPath).run();
        videoId = SightVideoJNI.openVideo(videoPath);
        infoView.post(new VideoInfoUpdater(this, (byte) 0));
    }
}
