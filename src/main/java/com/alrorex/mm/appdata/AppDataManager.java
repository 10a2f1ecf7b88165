package com.alrorex.mm.appdata;

import com.alrorex.mm.compatible.loader.PluginDescription;
import com.alrorex.mm.compatible.loader.PluginLoaderUtil;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.network.MMNativeNetComm;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app data update on the worker thread: it fetches the plugin descriptions from the server
 * and keeps each (PluginLoaderUtil), records the time of the update (config 81937, seconds, read
 * by WeeklyUpdateHandler) and then tells each listener added before it, once.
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
                Log.i("AppDataManager", "update app data");
                updatePluginDescriptions();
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

    /** One line "name md5 url" per plugin; a failed fetch leaves the kept descriptions as they are. */
    private static void updatePluginDescriptions() {
        MMNativeNetComm.Answer answer = MMNativeNetComm.startTask(-1, 0, "/plugin/desc", null, new byte[0]);
        if (answer.errType != 0 || answer.errCode != 0 || answer.body == null) {
            Log.w("AppDataManager", "plugin description failed: %d %d %s", answer.errType, answer.errCode, answer.errMsg);
            return;
        }
        for (String line : new String(answer.body).split("\n")) {
            String[] fields = line.split(" ");
            if (fields.length == 3) {
                PluginDescription description = new PluginDescription();
                description.name = fields[0];
                description.md5 = fields[1];
                description.url = fields[2];
                PluginLoaderUtil.saveDescription(description);
            }
        }
    }
}
