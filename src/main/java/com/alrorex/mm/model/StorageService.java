/*
 * Holds the open account's storage objects, all built over one StorageDatabase in open and dropped
 * in close. Readiness needs the uin and the database together. The typed storage getters and
 * getConfig throw AccountNotReadyException while nothing is open, whereas getStorageCache and
 * getPreferences return null. The banner storage is made once with the object and does not depend
 * on an open account.
 */
package com.alrorex.mm.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.sdk.storage.StorageDatabase;

import java.io.File;

/**
 * The storage of the current account: its uin, folder, database and int-keyed settings. The uin
 * is 0 and the database closed until an account is opened.
 */
public final class StorageService {
    private int uin;
    private String accountPath;
    private StorageDatabase database;
    private ConfigStorage config;
    private com.alrorex.mm.storage.MessageStorage messageStorage;
    private com.alrorex.mm.storage.ContactStorage contactStorage;
    private com.alrorex.mm.storage.ChatRoomStorage chatRoomStorage;
    private com.alrorex.mm.storage.AppAttachStorage appAttachStorage;
    private final com.alrorex.mm.model.banner.BannerStorage bannerStorage = new com.alrorex.mm.model.banner.ChattingSecurityBannerStorage();

    /**
     * Builds the folder account<uin> under the app's files dir, then the database mm.db in it and
     * each storage over that one database. For uin 42 the path is <files>/account42/mm.db and
     * accountPath ends with a slash. ServiceCenter.prepareAccount checks isReady before calling.
     */
    synchronized void open(int uin) {
        File dir = new File(AppInfo.getContext().getFilesDir(), "account" + uin);
        dir.mkdirs();
        this.accountPath = dir.getAbsolutePath() + "/";
        this.database = new StorageDatabase(accountPath + "mm.db");
        this.config = new ConfigStorage(database);
        this.messageStorage = new com.alrorex.mm.storage.MessageStorage(database);
        this.contactStorage = new com.alrorex.mm.storage.ContactStorage(database);
        this.chatRoomStorage = new com.alrorex.mm.storage.ChatRoomStorage(database);
        this.appAttachStorage = new com.alrorex.mm.storage.AppAttachStorage(database);
        this.uin = uin;
        Log.i("StorageService", "account opened, uin:%d path:%s", uin, accountPath);
    }

    /** Closes the account's database; the uin is 0 again until the next open. */
    synchronized void close() {
        // The null check lets close run when no account was opened.
        if (database != null) {
            database.close();
        }
        database = null;
        config = null;
        messageStorage = null;
        contactStorage = null;
        chatRoomStorage = null;
        appAttachStorage = null;
        // With the uin at 0, isReady is false and getPreferences returns null; accountPath is left
        // as it was.
        uin = 0;
    }

    synchronized boolean isReady() {
        // All three must hold: a nonzero uin, a database object, and that database still open.
        return uin != 0 && database != null && database.isOpen();
    }

    public int getUin() {
        return uin;
    }

    public int getAccountId() {
        return uin;
    }

    public String getAccountPath() {
        return accountPath;
    }

    public StorageDatabase getDatabase() {
        return database;
    }

    public StorageDatabase getDataDB() {
        return database;
    }

    /** The write cache of the account database; null while no account is open. */
    public com.alrorex.mm.storage.StorageCache getStorageCache() {
        // A new StorageCache is built on every call over the current database.
        return database == null ? null : new com.alrorex.mm.storage.StorageCache(database);
    }

    /** The account's chat messages. */
    public com.alrorex.mm.storage.MessageStorage getMessageStorage() {
        if (messageStorage == null) {
            // Throwing instead of returning null makes a caller working after close fail at this
            // call; the other storage getters and getConfig keep the same rule.
            throw new AccountNotReadyException();
        }
        return messageStorage;
    }

    /** The account's contacts. */
    public com.alrorex.mm.storage.ContactStorage getContactStorage() {
        if (contactStorage == null) {
            throw new AccountNotReadyException();
        }
        return contactStorage;
    }

    /** The account's chat rooms and their members. */
    public com.alrorex.mm.storage.ChatRoomStorage getChatRoomStorage() {
        if (chatRoomStorage == null) {
            throw new AccountNotReadyException();
        }
        return chatRoomStorage;
    }

    /** The files of the account's app messages. */
    public com.alrorex.mm.storage.AppAttachStorage getAppAttachStorage() {
        if (appAttachStorage == null) {
            throw new AccountNotReadyException();
        }
        return appAttachStorage;
    }

    /** The saved state of the chat banners (flag and wording per scene). */
    public com.alrorex.mm.model.banner.BannerStorage getBannerStorage() {
        return bannerStorage;
    }

    public ConfigStorage getConfig() {
        if (config == null) {
            throw new AccountNotReadyException();
        }
        return config;
    }

    public ConfigStorage getConfigStorage() {
        return getConfig();
    }

    public ConfigStorage getStorage() {
        return getConfig();
    }

    /** The account's own preferences file of the given name. */
    public SharedPreferences getPreferences(String name) {
        if (uin == 0) {
            // A uin of 0 means no account is open, so no preferences file is opened.
            return null;
        }
        // The file name joins package, uin and name, so package p, uin 42 and name chat give
        // p_42_chat, and each account keeps its own file.
        return AppInfo.getContext().getSharedPreferences(AppInfo.getPackageName() + "_" + uin + "_" + name, Context.MODE_PRIVATE);
    }

    public boolean isSDCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public boolean hasAccount() {
        // Reads the saved login name, not the database, so this can be true while isReady is
        // false.
        return !StringUtil.isNullOrEmpty(getAccountName());
    }

    public String getAccountName() {
        return AccountSettings.INSTANCE.getString(ServiceCenter.KEY_LOGIN_USER_NAME, "");
    }
}
