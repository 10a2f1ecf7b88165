package com.alrorex.mm.avatar;

import com.alrorex.mm.model.AccountNotReadyException;
import com.alrorex.mm.model.ServiceCenter;

/**
 * The avatar storage of the current account, made on first use.
 */
public final class AvatarLogic {
    private static AvatarStorage storage;
    private static int storageUin;

    public static synchronized AvatarStorage getAvatarStorage() {
        int uin = ServiceCenter.getAccount().getUin();
        if (uin == 0) {
            throw new AccountNotReadyException();
        }
        if (storage == null || storageUin != uin) {
            storage = new AvatarStorage(ServiceCenter.getAccount().getDatabase(), ServiceCenter.getAccount().getAccountPath());
            storageUin = uin;
        }
        return storage;
    }
}
