package com.alrorex.mm.appmsg;

/**
 * The file of an app message: which message and account it belongs to, its name and size, and
 * where it lies once downloaded.
 */
public final class AppAttachInfo {
    public String attachId;
    public long msgId;
    public String username;
    public String title;
    public long totalLen;
    public String fileFullPath;
}
