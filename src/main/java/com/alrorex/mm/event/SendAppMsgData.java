/*
 * Fields for SendAppMsgEvent: app identity strings, a WXMediaMessage, an int scene and an openId;
 * references start null.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.modelmsg.WXMediaMessage;

public final class SendAppMsgData {
    public String appId;
    public String appName;
    public String appUrl;
    public String extInfo;
    public WXMediaMessage mediaMessage;
    public int scene;
    public String thumbUrl;
    public String openId;
}
