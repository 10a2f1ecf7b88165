package com.alrorex.mm.pluginsdk.ui.tools;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.alrorex.mm.cache.api.BitmapCallback;
import com.alrorex.mm.imageloader.WeakImageHolder;
import com.alrorex.mm.imageloader.WeakImageViewRef;
import com.alrorex.mm.imageloader.pool.ImageLoaderConfigBuilder;
import com.alrorex.mm.sdk.platformtools.AppInfo;

import java.util.concurrent.ExecutorService;

/**
 * Loads images from URLs into image views through the image loader (WeakImageHolder and its
 * LoadTask: memory cache, disk cache, HTTP fetch). The default image shows until the bitmap
 * arrives; a view reused for another URL ignores the old one.
 */
public abstract class ImageLoader {
    private final WeakImageHolder holder = new WeakImageHolder(new ImageLoaderConfigBuilder(AppInfo.getContext()).build());

    protected ImageLoader(int capacity) {
    }

    protected abstract LoadTask createTask(String key, String url, int width, int height);

    public final void loadImage(ImageView imageView, final View loadingView, String url, int defaultRes, int width, int height) {
        imageView.setImageResource(defaultRes);
        final WeakImageViewRef ref = new WeakImageViewRef(imageView);
        if (!holder.putUrl(ref, url)) {
            return;
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        LoadTask request = createTask(url, url, width, height);
        holder.executeTask(new com.alrorex.mm.image.loader.task.LoadTask(holder, ref, request.url, new BitmapCallback() {
            @Override
            public void onBitmapReady(String key, Bitmap bitmap, Object... extras) {
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                // a failed load is tried again the next time the view is bound
                if (bitmap == null) {
                    holder.removeUrl(ref);
                }
            }
        }), false);
    }

    public final void recycle() {
        ((ExecutorService) holder.config.imageExecutor).shutdownNow();
        holder.config.memoryCache.clear();
    }

    /**
     * One image's request: its key, URL and size.
     */
    public static class LoadTask {
        protected final String key;
        protected final String url;
        protected final int width;
        protected final int height;

        public LoadTask(String key, String url, int width, int height) {
            this.key = key;
            this.url = url;
            this.width = width;
            this.height = height;
        }
    }
}
