package com.alrorex.mm.sdk.modelmsg;

/**
 * A media message a third-party app hands over to be sent (SendAppMsgEvent, Launch3RdAppOperation,
 * WXMessageSender).
 */
public class WXMediaMessage {
}
