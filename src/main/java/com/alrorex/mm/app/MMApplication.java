package com.alrorex.mm.app;

import android.app.Application;

import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.event.EventDispatcher;
import com.alrorex.mm.sdk.log.Logger;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.ui.LauncherUI;
import com.alrorex.mm.xlog.AndroidLogDelegate;

/**
 * The app: sets up the logger, the app info and the event bus, then creates the worker profile.
 */
public class MMApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        LauncherUI.appStartTime = System.currentTimeMillis();
        Logger.setDelegate(new AndroidLogDelegate());
        Logger.setTag(getPackageName());
        AppInfo.setContext(this);
        AppInfo.setProcessName(Application.getProcessName());
        EventCenter.setHandler(new EventDispatcher());
        WorkerProfile.getInstance().onCreate();
    }
}
