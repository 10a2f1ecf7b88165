/*
 * Keeps one process-wide text scale, read lazily from shared preferences and cached in a static
 * field; createInflater loads it before attaching the scaling factory, and setTextSizeScale saves
 * a new value and updates the cache.
 */
package com.alrorex.mm.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;

public final class TextScaleUtil {
	/**
	 * Zero means not loaded yet; getTextSizeScale replaces it on first use.
	 */
	static float textSizeScale = 0f;

	public static LayoutInflater createInflater(Context context) {
		getTextSizeScale(context);
		LayoutInflater inflate = LayoutInflater.from(context).cloneInContext(context);
		inflate.setFactory(new TextScaleInflaterFactory(inflate));
		return inflate;
	}

	public static float getTextSizeScale(Context context) {
		if (textSizeScale == 0.0f) {
			// A missing key yields 1.0, leaving text at its inflated size.
			textSizeScale = context.getSharedPreferences(com.alrorex.mm.sdk.platformtools.AppInfo.getPreferencesName(), 0).getFloat("text_size_scale_key", 1.0f);
		}
		return textSizeScale;
	}

	public static void setTextSizeScale(Context context, float scale) {
		SharedPreferences.Editor edit = context.getSharedPreferences(com.alrorex.mm.sdk.platformtools.AppInfo.getPreferencesName(), 0).edit();
		edit.putFloat("text_size_scale_key", scale);
		// commit writes synchronously, and the cache is updated afterwards so later inflations use
		// the new scale.
		edit.commit();
		textSizeScale = scale;
	}
}
