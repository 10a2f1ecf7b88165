/*
 * Treats any app with an activity for ACTION_VIEW on a geo: URI as a map app. Both availability
 * and package support follow the package manager's answer to that one query.
 */
package com.alrorex.mm.pluginsdk.model;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.alrorex.mm.sdk.platformtools.AppInfo;

import java.util.List;

/**
 * Recommends map apps: those that open a geo: location.
 */
final class MapHandler extends AppHandler {
    private static List<ResolveInfo> mapApps(Context context) {
        return context.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0")), 0);
    }

    @Override
    public String getDescription() {
        return "geo";
    }

    @Override
    public String getTitle() {
        return "map";
    }

    @Override
    public boolean isAvailable(Context context) {
        return !mapApps(context).isEmpty();
    }

    @Override
    public boolean isSupportedPackage(String packageName) {
        // No context is passed in, so the application context is used. Without it, or without a
        // package name, the answer is false.
        if (packageName == null || AppInfo.getContext() == null) {
            return false;
        }
        for (ResolveInfo info : mapApps(AppInfo.getContext())) {
            if (info.activityInfo != null && packageName.equals(info.activityInfo.packageName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean shouldHandleIntent(Context context, Intent intent) {
        // A null intent, null data or any scheme other than "geo" gives false.
        return intent != null && intent.getData() != null && "geo".equals(intent.getData().getScheme());
    }
}
