package com.alrorex.mm.video;

/**
 * Reads and moves on the download of video files.
 */
public final class VideoLogic {
    /** Status of a download that is running. */
    public static final int STATUS_DOWNLOADING = 112;

    private VideoLogic() {
    }

    public static VideoInfo getInfo(String fileName) {
        return fileName == null ? null : VideoCore.getVideoStorage().get(fileName);
    }

    /** Puts the file's download back in the running state. */
    public static void resumeDownload(String fileName) {
        VideoInfo info = getInfo(fileName);
        if (info != null) {
            info.status = STATUS_DOWNLOADING;
            VideoCore.getVideoStorage().update(info);
        }
    }

    /** Percent of the file that has arrived, 0 to 100. */
    public static int getDownloadProgress(VideoInfo info) {
        if (info == null || info.totalLen <= 0) {
            return 0;
        }
        return (int) Math.min(100L, info.offset * 100L / info.totalLen);
    }
}
