/*
 * Preloads decoded images into a small LRU cache, one at a time, on a single-thread task queue.
 * addPreload stores a path's timestamp in pendingTimes and queues the path. loadNext takes the
 * newest path and posts a PreloadTask. That task's execute caches the bitmap, clears the loading
 * flag and calls loadNext again, so the queue drains one image per round. Evictions remove the
 * path's timestamp through PreloadRemoveCallback, which keeps hasTime in step with the cache.
 */
package com.alrorex.mm.ui.tools;

import android.graphics.Bitmap;
import android.os.Build;

import com.alrorex.mm.common.LruCache;
import com.alrorex.mm.sdk.platformtools.TaskQueue;

import java.util.HashMap;
import java.util.LinkedList;

public final class BitmapPreloader {
	protected LruCache bitmapCache = new LruCache(
			4, new PreloadRemoveCallback(this));
	protected HashMap pendingTimes = new HashMap();
	private LinkedList pendingQueue = new LinkedList(); 
	private TaskQueue loadQueue = new TaskQueue(1,
			"chatting-image-gallery-preload-loader"); 
	boolean loading = false;

	private int scrollState = 0;

	public static BitmapPreloader getInstance() {
		return BitmapPreloaderHolder.instance;
	}

	public final void clearCache() {
		LruCache lruCache = this.bitmapCache;
		new PreloadRefHolder(this);
		lruCache.clear();
	}

	/**
	 * Returns the bitmap's memory in bytes, or 0 for a null or recycled bitmap. Before API 12 it
	 * multiplies row bytes by height: 1000 rows of 4000 bytes give 4,000,000.
	 */
	public static int getBitmapSize(Bitmap value) {
		if (value == null || value.isRecycled()) {
			return 0;
		}
		int result;
		if (Build.VERSION.SDK_INT >= 12) {
			result = value.getByteCount();
		} else {
			result = value.getRowBytes() * value.getHeight();
		}
		if (result >= 0) {
			return result;
		}
		throw new IllegalStateException("Negative size: " + value);
	}

	public final void cancel() {
		this.pendingQueue.clear();
	}

	public final boolean hasTime(long time) {
		return this.pendingTimes.containsValue(Long.valueOf(time));
	}

	public final void addPreload(long time, String path) {
		if (!this.pendingQueue.contains(path) && !this.bitmapCache.containsKey(path)) {
			this.pendingTimes.put(path, Long.valueOf(time));
			this.pendingQueue.add(path);
			// Only the four latest requests survive: a fifth add drops the oldest from the head.
			// loadNext takes from the tail, so the newest path loads first.
			if (this.pendingQueue.size() > 4) {
				this.pendingQueue.removeFirst();
			}
			loadNext();
		}
	}

	final void loadNext() {
		// A load already in flight blocks another post; the running task's execute calls loadNext
		// again when it finishes.
		if (!this.loading && this.pendingQueue.size() != 0 && this.scrollState == 0) {
			String path = (String) this.pendingQueue.removeLast();
			this.loading = true;
			PreloadTask task = new PreloadTask(this, path);
			loadQueue.add(task);
		}
	}
}
