/*
 * Keeps one shared provider that lazily builds and caches a single hover listener wrapping a
 * HoverCallback. getInstance creates the provider on first use under a lock. createHoverListener
 * returns that listener typed as Object, or null below API 14.
 */
package com.alrorex.mm.ui.chatting;

import android.annotation.TargetApi;
import android.os.Build;

import com.alrorex.mm.sdk.platformtools.Log;

public final class HoverListenerProvider {
	/**
	 * Stays null until createHoverListener first runs on API 14 or higher.
	 */
	private Object hoverListener;

	private static HoverListenerProvider sInstance;

	/**
	 * Synchronized so concurrent first calls create just one instance.
	 */
	public synchronized static HoverListenerProvider getInstance() {
		if (sInstance == null) {
			Log.i("!56@/B4Tb64lLpLHJwTl6U1PaxsGdAoY4PefA4rSHuprks+kQc95WkyTbQ==", "new a MMOnHoverListener.");
			sInstance = new HoverListenerProvider();
		}
		return sInstance;
	}

	// Hover listeners exist only from API 14 on; below that null is returned.
	@TargetApi(14)
	public final Object createHoverListener(HoverCallback callback) {
		// The listener is built once; later calls return the cached one and ignore their callback
		// argument.
		if (Build.VERSION.SDK_INT >= 14 && hoverListener == null) {
			Log.i("!56@/B4Tb64lLpLHJwTl6U1PaxsGdAoY4PefA4rSHuprks+kQc95WkyTbQ==", "new a OnHoverListener.");
			hoverListener = new HoverDelegate(callback);
		}
		return hoverListener;
	}

}
