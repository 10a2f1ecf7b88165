/*
 * Singleton that drives a plugin download in stages. startDownloadIfNecessary, while status is
 * IDLE, stores the plugin name and a PluginDownloadCallback, then triggers an app data update.
 * DownloadCompleteHandler forwards the resulting description to that callback, which calls
 * downloadPlugin. downloadPlugin either reports the existing file, or registers loadListener and
 * starts a file download whose id is kept in downloadId. resetDownload returns status to IDLE and
 * drops loadListener so the next request builds a new one.
 */
package com.alrorex.mm.pluginsdk.downloader;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.appdata.AppDataManager;
import com.alrorex.mm.compatible.loader.PluginDescription;
import com.alrorex.mm.compatible.loader.PluginLoaderUtil;
import com.alrorex.mm.pluginsdk.downloader.base.BasePluginDownloader;
import com.alrorex.mm.pluginsdk.downloader.base.DownloadStatus;
import com.alrorex.mm.pluginsdk.downloader.base.DownloaderConfig;
import com.alrorex.mm.pluginsdk.downloader.fetch.FetchBackend;
import com.alrorex.mm.pluginsdk.downloader.plugin.DescriptionCallback;
import com.alrorex.mm.pluginsdk.downloader.plugin.DescriptionFetcher;
import com.alrorex.mm.pluginsdk.downloader.plugin.GlobalStateStore;
import com.alrorex.mm.pluginsdk.downloader.plugin.PluginLoadCallback;
import com.alrorex.mm.pluginsdk.downloader.ui.ProgressDialogUI;
import com.alrorex.mm.pluginsdk.model.downloader.DownloadListener;
import com.alrorex.mm.pluginsdk.model.downloader.FileDownloadManger;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.Md5Util;

/**
 * 插件下载管理类
 * 单例模式
 *
 */
public final class PluginDownloader extends BasePluginDownloader {
	/* instance */
	private static PluginDownloader instance = null;

	/** downloadId - from file manager */
	long downloadId = 0;

	/** temporary context - startDownloadPluginIfNecessary callback */
	String pluginName;

	/** temporary context - startDownloadPluginIfNecessary callback */
	DescriptionCallback callback;

	/** temporary context - downloadComplete callback */
	DownloadListener loadListener;

	/** 下载回调接口注册表 */
	public final DownloadListenerRegistry listenerList = new DownloadListenerRegistry();

	/**
	 * 按需下载插件文件，无需下载时直接回调本地文件
	 * 
	 * @param downloader PluginDownloader 实例
	 * @param remote 服务器插件描述实例
	 * @param local 本地插件描述实例
	 * @param pluginName 插件别名
	 * @param callback 插件下载回调接口实例
	 */
	static void downloadPlugin(PluginDownloader downloader, PluginDescription remote, PluginDescription local,
			String pluginName, PluginLoadCallback callback) {
		try {
			Log.i("!44@/B4Tb64lLpJVwK899MjSHkgJWTIHf/+q/8VnyBTv2XM=", "downloadPlugin name:%s md5:%s", new Object[] { remote.name, remote.md5 });
			if (needsDownload(local, remote)) {
				Log.i("!44@/B4Tb64lLpJVwK899MjSHkgJWTIHf/+q/8VnyBTv2XM=", "Start to Load Aar File. need it plugin:%s", new Object[] { pluginName });
				// The field holds the only strong reference to the listener, since the registry
				// stores it weakly. An existing listener is reused, keeping the plugin name,
				// callback and remote from the request that created it, until resetDownload clears
				// it.
				if (downloader.loadListener == null)
					downloader.loadListener = new AarDownloadListener(downloader, pluginName, callback, remote);
				downloader.listenerList.addListener(downloader.loadListener);
				DownloadListenerRegistry listenerregistry = downloader.listenerList;
				downloader.downloadId = FileDownloadManger.startDownload(AppInfo.getContext(), remote.url, getDisplayName(remote.name), "", remote.md5);
			} else {
				// No download is needed: the callback gets the plugin file located from the remote
				// description, with the remote md5.
				callback.onLoaded(PluginLoaderUtil.getPluginFile(remote), remote.md5);
			}
		} catch (Exception e) {
			Log.e("!44@/B4Tb64lLpJVwK899MjSHkgJWTIHf/+q/8VnyBTv2XM=", new StringBuilder("downloadPlugin").append(e.toString()).toString());
			// Any failure returns status to IDLE so a later startDownloadIfNecessary can begin
			// again, and goes to the caller (a plugin the server does not describe has no remote).
			downloader.status = DownloadStatus.IDLE;
			callback.onFailed("downloadPlugin", e);
		}
	}

	/**
	 * The plugin file on disk for this description, or null when there is none.
	 */
	static Object getExistingPluginFile(PluginDescription description) {
		// Returns the file itself, typed as Object so callers cast, or null if the description is
		// null or its file is missing.
		if (description == null || !PluginLoaderUtil.getPluginFile(description).exists()) {
			return null;
		}
		return PluginLoaderUtil.getPluginFile(description);
	}

	/**
	 * 重置下载状态并注销下载完成回调
	 * 
	 * @param downloader PluginDownloader 实例
	 */
	static void resetDownload(PluginDownloader downloader) {
		// Clearing loadListener after removing it forces downloadPlugin to build a fresh listener
		// for the next request instead of reusing this one.
		downloader.status = DownloadStatus.IDLE;
		downloader.listenerList.removeListener(downloader.loadListener);
		downloader.loadListener = null;
	}

	/**
	 * 显示插件下载进度界面
	 * 
	 * @param downloadId 下载任务 id
	 * @param pluginName 插件名称
	 */
	static void showProgressDialog(long downloadId, String pluginName) {
		Context context = AppInfo.getContext();
		// Only the "shoot" plugin gets a progress screen; any other name is only logged as an
		// error.
		if (pluginName.equals("shoot")) {
			Intent intent = new Intent();
			// FLAG_ACTIVITY_NEW_TASK
			intent.addFlags(268435456);
			// The task id reaches ProgressDialogUI under the "Intent_task_id" extra.
			intent.putExtra("Intent_task_id", downloadId);
			intent.setClass(context, ProgressDialogUI.class);
			context.startActivity(intent);
			Log.i("!44@/B4Tb64lLpJVwK899MjSHkgJWTIHf/+q/8VnyBTv2XM=", "pluginName:%s, id: %d", new Object[] { pluginName, Long.valueOf(downloadId) });
		} else {
			Log.e("!44@/B4Tb64lLpJVwK899MjSHkgJWTIHf/+q/8VnyBTv2XM=", "Should not reach here! pluginName:%s, id: %d", new Object[] { pluginName, Long.valueOf(downloadId) });
		}
	}

	/**
	 * 构造方法
	 */
	private PluginDownloader(DownloaderConfig mgr) {
		super(mgr);
	}

	/**
	 * 获取单例
	 */
	public static PluginDownloader getInstance() {
		// Built lazily on first call; the lock wraps construction with a new state store and a
		// description fetcher over a FetchBackend.
		if (instance == null) {
			synchronized (PluginDownloader.class) {
				GlobalStateStore globalStateStore = new GlobalStateStore();
				DescriptionFetcher fetcher = new DescriptionFetcher(new FetchBackend());
				instance = new PluginDownloader(new DownloaderConfig(globalStateStore, fetcher));
			}
		}
		return instance;
	}

	/**
	 * 启动插件下载
	 * 
	 * @param pluginName 插件别名
	 * @param cb 插件下载回调接口实例
	 */
	public final void startDownloadIfNecessary(String pluginName, PluginLoadCallback cb) {
		Log.i("!44@/B4Tb64lLpJVwK899MjSHkgJWTIHf/+q/8VnyBTv2XM=", "startDownloadPluginIfNecessary name: %s", new Object[] { pluginName });
		// Only IDLE starts a new request. The plugin name and callback are stored on the instance
		// because DownloadCompleteHandler reads them when the update finishes, so a later request
		// overwrites them.
		if (status == DownloadStatus.IDLE) {
			DescriptionCallback cb2 = new PluginDownloadCallback(this, pluginName, cb);
			this.pluginName = pluginName;
			callback = cb2;
			Log.i("!44@/B4Tb64lLpJVwK899MjSHkgJWTIHf/+q/8VnyBTv2XM=", "updateDescription %s", new Object[] { pluginName });
			// Registering before update() lets the handler see a completion that happens during
			// the call.
			AppDataManager.getInstance().addCompletionListener(new DownloadCompleteHandler(this));
			AppDataManager.getInstance().update();
		} else {
			// StatusSwitchMap yields case 1 only for DOWNLOADING, which shows the downloading tip;
			// other non-IDLE states do nothing.
			switch (StatusSwitchMap.statusCases[status - 1]) {
				case 1:
					showToast(AppInfo.getContext().getString(ResourceIds3.pluginDownloadingTip));
					break;
				default:
					break;
			}
		}
	}

	/**
	 * 显示Toast
	 */
	static void showToast(String text) {
		// Duration 0 is Toast.LENGTH_SHORT.
		Toast.makeText(AppInfo.getContext(), text, 0).show();
	}

	/**
	 * 判断是否需要下载插件
	 * 
	 * @param local 本地插件描述实例
	 * @param remote 服务器插件描述实例
	 */
	private static boolean needsDownload(PluginDescription local, PluginDescription remote) {
		// Defaults to downloading. Only a non-null local description plus an existing file whose
		// md5 matches, ignoring case, yields false. Example: local present, file md5 "AB12" and
		// remote "ab12" give false; local null gives true.
		boolean result = true;
		try {
			// These three checks only log the reason; the decision is made below.
			if (local == null)
				Log.i("!44@/B4Tb64lLpJVwK899MjSHkgJWTIHf/+q/8VnyBTv2XM=", "shoot check [needDownloadPlugin] local == null");
			if (!PluginLoaderUtil.getPluginFile(remote).exists())
				Log.i("!44@/B4Tb64lLpJVwK899MjSHkgJWTIHf/+q/8VnyBTv2XM=", "shoot check [needDownloadPlugin] aar didn't exist");
			String remotemd5 = remote.md5;
			String file = Md5Util.getFileMd5(PluginLoaderUtil.getPluginFile(remote));
			if (remotemd5.equalsIgnoreCase(file) == false)
				Log.i("!44@/B4Tb64lLpJVwK899MjSHkgJWTIHf/+q/8VnyBTv2XM=", "shoot check [needDownloadPlugin] md5 didn't match, remotemd5:%s,shoot md5:%s", new Object[] { remotemd5, file });
			if (local != null && PluginLoaderUtil.getPluginFile(remote).exists()){
				result = !remote.md5.equalsIgnoreCase(Md5Util.getFileMd5(PluginLoaderUtil.getPluginFile(remote)));
			}
		} catch (Exception e) {
			Log.e("!44@/B4Tb64lLpJVwK899MjSHkgJWTIHf/+q/8VnyBTv2XM=", "need DownlaodPlugin exception:%s", new Object[] { e });
		}
		return result;
	}
	
	/**
	 * 获取下载插件时显示的文件名称
	 * 
	 * @param pluginName 插件名称
	 */
	public static String getDisplayName(String pluginName) {
		// pluginName must be non-null; names other than "shoot" are returned unchanged.
		if(pluginName.equals("shoot"))
			return AppInfo.getContext().getString(ResourceIds3.shootPluginDisplayName);
		return pluginName;
	}
}
