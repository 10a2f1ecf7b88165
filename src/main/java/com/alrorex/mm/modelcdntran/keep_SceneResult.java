package com.alrorex.mm.modelcdntran;

/**
 * The end of one CDN transfer as the engine reports it: retCode 0 is success; fileId is the
 * CDN key of an uploaded file; transInfo and report_Part2 go into the transfer stat.
 */
public final class keep_SceneResult {
    public String field_mediaId = "";
    public int field_retCode;
    public String field_fileId = "";
    public int field_fileLength;
    public String field_transInfo = "";
    public String report_Part2 = "";
}
