/*
 * Declares operations on apps described by AppInfo: checking, opening, downloading, installing,
 * and reporting progress and state by app id.
 */
package com.alrorex.mm.pluginsdk;

import android.content.Context;

import com.alrorex.mm.pluginsdk.model.app.AppInfo;

public interface AppDownloadService {
    void handleApp(Context context, AppInfo appInfo);

    boolean checkApp(AppInfo appInfo);

    void cancelAll();

    void openApp(Context context, String appId, String extra);

    boolean isInstalling(Context context);

    void updateApp(String appId, int progress, int state);

    void notifyProgress(String appId, String name, int type, int status, String extra, long size);

    void notifyState(String appId, String name, int type, int status, String extra, int code);

    void notifyApp(String appId, String name, String extra);

    void startDownload(Context context, String appId, String name, String url, int type, String extra, int scene);

    /**
     * The argument order differs from the other overload: this one adds an int status before scene
     * and moves extra to the end.
     */
    void startDownload(Context context, String appId, String name, String url, int type, int status, int scene, String extra);

    void stopInstall(Context context);
}
