package com.alrorex.mm.video;

/**
 * The record of one video file: its download status and how much of it has arrived.
 */
public final class VideoInfo {
    public String fileName;
    public int status;
    public int offset;
    public int totalLen;

    public final String getFileName() {
        return this.fileName;
    }

    public final int getStatus() {
        return this.status;
    }
}
