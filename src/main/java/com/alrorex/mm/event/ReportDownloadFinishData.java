/*
 * Download outcome fields for ReportDownloadFinishEvent; isValid starts true and isRetry false,
 * while numbers start at 0 and strings null.
 */
package com.alrorex.mm.event;

public final class ReportDownloadFinishData {
    public String appId;
    public long endTime;
    public int errCode;
    public String errMsg;
    public String filePath;
    public String fileMd5;
    public boolean isValid = true;
    public boolean isRetry = false;
    public int mediaType;
    public String savePath;
    public long startTime;
}
