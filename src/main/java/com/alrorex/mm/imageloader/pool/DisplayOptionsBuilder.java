/*
 * Collects display settings, with defaults, in package-private fields that DisplayOptions copies
 * when build() runs. Each setter returns the builder for chaining. build() may be called
 * repeatedly, and each call produces a new DisplayOptions from the current field values.
 */
package com.alrorex.mm.imageloader.pool;

import android.graphics.drawable.Drawable;

import com.alrorex.mm.sdk.platformtools.MainHandler;

public final class DisplayOptionsBuilder {
    boolean fromCache = true;
    boolean fromNetwork = false;
    boolean cacheInMemory = false;
    boolean cacheOnDisk = true;
    String tag = "";
    String url = "";
    int loadingResId = 5;
    int failResId = 0;
    int emptyResId = 0;
    int stubResId = 0;
    Drawable stubDrawable = null;
    int failDrawableResId = 0;
    Drawable failDrawable = null;
    int emptyDrawableResId = 0;
    Drawable emptyDrawable = null;
    boolean considerExifParams = false;
    boolean resetViewBeforeLoading = false;
    float displayRatio = 0.0f;
    MainHandler displayer = null;
    Object[] extraArgs = null;

    public final DisplayOptionsBuilder setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
        return this;
    }

    public final DisplayOptionsBuilder setFromNetwork(boolean fromNetwork) {
        this.fromNetwork = fromNetwork;
        return this;
    }

    /**
     * Only clears cacheOnDisk, which defaults to true; no setter here turns it back on.
     */
    public final DisplayOptionsBuilder setCacheOnDisk() {
        this.cacheOnDisk = false;
        return this;
    }

    public final DisplayOptionsBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public final DisplayOptionsBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public final DisplayOptionsBuilder setLoadingResId(int loadingResId) {
        this.loadingResId = loadingResId;
        return this;
    }

    public final DisplayOptionsBuilder setFailResId(int failResId) {
        this.failResId = failResId;
        return this;
    }

    public final DisplayOptionsBuilder setEmptyResId(int emptyResId) {
        this.emptyResId = emptyResId;
        return this;
    }

    public final DisplayOptionsBuilder setStubResId(int stubResId) {
        this.stubResId = stubResId;
        return this;
    }

    public final DisplayOptionsBuilder setEmptyDrawableResId(int emptyDrawableResId) {
        this.emptyDrawableResId = emptyDrawableResId;
        return this;
    }

    /**
     * Like setResetViewBeforeLoading, this only turns its flag on; the same builder cannot turn it
     * off again.
     */
    public final DisplayOptionsBuilder setConsiderExifParams() {
        this.considerExifParams = true;
        return this;
    }

    public final DisplayOptionsBuilder setResetViewBeforeLoading() {
        this.resetViewBeforeLoading = true;
        return this;
    }

    /**
     * Stores the varargs array as given, so an explicit array passed in stays shared with every
     * DisplayOptions built afterwards.
     */
    public final DisplayOptionsBuilder setExtraArgs(Object... extraArgs) {
        this.extraArgs = extraArgs;
        return this;
    }

    /**
     * The result takes the builder's current values. Later setter calls do not affect options
     * already built, except through the shared extraArgs array and drawable references.
     */
    public final DisplayOptions build() {
        return new DisplayOptions(this, (byte) 0);
    }
}
