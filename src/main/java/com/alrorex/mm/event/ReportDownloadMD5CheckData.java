/*
 * Three MD5 strings plus appId for ReportDownloadMD5CheckEvent; all start null.
 */
package com.alrorex.mm.event;

public final class ReportDownloadMD5CheckData {
    public String appId;
    public String checkMd5;
    public String expectedMd5;
    public String fileMd5;
}
