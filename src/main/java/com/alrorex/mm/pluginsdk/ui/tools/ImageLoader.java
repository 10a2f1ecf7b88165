package com.alrorex.mm.pluginsdk.ui.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images from URLs into image views on a worker thread, keeping the last few bitmaps. The
 * default image shows until the bitmap arrives; a view reused for another URL ignores the old one.
 */
public abstract class ImageLoader {
    private final LruCache<String, Bitmap> cache;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected ImageLoader(int capacity) {
        cache = new LruCache<String, Bitmap>(Math.max(1, capacity));
    }

    protected abstract LoadTask createTask(String key, String url, int width, int height);

    public final void loadImage(final ImageView imageView, final View loadingView, final String url, int defaultRes, int width, int height) {
        if (url == null || url.length() == 0) {
            imageView.setImageResource(defaultRes);
            return;
        }
        Bitmap cached = cache.get(url);
        imageView.setTag(url);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        imageView.setImageResource(defaultRes);
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        final LoadTask task = createTask(url, url, width, height);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = task.load();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingView != null) {
                            loadingView.setVisibility(View.GONE);
                        }
                        if (bitmap != null) {
                            cache.put(url, bitmap);
                            if (url.equals(imageView.getTag())) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    }
                });
            }
        });
    }

    public final void recycle() {
        executor.shutdownNow();
        cache.evictAll();
    }

    /**
     * Fetches and decodes one image; null when it cannot be had.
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

        public Bitmap load() {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                InputStream in = conn.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                in.close();
                byte[] data = out.toByteArray();
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap != null && width > 0 && height > 0) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                }
                return bitmap;
            } catch (Exception e) {
                return null;
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }
}
