/*
 * Process-wide registry of plugin service implementations, held in static fields. Host code
 * installs each one with a setter, and plugin code fetches it with the matching getter. The shake,
 * emoji, card and list getters create a default when nothing is set; the others return the stored
 * field, which is null until set. The singleton from getInstance adds icon and name lookups that
 * read the AppInfoStorage installed by setFavoritesProvider. Setters and getters share these
 * fields without any locking.
 */
package com.alrorex.mm.pluginsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.alrorex.mm.R;
import com.alrorex.mm.pluginsdk.model.app.AppInfo;

import com.alrorex.mm.pluginsdk.defaults.CardManagerDefault;
import com.alrorex.mm.pluginsdk.defaults.EmojiManagerDefault;
import com.alrorex.mm.pluginsdk.defaults.ListManagerDefault;
import com.alrorex.mm.pluginsdk.defaults.ShakeManagerDefault;
import com.alrorex.mm.sdk.platformtools.Log;

public final class PluginServices {

    /**
     * Each field below holds whatever its setter was last given, null included, and nothing checks
     * the value.
     */
    private static BitmapCache sBitmapCache = null;

    private static ListStore sListStore = null;

    private static SessionProvider sSessionProvider = null;

    private static NameProvider sNameProvider = null;

    private static AppInfoProvider sAppInfoProvider = null;

    private static VoiceRecordController sVoiceRecordController = null;

    private static ShakeManager sShakeManager = null;

    private static EmojiManager sEmojiManager = null;

    private static ProfileProvider sProfileProvider = null;

    private static AdProvider sAdProvider = null;

    private static AppInfoStorage sAppInfoStorage = null;

    private static AppDownloadService sAppDownloadService = null;

    private static CardManager sCardManager = null;

    private static AppletService sAppletService = null;

    private static final LabelProvider sLabelProvider = new LabelProvider();

    public static void setShakeManager(ShakeManager shakeManager) {
        sShakeManager = shakeManager;
    }

    public static ShakeManager getShakeManager() {
        // The first call with nothing set installs a ShakeManagerDefault and keeps it, so later
        // calls return the same object. Passing null to setShakeManager makes the next call create
        // a fresh default.
        if (sShakeManager == null) {
            Log.w("!44@/B4Tb64lLpKhdb2ZkhnNAZZun1WKwwb6seYTmHcGL2c=", "get shake mgr is null, new default");
            sShakeManager = new ShakeManagerDefault();
        }
        return sShakeManager;
    }

    public static void setEmojiManager(EmojiManager emojiManager) {
        sEmojiManager = emojiManager;
    }

    public static EmojiManager getEmojiManager() {
        if (sEmojiManager == null) {
            Log.w("!44@/B4Tb64lLpKhdb2ZkhnNAZZun1WKwwb6seYTmHcGL2c=", "get emoji mgr is null, new default");
            sEmojiManager = new EmojiManagerDefault();
        }
        return sEmojiManager;
    }

    public static void setAdProvider(AdProvider adProvider) {
        sAdProvider = adProvider;
    }

    public static void setProfileProvider(ProfileProvider profileProvider) {
        sProfileProvider = profileProvider;
    }

    public static ProfileProvider getProfileProvider() {
        return sProfileProvider;
    }

    public static void setChatService(AppInfoProvider appInfoProvider) {
        sAppInfoProvider = appInfoProvider;
    }

    public static void setContactService(VoiceRecordController voiceRecordController) {
        sVoiceRecordController = voiceRecordController;
    }

    /**
     * Pairs with setChatService and returns null until that setter has run.
     */
    public static AppInfoProvider getChatService() {
        return sAppInfoProvider;
    }

    public static VoiceRecordController getContactService() {
        return sVoiceRecordController;
    }

    public static AdView createAd(Context context, AppletClickListener appletClickListener) {
        // With no AdProvider set, this returns null rather than a default view, so callers must
        // check the result before using it.
        if (sAdProvider != null) {
            return sAdProvider.createView(context, appletClickListener);
        }
        return null;
    }

    public static void setSessionProvider(SessionProvider sessionProvider) {
        sSessionProvider = sessionProvider;
    }

    public static SessionProvider getSessionProvider() {
        return sSessionProvider;
    }

    public static void setFavoritesProvider(AppInfoStorage appInfoStorage) {
        sAppInfoStorage = appInfoStorage;
    }

    public static AppInfoStorage getFavoritesProvider() {
        return sAppInfoStorage;
    }

    public static void setDownloadManager(AppDownloadService appDownloadService) {
        sAppDownloadService = appDownloadService;
    }

    public static AppDownloadService getDownloadManager() {
        return sAppDownloadService;
    }

    public static void setCardManager(CardManager cardManager) {
        sCardManager = cardManager;
    }

    public static CardManager getCardManager() {
        // Same lazy default as getShakeManager, but without the warning log.
        if (sCardManager == null) {
            sCardManager = new CardManagerDefault();
        }
        return sCardManager;
    }

    public static NameProvider getSearchManager() {
        return sNameProvider;
    }

    public static void setSearchManager(NameProvider nameProvider) {
        sNameProvider = nameProvider;
    }

    public static AppletService getWalletManager() {
        return sAppletService;
    }

    public static void setWalletManager(AppletService appletService) {
        sAppletService = appletService;
    }

    public static void setTranslationManager(BitmapCache bitmapCache) {
        sBitmapCache = bitmapCache;
    }

    public static BitmapCache getTranslationManager() {
        return sBitmapCache;
    }

    public static void setListManager(ListStore listStore) {
        sListStore = listStore;
    }

    public static ListStore getListManager() {
        // Lazily creates a ListManagerDefault, so this getter never returns null.
        if (sListStore == null) {
            sListStore = new ListManagerDefault();
        }
        return sListStore;
    }

    /** The label plugin's stand-in: no labels. */
    public static LabelProvider getLabelProvider() {
        // A single final instance is created with the class, so every caller shares it and no
        // setter can replace it.
        return sLabelProvider;
    }

    /**
     * Holds no fields of its own; the instance methods below read only the static storage.
     */
    private static final PluginServices sInstance = new PluginServices();

    public static PluginServices getInstance() {
        return sInstance;
    }

    /** Shown for an app whose own icon is not at hand. */
    public final int getDefaultIcon() {
        // A fixed resource id that callers can pass to loadIcon as its defaultIcon.
        return R.drawable.chat_app_message_type_icon;
    }

    /** The app's stored icon, else the picture at path, else the default icon. */
    public final void loadIcon(ImageView view, int defaultIcon, String appId, String path) {
        // Tries three sources in order. First comes the stored icon for appId, requested with 1
        // and the screen density from the view's resources. Next, only if that gave nothing and
        // path is non-null, comes the file decoded by BitmapFactory, which yields null for a
        // missing or unreadable file. Last comes the defaultIcon resource. With no storage
        // installed, the first step is skipped rather than raising an error.
        Bitmap icon = sAppInfoStorage == null ? null : sAppInfoStorage.getIcon(appId, 1, view.getResources().getDisplayMetrics().density);
        if (icon == null && path != null) {
            icon = BitmapFactory.decodeFile(path);
        }
        if (icon != null) {
            view.setImageBitmap(icon);
        } else {
            view.setImageResource(defaultIcon);
        }
    }

    /** The stored app's name; "" for an app not stored. */
    public final String getAppName(String appId) {
        // Returns "" rather than null when no storage is installed, when appId has no stored info,
        // or when that info has a null name, so callers can display the result directly.
        AppInfo info = sAppInfoStorage == null ? null : sAppInfoStorage.getInfo(appId);
        return info == null || info.name == null ? "" : info.name;
    }
}
