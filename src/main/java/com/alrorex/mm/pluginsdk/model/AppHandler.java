/*
 * Abstract base for app handlers: subclasses supply a title, description, availability check and
 * package filter, while intent handling declines by default and labels come from the package
 * manager.
 */
package com.alrorex.mm.pluginsdk.model;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public abstract class AppHandler {
    public abstract String getDescription();

    public abstract String getTitle();

    public abstract boolean isAvailable(Context context);

    public abstract boolean isSupportedPackage(String str);

    public boolean shouldHandleIntent(Context context, Intent intent) {
        return false;
    }

    public String getAppLabel(Context context, ResolveInfo resolveInfo) {
        return resolveInfo.activityInfo.loadLabel(context.getPackageManager()).toString();
    }
}
