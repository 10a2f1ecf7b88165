/*
 * Keeps plugin files and their descriptions in a plugin folder under the app's private files
 * directory. A description is saved as a Properties file holding name, md5 and url, next to the
 * plugin file. getLocalDescription reads that file back into a PluginDescription.
 */
package com.alrorex.mm.compatible.loader;

import android.content.Context;

import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.sdk.platformtools.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Where plugin files and their last known descriptions live: <files>/plugin/<name>.aar and
 * <files>/plugin/<name>.desc.
 */
public final class PluginLoaderUtil {
    private static final String TAG = "PluginLoaderUtil";

    private PluginLoaderUtil() {
    }

    private static File pluginDir() {
        Context context = AppInfo.getContext();
        File dir = new File(context.getFilesDir(), "plugin");
        // The folder is created on each call if it is absent, so callers never make it first; the
        // result of mkdirs is not checked.
        dir.mkdirs();
        return dir;
    }

    public static File getPluginFile(PluginDescription description) {
        return new File(pluginDir(), description.name + ".aar");
    }

    /**
     * Returns null when no description of this plugin was saved.
     */
    public static PluginDescription getLocalDescription(String name) {
        File file = new File(pluginDir(), name + ".desc");
        if (!file.exists()) {
            return null;
        }
        Properties props = new Properties();
        try {
            InputStream in = new FileInputStream(file);
            try {
                props.load(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "read description of %s failed: %s", name, e);
            return null;
        }
        PluginDescription description = new PluginDescription();
        // Missing keys fall back to the asked name and to an empty md5 and url, so a returned
        // description has no null fields.
        description.name = props.getProperty("name", name);
        description.md5 = props.getProperty("md5", "");
        description.url = props.getProperty("url", "");
        return description;
    }

    /**
     * Keeps a fetched description so getLocalDescription returns it.
     */
    public static void saveDescription(PluginDescription description) {
        Properties props = new Properties();
        props.setProperty("name", description.name);
        // Properties refuses null values, so a missing md5 or url is stored as an empty string,
        // which reads back the same way.
        props.setProperty("md5", description.md5 == null ? "" : description.md5);
        props.setProperty("url", description.url == null ? "" : description.url);
        try {
            OutputStream out = new FileOutputStream(new File(pluginDir(), description.name + ".desc"));
            try {
                props.store(out, null);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "save description of %s failed: %s", description.name, e);
        }
    }
}
