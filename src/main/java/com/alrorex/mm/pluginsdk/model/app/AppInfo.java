package com.alrorex.mm.pluginsdk.model.app;

/**
 * An app that chats can open or download.
 */
public final class AppInfo {
    public String name;
}
