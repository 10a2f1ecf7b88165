package com.alrorex.mm.image.loader.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.alrorex.mm.cache.api.BitmapCallback;
import com.alrorex.mm.imageloader.WeakImageHolder;
import com.alrorex.mm.imageloader.WeakImageViewRef;
import com.alrorex.mm.imageloader.cache.util.NetworkUtil;
import com.alrorex.mm.imageloader.pool.DisplayOptions;
import com.alrorex.mm.imageloader.pool.ImageLoaderConfig;
import com.alrorex.mm.util.ByteUtil;

/**
 * Loads the image of url for one view: from the memory cache, else from the disk cache, else by the
 * config's fetcher (saved to disk). The bitmap is set on the main thread, and only while url is
 * still the one put for the view; then the callback gets it (null on failure).
 */
public final class LoadTask implements Runnable {
    private final WeakImageHolder holder;
    private final WeakImageViewRef viewRef;
    private final String url;
    private final BitmapCallback callback;

    public LoadTask(WeakImageHolder holder, WeakImageViewRef viewRef, String url, BitmapCallback callback) {
        this.holder = holder;
        this.viewRef = viewRef;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ImageLoaderConfig config = this.holder.config;
        DisplayOptions options = config.defaultOptions;
        Bitmap bitmap = options.isCacheInMemory() ? config.memoryCache.get(this.url) : null;
        if (bitmap == null) {
            String name = config.fileNameGenerator.generateName(this.url);
            String path = name == null ? null : NetworkUtil.getCacheDir() + name;
            byte[] data = options.isFromCache() && path != null ? ByteUtil.readBytes(path, 0, -1) : null;
            if (data == null) {
                data = config.fetcher.fetch(this.url);
                if (data != null && options.isFromCache() && path != null) {
                    config.fileStore.save(path, data);
                }
            }
            if (data != null) {
                config.progressListener.onProgress(data.length);
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            }
            if (bitmap != null && options.isCacheInMemory()) {
                config.memoryCache.put(this.url, bitmap);
            }
        }
        final Bitmap result = bitmap;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (result != null && LoadTask.this.url.equals(LoadTask.this.holder.getUrl(LoadTask.this.viewRef))) {
                    LoadTask.this.viewRef.setImageBitmap(result);
                    LoadTask.this.holder.removeUrl(LoadTask.this.viewRef);
                }
                LoadTask.this.callback.onBitmapReady(LoadTask.this.url, result);
            }
        });
    }
}
