package com.alrorex.mm.model;

import android.os.HandlerThread;

/**
 * The app's central access point: the current account's storage, the service table and the
 * worker thread.
 */
public final class ServiceCenter {
    static final String KEY_LOGIN_USER_NAME = "login_user_name";
    static final String KEY_DEFAULT_UIN = "default_uin";

    private static final StorageService account = new StorageService();
    private static final ServiceStore services = new ServiceStore();
    private static WorkerHandler worker;
    private static boolean accountLocked = false;

    private ServiceCenter() {
    }

    public static StorageService getCore() {
        return account;
    }

    public static StorageService getStorage() {
        return account;
    }

    public static StorageService getAccountStorage() {
        return account;
    }

    public static StorageService getCoreService() {
        return account;
    }

    public static StorageService getStorageService() {
        return account;
    }

    public static StorageService getAccount() {
        return account;
    }

    public static StorageService getAccountState() {
        return account;
    }

    public static StorageService getStorageHub() {
        return account;
    }

    private static final AudioRouteManager audioManager = new AudioRouteManager();

    public static AudioRouteManager getAudioManager() {
        return audioManager;
    }

    public static ServiceStore getServiceRegistry() {
        return services;
    }

    public static ServiceStore getServiceMap() {
        return services;
    }

    public static ServiceStore getCoreStore() {
        return services;
    }

    public static ServiceStore getControllerRegistry() {
        return services;
    }

    public static synchronized WorkerHandler getWorkerHandler() {
        if (worker == null) {
            HandlerThread thread = new HandlerThread("worker");
            thread.start();
            worker = new WorkerHandler(thread);
        }
        return worker;
    }

    public static WorkerHandler getWorker() {
        return getWorkerHandler();
    }

    public static WorkerHandler getScheduler() {
        return getWorkerHandler();
    }

    public static boolean isAccountReady() {
        return account.isReady();
    }

    public static boolean isLoggedIn() {
        return account.isReady();
    }

    public static boolean isAccountLocked() {
        return accountLocked;
    }

    /** True when an account uin was saved by a login. */
    public static boolean hasUin() {
        return AccountSettings.INSTANCE.getInt(KEY_DEFAULT_UIN, 0) != 0;
    }

    /** Opens the storage of the saved account, once, and sets the account's sub-cores going. */
    public static synchronized void prepareAccount() {
        int uin = AccountSettings.INSTANCE.getInt(KEY_DEFAULT_UIN, 0);
        if (uin != 0 && !account.isReady()) {
            account.open(uin);
            // every request of the network side carries the account's user name
            com.alrorex.mm.network.NetManager.getDispatcher().getSessionInfo().storeCredentials(account.getAccountName(), null, null);
            startSubCores();
        } else if (account.isReady() && subCoresBus != com.alrorex.mm.sdk.event.EventCenter.getHandler()) {
            // the app was set up again (a new event bus) over the open account: the reg-code core's post-sync listeners join the new bus
            subCoresBus = com.alrorex.mm.sdk.event.EventCenter.getHandler();
            ((ModeController) services.get(com.alrorex.mm.appdata.RegCodeCore.class.getName())).setVisible(false);
        }
        // the group chats asked for by SelectContactUI, on this run's event bus (the chat-room part is not in the tree)
        com.alrorex.mm.sdk.event.EventCenter.getHandler().replace("NetSceneCreateChatRoom", new com.alrorex.mm.modelsimple.CreateChatRoomHandler());
        // the system messages a sync stores
        com.alrorex.mm.message.MessageHandlerRegistry.register(10000, new SysMsgHandler());
    }

    private static ModeController[] subCores = new ModeController[0];
    private static Object subCoresBus;
    private static com.alrorex.mm.pluginsdk.plugin.PluginEntry[] plugins;

    /**
     * The account's sub-cores (the app's and the plugins'): each is kept in the service table by its class
     * name, gets the tables its getCache names created on the account database, and is started.
     */
    private static void startSubCores() {
        subCoresBus = com.alrorex.mm.sdk.event.EventCenter.getHandler();
        subCores = new ModeController[] {new com.alrorex.mm.download.DownloadCore(), new com.alrorex.mm.modelstat.StatCenter(),
                new com.alrorex.mm.appdata.RegCodeCore(), new com.alrorex.mm.contactcache.ContactInfoCore(), new com.alrorex.mm.avatar.AvatarPlugin(),
                new com.alrorex.mm.modelcdntran.CdnTransportManager(), new com.alrorex.mm.cdnimg.CdnImgPlugin(), new com.alrorex.mm.modelvoice.VoiceController()};
        // The plugins' own sub-cores, from each plugin's entry (made once; none when it gives null).
        if (plugins == null) {
            plugins = new com.alrorex.mm.pluginsdk.plugin.PluginEntry[] {new com.alrorex.mm.plugin.safedevice.Plugin(), new com.alrorex.mm.plugin.sandbox.Plugin()};
        }
        for (com.alrorex.mm.pluginsdk.plugin.PluginEntry entry : plugins) {
            ModeController core = entry.createSubCore();
            if (core != null) {
                subCores = java.util.Arrays.copyOf(subCores, subCores.length + 1);
                subCores[subCores.length - 1] = core;
            }
        }
        for (ModeController core : subCores) {
            services.put(core.getClass().getName(), core);
            if (core.getCache() != null) {
                for (Object provider : core.getCache().values()) {
                    for (String sql : ((com.alrorex.mm.database.SqlCreateProvider) provider).getSqlCreates()) {
                        account.getDatabase().execSQL(sql);
                    }
                }
            }
            core.setVisible(true);
        }
    }

    /**
     * Leaves the account (logout): tears its sub-cores down (each core tears down in one of the two
     * calls, VoiceController in onExit, the others in onEnter; the other is empty), closes its
     * storage, forgets its uin, so that the next start asks to sign in, and the network side's
     * credentials; its long link ends, and so do its scenes still under way.
     */
    public static synchronized void closeAccount() {
        sceneQueue.cancelAll();
        for (ModeController core : subCores) {
            core.onEnter();
            core.onExit();
        }
        subCores = new ModeController[0];
        account.close();
        AccountSettings.INSTANCE.putInt(KEY_DEFAULT_UIN, 0);
        com.alrorex.mm.network.NetManager.getDispatcher().getSessionInfo().reset();
        com.alrorex.mm.network.NetManager.makeSureLongLinkConnect();
    }

    /** Keeps the signed-in user's name; an empty name (logout) leaves the account. */
    public static void setAccountName(String name) {
        AccountSettings.INSTANCE.putString(KEY_LOGIN_USER_NAME, name);
        if (name.length() == 0) {
            closeAccount();
        }
    }

    // net: the scene queue, under the names its callers use
    private static final com.alrorex.mm.netbase.SceneDispatcher sceneQueue = new com.alrorex.mm.netbase.SceneDispatcher();

    public static com.alrorex.mm.netbase.SceneDispatcher getNetSceneQueue() {
        return sceneQueue;
    }

    public static com.alrorex.mm.netbase.SceneDispatcher getSceneQueue() {
        return sceneQueue;
    }

    public static com.alrorex.mm.netbase.SceneDispatcher getNetQueue() {
        return sceneQueue;
    }

    public static com.alrorex.mm.netbase.SceneDispatcher getNetCenter() {
        return sceneQueue;
    }

    public static com.alrorex.mm.netbase.SceneDispatcher getRequestQueue() {
        return sceneQueue;
    }

    // media-cache: the handler told when the server's CDN settings change (CdnTransportManager)
    private static com.alrorex.mm.callback.UpdateCallback updateCallback;

    public static void setUpdateCallback(com.alrorex.mm.callback.UpdateCallback callback) {
        updateCallback = callback;
    }

    public static com.alrorex.mm.callback.UpdateCallback getUpdateCallback() {
        return updateCallback;
    }

    // chat-ui: the app's one music player (MusicDetailUI, MainMusicPlayerUI)
    private static final com.alrorex.mm.ui.player.MusicPlayer musicPlayer = new com.alrorex.mm.ui.player.MusicPlayer();

    public static com.alrorex.mm.ui.player.MusicPlayer getMusicPlayer() {
        return musicPlayer;
    }

    // chat2a: told when the main screen's chat has come on screen (LauncherUiChattingAnimationEndRunnable)
    private static final ChattingManager chattingManager = new ChattingManager();

    public static ChattingManager getChattingManager() {
        return chattingManager;
    }
}
