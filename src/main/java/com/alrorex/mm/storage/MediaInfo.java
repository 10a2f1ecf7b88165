/*
 * Holds a media item's type, name, thumbnail and source URLs and an auto-download switch. Each
 * getter shown turns a null string into "".
 */
package com.alrorex.mm.storage;

public final class MediaInfo {
    private final String type;
    private final String name;
    private final String thumbUrl;
    private final String sourceUrl;
    private final boolean autoDownload;
    private boolean resumable;

    /**
     * Defaults give empty strings, auto-download on and resumable false.
     */
    public MediaInfo() {
        this.type = "";
        this.name = "";
        this.thumbUrl = "";
        this.sourceUrl = "";
        this.autoDownload = true;
    }

    public MediaInfo(String type, String name, String thumbUrl, String sourceUrl, boolean autoDownload, boolean resumable) {
        this.type = type;
        this.name = name;
        this.thumbUrl = thumbUrl;
        this.sourceUrl = sourceUrl;
        this.autoDownload = autoDownload;
        this.resumable = resumable;
    }

    public final String getType() {
        return this.type == null ? "" : this.type;
    }

    public final String getThumbUrl() {
        return this.thumbUrl == null ? "" : this.thumbUrl;
    }

    public final String getSourceUrl() {
        return this.sourceUrl == null ? "" : this.sourceUrl;
    }

    public final boolean isAutoDownload() {
        return this.autoDownload;
    }
}
