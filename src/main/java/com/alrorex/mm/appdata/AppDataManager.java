package com.alrorex.mm.appdata;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app data update on the worker thread: it records the time of the update (config 81937,
 * seconds, read by WeeklyUpdateHandler) and then tells each listener added before it, once.
 */
public final class AppDataManager {
    private static final AppDataManager instance = new AppDataManager();
    private final List<CompletionListener> listeners = new ArrayList<CompletionListener>();

    public static AppDataManager getInstance() {
        return instance;
    }

    public final synchronized void addCompletionListener(CompletionListener listener) {
        this.listeners.add(listener);
    }

    public final void update() {
        ServiceCenter.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                Log.i("MicroMsg.AppDataManager", "update app data");
                ServiceCenter.getStorage().getConfig().set(81937, Long.valueOf(StringUtil.nowSeconds()));
                List<CompletionListener> done;
                synchronized (AppDataManager.this) {
                    done = new ArrayList<CompletionListener>(listeners);
                    listeners.clear();
                }
                for (CompletionListener listener : done) {
                    listener.onComplete();
                }
            }
        });
    }
}
