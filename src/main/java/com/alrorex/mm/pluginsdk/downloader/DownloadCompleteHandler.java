/*
 * On completion of an app data update, reads the local description for the owner's stored plugin
 * name and hands it to the owner's pending description callback.
 */
package com.alrorex.mm.pluginsdk.downloader;

import com.alrorex.mm.appdata.CompletionListener;
import com.alrorex.mm.compatible.loader.PluginLoaderUtil;

/**
 * 插件描述更新完成回调包装类
 *
 */
final class DownloadCompleteHandler implements CompletionListener {
	/* PluginDownloader 实例 */
	final PluginDownloader owner;
	
	DownloadCompleteHandler(PluginDownloader pl) {
		owner = pl;
	}

	@Override
	public final void onComplete() {
		owner.callback.onDescriptionReady(PluginLoaderUtil.getLocalDescription(owner.pluginName));
	}
}
