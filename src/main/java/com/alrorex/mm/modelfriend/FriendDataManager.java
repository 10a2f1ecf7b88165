package com.alrorex.mm.modelfriend;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.sdk.storage.StorageDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The friend data of the current account: the pro-network friends (stored) and the mobile friends
 * the last address-book upload found ("phone\tusername"), kept in the account's config (key 4098,
 * one a line) as the bind state is.
 */
public final class FriendDataManager {
    private static FriendStorage friendStorage;
    private static StorageDatabase friendDb;
    private static final int MOBILE_FRIENDS = 4098;

    private FriendDataManager() {
    }

    public static synchronized FriendStorage getFriendStorage() {
        StorageDatabase db = ServiceCenter.getAccount().getDataDB();
        if (friendStorage == null || friendDb != db) {
            friendStorage = new FriendStorage(db);
            friendDb = db;
        }
        return friendStorage;
    }

    public static synchronized List<String> getMobileFriends() {
        String kept = (String) ServiceCenter.getCore().getConfigStorage().get(MOBILE_FRIENDS);
        return StringUtil.isNullOrEmpty(kept) ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(kept.split("\n")));
    }

    static synchronized void setMobileFriends(List<String> friends) {
        ServiceCenter.getCore().getConfigStorage().set(MOBILE_FRIENDS, StringUtil.join(friends, "\n"));
    }
}
