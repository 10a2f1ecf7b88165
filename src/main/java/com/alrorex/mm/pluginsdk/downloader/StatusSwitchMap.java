/*
 * Maps each DownloadStatus value minus one to a switch case number. Only DOWNLOADING gets 1; every
 * other slot stays 0.
 */
package com.alrorex.mm.pluginsdk.downloader;

import com.alrorex.mm.pluginsdk.downloader.base.DownloadStatus;

/** 下载状态到 switch 分支编号的映射表 */
final class StatusSwitchMap {
	static final int[] statusCases = new int[DownloadStatus.values().length];

	static {
		// If the constant is missing at runtime, NoSuchFieldError is caught and the table stays
		// all zero.
		try {
			statusCases[DownloadStatus.DOWNLOADING - 1] = 1;
		} catch (NoSuchFieldError e) {}
	}
}
