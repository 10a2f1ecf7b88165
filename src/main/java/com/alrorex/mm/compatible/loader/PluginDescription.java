package com.alrorex.mm.compatible.loader;

/**
 * What the server says about a plugin: its name, the md5 of its file and where to fetch it.
 */
public final class PluginDescription {
    public String name;
    public String md5;
    public String url;
}
