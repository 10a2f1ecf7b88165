/*
 * Loads gallery images for a ViewPager: full-size bitmaps by path into ImageViews, and thumbnails
 * by page position. loadImage registers a view under its hash code and queues the path. loadNext
 * posts one ThumbLoadTask at a time; that task shows the bitmap at once when the pager is idle, or
 * parks it in pendingBitmaps until onPageScrollStateChanged reports idle. Page selection schedules
 * delayed thumbnail prefetches into thumbCache. The maps viewRefs, viewIdToKey and keyToViewId are
 * changed together, and detach drops the provider and clears them all.
 */
package com.alrorex.mm.ui.tools;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.widget.ImageView;

import com.alrorex.mm.common.LruCache;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.MainHandler;
import com.alrorex.mm.sdk.platformtools.TaskQueue;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

final class GalleryImageLoader implements android.support.v4.view.ViewPager.OnPageChangeListener {
	private TaskQueue loadQueue = new TaskQueue(1,
			"chatting-image-gallery-lazy-loader"); 
	/**
	 * View hash code to a WeakReference of its ImageView, so a queued load does not keep the view
	 * alive.
	 */
	private SparseArray viewRefs = new SparseArray(); 
	/**
	 * Path to view hash code, the reverse of viewIdToKey; loadNext and ThumbLoadTask only act on
	 * paths that still have an entry here.
	 */
	HashMap keyToViewId = new HashMap();  
	private SparseArray viewIdToKey = new SparseArray(); 
	/**
	 * Bitmaps that finished while the pager was scrolling, keyed by view hash code and shown once
	 * scrolling stops.
	 */
	SparseArray pendingBitmaps = new SparseArray(); 
	BitmapProvider provider;
	private int scrollState = 0;
	private int lastPosition = -1;
	/**
	 * Thumbnails keyed by page position, created with limit 40; evicted ones are recycled by
	 * BitmapRecycleCallback.
	 */
	protected LruCache thumbCache = new LruCache(
			40, new BitmapRecycleCallback(this));
	/**
	 * Full-size bitmaps by path, created with limit 5; CacheRemoveCallback consults recycleHashes
	 * and preloadedHashes before recycling an evicted one.
	 */
	protected LruCache bitmapCache = new LruCache(
			5, new CacheRemoveCallback(this));
	/**
	 * Hash codes of bitmaps received through addPreloaded, one entry per handover.
	 */
	LinkedList recycleHashes = new LinkedList();

	protected SparseIntArray preloadedHashes = new SparseIntArray();
	private LinkedList pendingQueue = new LinkedList(); 
	MainHandler handler = new MainHandler();
	/**
	 * True while a ThumbLoadTask is queued or running, keeping loads to one at a time;
	 * ThumbLoadTask.execute resets it.
	 */
	boolean loading = false;
	public GalleryImageLoader(BitmapProvider provider) {
		this.provider = provider;
	}

	/**
	 * Adopts bitmaps decoded elsewhere into bitmapCache and records each hash code, so the
	 * bitmap's first eviction does not recycle it; null values are only logged.
	 */
	public final void addPreloaded(Map map) {
		Set<String> set = map.keySet();
		for (String str : set) {
			Bitmap bitmap = (Bitmap) map.get(str);
			if (bitmap != null) {
				bitmapCache.put(str, bitmap);
				this.recycleHashes.push(bitmap.hashCode());
				Log.i("!44@/B4Tb64lLpJSmuQVFTi9B6QdAPUqkDaT/sMIXOVKzm0=", "we got one cache from preload : %s %s",
						str, bitmap.hashCode());
			} else {
				Log.e("!44@/B4Tb64lLpJSmuQVFTi9B6QdAPUqkDaT/sMIXOVKzm0=", "we got one null cache from preload");
			}
		}
	}

	/**
	 * After this, provider is null, which ThumbLoadTask.isDone checks before loading anything.
	 */
	public final void detach() {
		this.provider = null;
		this.viewRefs.clear();
		this.pendingBitmaps.clear();
		this.viewIdToKey.clear();
		this.keyToViewId.clear();
		LruCache lruCache = this.thumbCache;
		new ThumbCacheRefHolder(this);
		lruCache.clear();
		 lruCache = this.bitmapCache;
		new BitmapCacheRefHolder(this);
		lruCache.clear();
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
		this.scrollState = state;
		if (isIdle()) {
			// Keys are copied first because showBitmap calls removeView, which deletes from
			// pendingBitmaps during the loop.
			int[] keys = new int[this.pendingBitmaps.size()];
			int length = keys.length;
			for (int i = 0; i < length; i++) {
				keys[i] = this.pendingBitmaps.keyAt(i);
			}
			length = keys.length;
			for (int i = 0; i < length; i++) {
				int id = keys[i];
				showBitmap(id, (Bitmap) this.pendingBitmaps.get(id));
			}
		}
	}

	@Override
	public final void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public final void onPageSelected(int position) {
		// The provider is cast to GalleryImageProvider, and prefetching runs only when its
		// settings enable preload.
		if (((GalleryImageProvider) this.provider).adapter.settings.preloadEnabled) {
			int i;
			if (this.lastPosition == -1) {
				// first selection: the page itself, then outwards up to three pages on each side
				i = 0;
				while (true) {
					if (i == 0) {
						scheduleLoad(position);
					} else {
						// The loop stops once both sides are out of range. For position 1, i=1
						// schedules 2 and 0, i=2 only 3 (because -1 < 0), i=3 only 4, and i=4
						// exits. Pages 0 to 4 are scheduled.
						if (position + i > position + 3
								&& position
										- i < Math
												.max(position - 3, 0)) {
							break;
						}
						if (position + i <= position + 3) {
							scheduleLoad(position + i);
						}
						if (position - i >= Math
								.max(position - 3, 0)) {
							scheduleLoad(position - i);
						}
					}
					i++;
				}
			} else if (this.lastPosition > position) {
				// Moving back adds only the page three behind, clamped to 0. Moving forward adds
				// the page three ahead, which extends the window by the one page it now needs.
				scheduleLoad(Math.max(position - 3, 0));
			} else if (this.lastPosition < position) {
				scheduleLoad(position + 3);
			}
			this.lastPosition = position;
		}
	}

	private void scheduleLoad(int pos) {
		// A position already in thumbCache is skipped; otherwise a ThumbPrefetchTask runs on the
		// shared worker after a 300 ms delay.
		if (!this.thumbCache.containsKey(pos)) {
			ServiceCenter.getWorker().postDelayed(new ThumbPrefetchTask(this, pos),
					300L);
		}
	}

	final boolean isIdle() {
		return this.scrollState == 0;
	}

	/**
	 * Looks up the path first so keyToViewId can be cleaned too; a view hash with no path is
	 * ignored.
	 */
	private void removeView(int view) {
		if (this.viewIdToKey.get(view) != null) {
			String str = (String) this.viewIdToKey.get(view);
			this.viewRefs.remove(view);
			this.viewIdToKey.remove(view);
			this.keyToViewId.remove(str);
			this.pendingBitmaps.remove(view);
		}
	}

	final void showBitmap(int viewId, Bitmap bitmap) {
		// If the weak reference was cleared, displayBitmap receives a null ImageView. The
		// registration is removed afterwards, so a later result for this view is not shown.
		if (this.viewRefs.get(viewId) != null) {
			ImageView imageView = (ImageView) ((WeakReference) this.viewRefs.get(viewId))
					.get();
			this.viewIdToKey.get(viewId);
			this.provider.displayBitmap(imageView, bitmap);
			removeView(viewId);
		}
	}

	/**
	 * Returns true only when a live cached thumbnail for the position was shown; it never starts a
	 * load.
	 */
	public final boolean loadThumb(ImageView imageView, int pos) {
		Log.i("!44@/B4Tb64lLpJSmuQVFTi9B6QdAPUqkDaT/sMIXOVKzm0=", "loadThumb position %s", pos);
		boolean doLoad = false;
		Bitmap bitmap = (Bitmap) this.thumbCache.get(pos);
		if (bitmap != null && !bitmap.isRecycled()) {
			this.provider.displayBitmap(imageView, bitmap);
			doLoad = true;
		}
		return doLoad;
	}

	public final void loadImage(ImageView imageView, String imgPath) {
		// A path that is already waiting is ignored. Otherwise the view's earlier request is
		// dropped by removeView, so a reused view ends up with only its latest path.
		if (!this.pendingQueue.contains(imgPath)) {
			int hashCode = imageView.hashCode();
			removeView(hashCode);
			this.keyToViewId.put(imgPath, hashCode);
			this.viewIdToKey.put(hashCode, imgPath);
			this.viewRefs.put(hashCode, new WeakReference(
					imageView));
			this.pendingQueue.add(imgPath);
			loadNext();
		}
	}

	final void loadNext() {
		if (!this.loading && this.pendingQueue.size() != 0) {
			// Newest path first. A path whose view was unregistered meanwhile is discarded without
			// loading, and the rest wait for the next loadNext call.
			String path = (String) this.pendingQueue.removeLast();
			if (this.keyToViewId.containsKey(path)) {
				this.loading = true;
				ThumbLoadTask task = new ThumbLoadTask(this, path);
				loadQueue.add(task);
			}
		}
	}
}
