/*
 * Receives the description result for one plugin request and routes it to the plugin load
 * callback. On success it pairs the given description with the freshly read local one and lets
 * PluginDownloader decide whether to download. On error it falls back to a file already on disk.
 */
package com.alrorex.mm.pluginsdk.downloader;

import com.alrorex.mm.compatible.loader.PluginDescription;
import com.alrorex.mm.compatible.loader.PluginLoaderUtil;
import com.alrorex.mm.pluginsdk.downloader.base.DownloadStatus;
import com.alrorex.mm.pluginsdk.downloader.plugin.DescriptionCallback;
import com.alrorex.mm.pluginsdk.downloader.plugin.PluginLoadCallback;
import com.alrorex.mm.sdk.platformtools.Log;

import java.io.File;

/**
 * 下载插件回调接口实现类
 * 接口触发时，创建并注册下载完成回调
 *
 */
final class PluginDownloadCallback implements DescriptionCallback {
	/* PluginDownloader 实例 */
	final PluginDownloader owner;
	
	/* 插件别名 */
	final String pluginName;
	
	/* 插件下载回调接口实例 */
	final PluginLoadCallback callback;
	
	/**
	 * 构造方法
	 * 
	 * @param downloader PluginDownloader 实例
	 * @param name 插件别名
	 * @param cb 插件下载回调接口实例
	 */
	PluginDownloadCallback(PluginDownloader downloader, String name, PluginLoadCallback cb) {
		owner = downloader;
		pluginName = name;
		callback = cb;
	}

	@Override
	public final void onDescriptionReady(PluginDescription description) {
		PluginDescription local = PluginLoaderUtil.getLocalDescription(pluginName);
		PluginDownloader.downloadPlugin(owner, description, local, pluginName, callback);
	}

	@Override
	public final void onError(String msg, Exception ex) {
		PluginDescription description = PluginLoaderUtil.getLocalDescription(pluginName);
		Object file = PluginDownloader.getExistingPluginFile(description);
		// An error is not fatal when both a local description and its plugin file exist: the
		// caller gets that file with the description's md5.
		if (file != null && description != null) {
			Log.i("!44@/B4Tb64lLpJVwK899MjSHkgJWTIHf/+q/8VnyBTv2XM=", "need not download");
			callback.onLoaded(((File) (file)), description.md5);
		} else {
			callback.onFailed(msg, ex);
		}
		// Runs on both branches, so a later start request, which only acts in IDLE, is accepted
		// again.
		owner.status = DownloadStatus.IDLE;
	}
}
