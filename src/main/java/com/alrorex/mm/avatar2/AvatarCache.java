/*
 * Stores and looks up avatar bitmaps by string key, sending every get, put and remove to the LRU
 * memory cache when it is set, and otherwise to the shared CacheManager region named
 * "avatar_cache".
 */
package com.alrorex.mm.avatar2;

import android.graphics.Bitmap;
import com.alrorex.mm.cache.CacheManager;
import com.alrorex.mm.common.LruCache;

final class AvatarCache {

	private LruCache memoryCache;

	public AvatarCache(int maxSize) {
		// The listener is given this cache instance.
		memoryCache = new LruCache(maxSize, new AvatarCacheListener(this));
	}
	

	public final Bitmap getAvatar(String key) {
		return (this.memoryCache != null) ? ((Bitmap) this.memoryCache.get(key))
				: ((Bitmap) CacheManager.get("avatar_cache", key));
	}
	
	public final void remove(String key) {
		if (this.memoryCache != null) {
			this.memoryCache.remove(key);
			return;
		}
		
		CacheManager.remove("avatar_cache", key);
	}

	public final void putAvatar(String key, Bitmap bitmap) {
		if (this.memoryCache != null) {
			this.memoryCache.put(key, bitmap);
			return;
		}
		CacheManager.put("avatar_cache", key, bitmap);
	}
}
