package com.alrorex.mm.pluginsdk.ui.tools;

/**
 * The plain load task: one image's key, URL and size.
 */
public final class ImageLoadTask extends ImageLoader.LoadTask {
    public ImageLoadTask(String key, String url, int width, int height) {
        super(key, url, width, height);
    }
}
