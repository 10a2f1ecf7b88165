/*
 * Gathers loader settings. In build(), it substitutes a default implementation for each dependency
 * left null, then hands itself to the ImageLoaderConfig constructor. The fields are
 * package-private, so only code in this package sets them.
 */
package com.alrorex.mm.imageloader.pool;

import android.content.Context;

import com.alrorex.mm.cache.api.BitmapCache;
import com.alrorex.mm.cache.api.BytesFetcher;
import com.alrorex.mm.cache.api.FileNameGenerator;
import com.alrorex.mm.cache.api.ImageFileStore;
import com.alrorex.mm.cache.api.ProgressListener;
import com.alrorex.mm.cache.api.TaskExecutor;
import com.alrorex.mm.cache.impl.DefaultDiskCache;
import com.alrorex.mm.cache.impl.DiskImageSaver;
import com.alrorex.mm.cache.impl.ImageFileNamer;
import com.alrorex.mm.cache.impl.MemoryBitmapCache;
import com.alrorex.mm.cache.impl.NoOpProgressListener;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ImageLoaderConfigBuilder {
    Context context;
    int corePoolSize = 5;
    int maxPoolSize = 5;
    DisplayOptions defaultOptions = null;
    BitmapCache memoryCache = null;
    ImageFileStore fileStore = null;
    BytesFetcher fetcher = null;
    FileNameGenerator fileNameGenerator = null;
    ProgressListener progressListener = null;
    TaskExecutor imageExecutor = null;
    Executor callbackExecutor;

    public ImageLoaderConfigBuilder(Context context) {
        // Keeps the application context rather than the one passed in, so the builder and its
        // config do not hold on to a shorter-lived context.
        this.context = context.getApplicationContext();
    }

    /**
     * Defaults are written back into the builder's fields, so calling build() twice yields configs
     * that share the same cache, executor and other instances.
     */
    public final ImageLoaderConfig build() {
        if (this.defaultOptions == null) {
            this.defaultOptions = new DisplayOptionsBuilder().build();
        }
        if (this.memoryCache == null) {
            this.memoryCache = new MemoryBitmapCache();
        }
        if (this.fileStore == null) {
            this.fileStore = new DiskImageSaver();
        }
        if (this.fetcher == null) {
            this.fetcher = new DefaultDiskCache();
        }
        if (this.fileNameGenerator == null) {
            this.fileNameGenerator = new ImageFileNamer();
        }
        if (this.progressListener == null) {
            this.progressListener = new NoOpProgressListener();
        }
        if (this.imageExecutor == null) {
            // The second argument is used as the thread priority, so with the defaults this
            // creates five threads at priority 5.
            this.imageExecutor = ExecutorFactory.createDefaultExecutor(this.corePoolSize, this.maxPoolSize);
        }
        if (this.callbackExecutor == null) {
            // A single-thread executor runs callbacks one at a time, in submission order.
            this.callbackExecutor = Executors.newSingleThreadExecutor();
        }
        return new ImageLoaderConfig(this);
    }
}
