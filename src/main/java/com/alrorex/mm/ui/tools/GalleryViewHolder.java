package com.alrorex.mm.ui.tools;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.alrorex.mm.R;

/**
 * One gallery page: the image, and the video views, which are inflated the first time a video is
 * shown on the page.
 */
public final class GalleryViewHolder extends ItemHolder {
    final View pageView;
    final ImageView imageView;
    View videoRoot;
    VideoView videoView;
    ImageView thumbView;
    View statusView;
    ProgressBar progressBar;

    GalleryViewHolder(View pageView) {
        this.pageView = pageView;
        this.imageView = (ImageView) pageView.findViewById(R.id.gallery_image);
    }

    /** The video views, inflated on first use. */
    final GalleryViewHolder getVideoHolder() {
        if (this.videoRoot == null) {
            this.videoRoot = ((ViewStub) this.pageView.findViewById(R.id.gallery_video_stub)).inflate();
            getLoadedVideoHolder();
        }
        return this;
    }

    /** The video views as they are now. */
    final GalleryViewHolder getLoadedVideoHolder() {
        if (this.videoRoot != null && this.videoView == null) {
            this.videoView = (VideoView) this.videoRoot.findViewById(R.id.gallery_video);
            this.thumbView = (ImageView) this.videoRoot.findViewById(R.id.gallery_video_thumb);
            this.statusView = this.videoRoot.findViewById(R.id.gallery_video_status);
            this.progressBar = (ProgressBar) this.videoRoot.findViewById(R.id.gallery_video_progress);
        }
        return this;
    }
}
