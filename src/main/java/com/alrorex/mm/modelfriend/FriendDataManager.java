package com.alrorex.mm.modelfriend;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.storage.StorageDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The friend data of the current account: the pro-network friends (stored) and the mobile friends
 * the last address-book upload found ("phone\tusername").
 */
public final class FriendDataManager {
    private static FriendStorage friendStorage;
    private static StorageDatabase friendDb;
    private static final List<String> mobileFriends = new ArrayList<String>();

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
        return new ArrayList<String>(mobileFriends);
    }

    static synchronized void setMobileFriends(List<String> friends) {
        mobileFriends.clear();
        mobileFriends.addAll(friends);
    }
}
