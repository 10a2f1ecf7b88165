package com.alrorex.mm.pluginsdk.ui.tools;

/**
 * The plain load task: fetch the URL and decode it, scaled when a size is given.
 */
public final class ImageLoadTask extends ImageLoader.LoadTask {
    public ImageLoadTask(String key, String url, int width, int height) {
        super(key, url, width, height);
    }
}
