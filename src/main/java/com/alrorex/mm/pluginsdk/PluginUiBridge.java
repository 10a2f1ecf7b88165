/*
 * Deprecated contract for UI and file hooks supplied by the host: lifecycle callbacks,
 * NetSceneBase factories, file path and save helpers, and type checks on names. Implementations
 * reach plugins through PluginRegistrar.setPluginUiBridge.
 */
package com.alrorex.mm.pluginsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.alrorex.mm.netbase.AppConfig;
import com.alrorex.mm.netbase.MediaRequest;
import com.alrorex.mm.netbase.NetSceneBase;

@Deprecated
public interface PluginUiBridge {
    void onCancel();

    AppConfig getConfig();

    void onStart();

    void onStop();

    void onPause();

    void onResume();

    NetSceneBase getRecord(int i, boolean z);

    NetSceneBase createMediaInfo(MediaRequest mediaRequest);

    Intent createIntent();

    String getTitle(Context context);

    void showDialog(Context context);

    void setStatus(int i);

    String getFilePath(Context context, String str, String str2);

    /**
     * Both String arguments share a type, so their order is not checked at compile time.
     */
    String buildPath(String str, String str2, boolean z);

    /**
     * The four String and two int parameters are positional, so a swapped pair still compiles.
     */
    void saveImage(Context context, String str, String str2, String str3, int i, int i2, String str4);

    void saveFile(Context context, String str, String str2, String str3, long j);

    String getDisplayName(Context context, String str);

    boolean canShare(Context context, String str);

    boolean canOpen(Activity activity);

    void openDoc(Activity activity);

    boolean handleResult(Context context, int i, int i2, String str);

    boolean isAudioFile(String str);

    boolean isVideoFile(String str);

    String getTypeName(String str);

    Bitmap getBitmapResult(Activity activity, int i, int i2, Intent intent);
}
