/*
 * Sends a WXMediaMessage to a target user and scene for an app, after a permission check; stored
 * in PluginServiceRegistry.
 */
package com.alrorex.mm.pluginsdk;

import com.alrorex.mm.sdk.modelmsg.WXMediaMessage;

public interface WXMessageSender {
    boolean checkSharePermission(String appId, String packageName);

    void flushPending();

    boolean sendMediaMessage(WXMediaMessage message, String appId, String appName, String toUser, int scene);
}
