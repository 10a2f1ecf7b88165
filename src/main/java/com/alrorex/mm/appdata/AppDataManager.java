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
 * and keeps each (PluginLoaderUtil), fetches the server's list of downloadable packages into the
 * package table (RegCodeStorage), records the time of the update (config 81937, seconds, read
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
                updatePackages();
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
        for (String line : fetchLines("/plugin/desc")) {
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

    /** One line "id type version size name" per downloadable package; each is kept in the package table. */
    private static void updatePackages() {
        for (String line : fetchLines("/plugin/packages")) {
            String[] fields = line.split(" ", 5);
            if (fields.length == 5) {
                AppInfo info = new AppInfo();
                info.setId(StringUtil.getInt(fields[0], 0));
                info.setType(StringUtil.getInt(fields[1], 0));
                info.setVersion(StringUtil.getInt(fields[2], 0));
                info.setSize(StringUtil.getInt(fields[3], 0));
                info.setName(fields[4]);
                RegCodeCore.getRegCodeStorage().save(info);
            }
        }
    }

    /** The lines of the server's answer at path; none when the fetch fails. */
    private static String[] fetchLines(String path) {
        MMNativeNetComm.Answer answer = MMNativeNetComm.startTask(-1, 0, path, null, new byte[0]);
        if (answer.errType != 0 || answer.errCode != 0 || answer.body == null) {
            Log.w("AppDataManager", "%s failed: %d %d %s", path, answer.errType, answer.errCode, answer.errMsg);
            return new String[0];
        }
        return new String(answer.body).split("\n");
    }
}
