package com.alrorex.mm.modelcdntran;

/**
 * One media transfer for the CDN queue: an upload of fullpath, or a download of fileId into
 * fullpath. The listener hears how it goes.
 */
public final class MediaTaskInfo {
    public String field_mediaId = "";
    public String field_fullpath = "";
    public String field_fileId = "";
    public boolean field_isSend;
    public CdnTransportListener listener;
}
