/*
 * Keeps download listeners as weak references in a synchronized list, and registers its own
 * callback with the file download manager when constructed. Entries do not keep listeners alive,
 * so callers must hold their own strong reference. removeListener also purges entries whose
 * referent was collected.
 */
package com.alrorex.mm.pluginsdk.downloader;

import com.alrorex.mm.pluginsdk.model.downloader.DownloadListener;
import com.alrorex.mm.pluginsdk.model.downloader.FileDownloadManger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Download 回调接口注册管理类
 *
 */
public final class DownloadListenerRegistry {
	/**
	 * Download 回调接口集合
	 */
	List listeners;
	
	/**
	 * Download 接口回调类
	 */
	final DownloadListener callback = new RegistryDownloadListener(this);
	
	public DownloadListenerRegistry() {
		listeners = Collections.synchronizedList(new ArrayList());
		FileDownloadManger.addListener(callback);
	}
	
	/**
	 * 添加 Download 回调接口实例
	 * 
	 * @param listener
	 */
	public final void addListener(DownloadListener listener) {
		if (listener == null)
			return;
		Iterator iterator = listeners.iterator();
		DownloadListener tmp;
		// Scans for the same instance by identity. A match returns without adding, so each
		// listener is registered at most once. Cleared entries are skipped here, not removed.
		do {
			if (!iterator.hasNext()) {
				listeners.add(new WeakReference(listener));
				return;
			}
			tmp = (DownloadListener) ((WeakReference) iterator.next()).get();
		} while (tmp != listener);
	}
	
	/**
	 * 移除 Download 回调接口实例
	 * 
	 * @param listener
	 */
	public final void removeListener(DownloadListener listener) {
		if (listener == null)
			return;
		Iterator iterator = listeners.iterator();
		DownloadListener tmp;
		do {
			if (!iterator.hasNext())
				break;
			tmp = (DownloadListener) ((WeakReference) iterator.next()).get();
			if (tmp == null)
				iterator.remove();
			else if (tmp == listener)
				iterator.remove();
		} while (true);
	}
}
