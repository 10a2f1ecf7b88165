/*
 * Dispatches image load tasks to the configured TaskExecutor and remembers, for each view, the
 * last URL bound to it, so a repeated bind can be detected. A map keyed by
 * WeakImageViewRef.getViewCode() holds the URLs. putUrl, getUrl and removeUrl each compute that
 * key afresh from the ref. pause, resume and isPaused go to whichever executor is current, and
 * executeTask may replace it.
 */
package com.alrorex.mm.imageloader;

import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.cache.api.TaskExecutor;
import com.alrorex.mm.imageloader.pool.ExecutorFactory;
import com.alrorex.mm.imageloader.pool.ImageLoaderConfig;
import com.alrorex.mm.image.loader.task.CallbackRunnable;
import com.alrorex.mm.image.loader.task.LoadTask;
import com.alrorex.mm.image.loader.util.NetworkUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class WeakImageHolder {
    /**
     * Maps Integer view codes to URL strings, behind a synchronized wrapper.
     */
    private final Map weakHolders;
    private TaskExecutor executor;
    private Executor callbackExecutor;
    public ImageLoaderConfig config;

    public WeakImageHolder(ImageLoaderConfig config) {
        this.weakHolders = Collections.synchronizedMap(new HashMap());
        this.config = config;
        this.executor = config.imageExecutor;
        this.callbackExecutor = config.callbackExecutor;
    }

    /**
     * The cast requires the configured executor to be an ExecutorService. If that executor has
     * been shut down, a new default executor replaces it before the task is queued, so the task is
     * not handed to a terminated pool. The CallbackRunnable is posted only when show_fail is set
     * and the network is reported available.
     */
    public final void executeTask(LoadTask task, boolean show_fail) {
        if (((ExecutorService) this.executor).isShutdown()) {
            this.executor = ExecutorFactory.createDefaultExecutor(this.config.corePoolSize, this.config.maxPoolSize);
        }
        this.executor.execute(task);
        if (show_fail && NetworkUtil.isNetworkAvailable()) {
            this.callbackExecutor.execute(new CallbackRunnable());
        }
    }

    /**
     * Forwards to the current executor; a replacement made in executeTask has its own pause state.
     */
    public final void pause() {
        this.executor.pause();
    }

    public final void resume() {
        this.executor.resume();
    }

    public final boolean isPaused() {
        return this.executor.isPaused();
    }

    public final String getUrl(WeakImageViewRef viewRef) {
        return (String) this.weakHolders.get(viewRef.getViewCode());
    }

    /**
     * Returns true only when fullUrl passes StringUtil.isNullOrNil and differs from the stored
     * URL. For example, with "a" stored, putting "a" logs a double put and returns false, while
     * putting "b" replaces it and returns true.
     */
    public final boolean putUrl(WeakImageViewRef viewRef, String fullUrl) {
        if (!StringUtil.isNullOrNil(fullUrl)) {
            String url = (String) this.weakHolders.get(viewRef.getViewCode());
            if (StringUtil.isNullOrNil(url) || !fullUrl.equals(url)) {
                this.weakHolders.put(viewRef.getViewCode(), fullUrl);
                Log.d("!56@/B4Tb64lLpJ3W0chKRkeCOp5DLdC+H/lICer7FuuuS9vFuItnPkMkA==", "[cpan] put image weak holder size:%d viewcode:%s  url:%s", new Object[]{Integer.valueOf(this.weakHolders.size()), Integer.valueOf(viewRef.getViewCode()), fullUrl});
                return true;
            }
            Log.w("!56@/B4Tb64lLpJ3W0chKRkeCOp5DLdC+H/lICer7FuuuS9vFuItnPkMkA==", "[cpan] put image weak holder to url failed. double put.");
        }
        return false;
    }

    public final void removeUrl(WeakImageViewRef viewRef) {
        this.weakHolders.remove(Integer.valueOf(viewRef.getViewCode()));
        Log.d("!56@/B4Tb64lLpJ3W0chKRkeCOp5DLdC+H/lICer7FuuuS9vFuItnPkMkA==", "[cpan] remove image weak holder size:%d viewcode:%s", new Object[]{Integer.valueOf(this.weakHolders.size()), Integer.valueOf(viewRef.getViewCode())});
    }
}
