/*
 * Holds the single worker profile of the process. getInstance makes it on first use, and onCreate
 * then adds the sync listener, builds the providers, the error notices, mount handling and the
 * safe-device plugin's application, and prepares a saved account. Plugins hand their activity and
 * UI bridges back through the PluginRegistrar setters, which keep them in fields. created turns
 * true only after the last step of onCreate, so hasCreate stays false while setup runs or if it
 * throws.
 */
package com.alrorex.mm.app;

import com.alrorex.mm.booter.MountHandler;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.notice.ErrorNoticeController;
import com.alrorex.mm.pluginsdk.AppMgrProvider;
import com.alrorex.mm.pluginsdk.PluginActivityBridge;
import com.alrorex.mm.pluginsdk.PluginRegistrar;
import com.alrorex.mm.pluginsdk.PluginUiBridge;
import com.alrorex.mm.pluginsdk.SmileyHelperFactory;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.platformtools.AppInfo;

/**
 * The profile of the app's main (worker) process: on create it puts the process's listeners on
 * the event bus (and the safe-device plugin's, through its application), makes its providers and
 * opens the saved account.
 */
public final class WorkerProfile implements PluginRegistrar {
    private static WorkerProfile instance;

    private boolean created = false;
    private PluginActivityBridge pluginBridge;
    private PluginUiBridge pluginUiBridge;
    AppMgrProvider appMgrProvider;
    SmileyHelperFactory smileyHelperFactory;
    final ErrorNoticeController errorNoticeController = new ErrorNoticeController();
    MountHandler mountHandler;

    /**
     * Synchronized so two threads calling it first cannot build two profiles. It does not call
     * onCreate, so the caller has to run that once itself.
     */
    public static synchronized WorkerProfile getInstance() {
        if (instance == null) {
            instance = new WorkerProfile();
        }
        return instance;
    }

    public void onCreate() {
        // The listener is given this profile, so it can reach the fields that are set below.
        EventCenter.getHandler().addListener("GCMDoSync", new SyncEventListener(this));
        appMgrProvider = new AppMgrInitializer(this);
        smileyHelperFactory = new ChattingPluginFactory(this);
        errorNoticeController.init();
        mountHandler = new MountHandler(AppInfo.getContext());
        new com.alrorex.mm.plugin.safedevice.Plugin().createApplication();
        // When no uin is stored, no account is prepared here.
        if (ServiceCenter.hasUin()) {
            ServiceCenter.prepareAccount();
        }
        created = true;
    }

    public boolean hasCreate() {
        return created;
    }

    /** Makes each chat's SmileyHelper. */
    public SmileyHelperFactory getSmileyHelperFactory() {
        return smileyHelperFactory;
    }

    public PluginActivityBridge getPluginBridge() {
        return pluginBridge;
    }

    /**
     * A later call replaces the bridge stored earlier.
     */
    @Override
    public void setPluginActivityBridge(PluginActivityBridge pluginActivityBridge) {
        this.pluginBridge = pluginActivityBridge;
    }

    @Override
    public void setPluginUiBridge(PluginUiBridge pluginUiBridge) {
        this.pluginUiBridge = pluginUiBridge;
    }
}
