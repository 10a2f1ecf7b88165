package com.alrorex.mm.avatar;

import com.alrorex.mm.model.AccountNotReadyException;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.storage.StorageDatabase;

/**
 * The avatar storage of the account open now, made on first use (again once another account, or
 * the same one signed in again, is open).
 */
public final class AvatarLogic {
    private static AvatarStorage storage;
    private static StorageDatabase storageDb;

    public static synchronized AvatarStorage getAvatarStorage() {
        int uin = ServiceCenter.getAccount().getUin();
        if (uin == 0) {
            throw new AccountNotReadyException();
        }
        if (storage == null || storageDb != ServiceCenter.getAccount().getDatabase()) {
            storageDb = ServiceCenter.getAccount().getDatabase();
            storage = new AvatarStorage(storageDb, ServiceCenter.getAccount().getAccountPath());
        }
        return storage;
    }
}
