/*
 * Four string fields for ReportDelGameMsgEvent's reqData; each starts null.
 */
package com.alrorex.mm.event;

public final class ReportDelGameMsgData {
    public String appId;
    public String appName;
    public String mediaTagName;
    public String pkgName;
}
