/*
 * Holds an immutable snapshot of the flags, resource ids and drawables set on a
 * DisplayOptionsBuilder, copied field by field when it is built. Callers read the values through
 * getters. The two drawable getters take a resource id, resolved against the supplied Resources,
 * in preference to a stored Drawable.
 */
package com.alrorex.mm.imageloader.pool;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.alrorex.mm.sdk.platformtools.MainHandler;

public final class DisplayOptions {
    private final boolean fromCache;
    private final boolean fromNetwork;
    private final boolean cacheInMemory;
    private final boolean cacheOnDisk;
    private final String tag;
    private final String url;
    private final int loadingResId;
    private final int failResId;
    private final int emptyResId;
    private final int stubResId;
    private final Drawable stubDrawable;
    private final int failDrawableResId;
    private final Drawable failDrawable;
    private final int emptyDrawableResId;
    private final Drawable emptyDrawable;
    private final boolean considerExifParams;
    private final boolean resetViewBeforeLoading;
    private final float displayRatio;
    private final MainHandler displayer;
    private final Object[] extraArgs;

    /**
     * Package-private entry point used by DisplayOptionsBuilder.build; the byte argument is
     * ignored.
     */
    DisplayOptions(DisplayOptionsBuilder builder, byte b) {
        this(builder);
    }

    private DisplayOptions(DisplayOptionsBuilder builder) {
        this.fromCache = builder.fromCache;
        this.fromNetwork = builder.fromNetwork;
        this.cacheInMemory = builder.cacheInMemory;
        this.cacheOnDisk = builder.cacheOnDisk;
        this.tag = builder.tag;
        this.url = builder.url;
        this.loadingResId = builder.loadingResId;
        this.failResId = builder.failResId;
        this.emptyResId = builder.emptyResId;
        this.stubResId = builder.stubResId;
        this.stubDrawable = builder.stubDrawable;
        this.failDrawableResId = builder.failDrawableResId;
        this.failDrawable = builder.failDrawable;
        this.emptyDrawableResId = builder.emptyDrawableResId;
        this.emptyDrawable = builder.emptyDrawable;
        this.considerExifParams = builder.considerExifParams;
        this.resetViewBeforeLoading = builder.resetViewBeforeLoading;
        this.displayRatio = builder.displayRatio;
        this.displayer = builder.displayer;
        this.extraArgs = builder.extraArgs;
    }

    /**
     * Counts a stub only for a positive resource id, whereas getStubDrawable loads any nonzero id.
     */
    public final boolean hasStubImage() {
        return this.stubResId > 0 || this.stubDrawable != null;
    }

    public final boolean hasEmptyImage() {
        return this.emptyDrawableResId > 0 || this.emptyDrawable != null;
    }

    /**
     * Returns the builder's fromCache flag, which defaults to true.
     */
    public final boolean isCacheInMemory() {
        return this.fromCache;
    }

    public final boolean isFromNetwork() {
        return this.fromNetwork;
    }

    /**
     * Returns the builder's cacheInMemory flag, which defaults to false.
     */
    public final boolean isCacheOnDisk() {
        return this.cacheInMemory;
    }

    /**
     * Returns the builder's cacheOnDisk flag, which defaults to true and is cleared by
     * setCacheOnDisk.
     */
    public final boolean isFromCache() {
        return this.cacheOnDisk;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getLoadingResId() {
        return this.loadingResId;
    }

    public final int getFailResId() {
        return this.failResId;
    }

    public final int getEmptyResId() {
        return this.emptyResId;
    }

    public final int getStubResId() {
        return this.stubResId;
    }

    public final int getEmptyDrawableResId() {
        return this.emptyDrawableResId;
    }

    /**
     * A nonzero stubResId wins and is loaded through Resources.getDrawable. Otherwise the stored
     * stubDrawable is returned, which may be null.
     */
    public final Drawable getStubDrawable(Resources res) {
        return this.stubResId != 0 ? res.getDrawable(this.stubResId) : this.stubDrawable;
    }

    /**
     * Follows the same rule as getStubDrawable, using emptyDrawableResId and emptyDrawable.
     */
    public final Drawable getEmptyDrawable(Resources res) {
        return this.emptyDrawableResId != 0 ? res.getDrawable(this.emptyDrawableResId) : this.emptyDrawable;
    }

    public final boolean isConsiderExifParams() {
        return this.considerExifParams;
    }

    public final boolean isResetViewBeforeLoading() {
        return this.resetViewBeforeLoading;
    }

    public final float getDisplayRatio() {
        return this.displayRatio;
    }

    public final MainHandler getDisplayer() {
        return this.displayer;
    }

    /**
     * Returns the array stored by setExtraArgs itself, not a copy, so later changes to that array
     * show through.
     */
    public final Object[] getExtraArgs() {
        return this.extraArgs;
    }
}
