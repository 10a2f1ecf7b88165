/*
 * Checks through the application context whether audio recording and the camera are granted. It
 * can also open the system details screen of this app, where the user changes its permissions.
 */
package com.alrorex.mm.compatible.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.alrorex.mm.sdk.platformtools.AppInfo;

/**
 * The camera and microphone permissions, and the app's settings screen where the user grants them.
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static boolean hasAudioPermission() {
        return AppInfo.getContext().checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasVideoPermission() {
        return AppInfo.getContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static void openAppSettings(Context context) {
        // The package URI picks this app's own details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Without this flag, starting the screen from a context that is not an activity fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
