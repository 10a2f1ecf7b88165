package com.alrorex.mm.pluginsdk.downloader.base;

/**
 * States of a plugin download. The values start at 1, so value - 1 indexes values().
 */
public final class DownloadStatus {
    public static final int IDLE = 1;
    public static final int DOWNLOADING = 2;
    public static final int STOPPED = 3;

    private DownloadStatus() {
    }

    public static int[] values() {
        return new int[] { IDLE, DOWNLOADING, STOPPED };
    }
}
