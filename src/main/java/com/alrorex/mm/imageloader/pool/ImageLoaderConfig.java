/*
 * Holds the loader's resolved settings in public final fields copied from an
 * ImageLoaderConfigBuilder, with the package name and Resources read from the builder's context.
 */
package com.alrorex.mm.imageloader.pool;

import android.content.res.Resources;

import com.alrorex.mm.cache.api.BitmapCache;
import com.alrorex.mm.cache.api.BytesFetcher;
import com.alrorex.mm.cache.api.FileNameGenerator;
import com.alrorex.mm.cache.api.ImageFileStore;
import com.alrorex.mm.cache.api.ProgressListener;
import com.alrorex.mm.cache.api.TaskExecutor;

import java.util.concurrent.Executor;

public final class ImageLoaderConfig {
    public final String packageName;
    public final Resources resources;
    public final int corePoolSize;
    public final int maxPoolSize;
    public final DisplayOptions defaultOptions;
    public final BitmapCache memoryCache;
    public final ImageFileStore fileStore;
    public final BytesFetcher fetcher;
    public final FileNameGenerator fileNameGenerator;
    public final ProgressListener progressListener;
    public final TaskExecutor imageExecutor;
    public final Executor callbackExecutor;

    /**
     * Copies fields without filling in defaults. A builder that has not gone through
     * ImageLoaderConfigBuilder.build() can therefore leave fields such as imageExecutor null,
     * which WeakImageHolder stores and then casts in executeTask.
     */
    public ImageLoaderConfig(ImageLoaderConfigBuilder builder) {
        this.packageName = builder.context.getPackageName();
        this.resources = builder.context.getResources();
        this.corePoolSize = builder.corePoolSize;
        this.maxPoolSize = builder.maxPoolSize;
        this.defaultOptions = builder.defaultOptions;
        this.memoryCache = builder.memoryCache;
        this.fileStore = builder.fileStore;
        this.fetcher = builder.fetcher;
        this.fileNameGenerator = builder.fileNameGenerator;
        this.progressListener = builder.progressListener;
        this.imageExecutor = builder.imageExecutor;
        this.callbackExecutor = builder.callbackExecutor;
    }
}
