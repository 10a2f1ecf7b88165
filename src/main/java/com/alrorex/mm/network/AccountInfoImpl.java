/*
 * Keeps the network side's account data in memory as the AccountInfoStub that AccountInfoProxy's
 * transactions reach. Every method is synchronized on the instance, so a reader never sees a reset
 * or a credentials write half done. The one session key serves getAuthData as raw bytes and
 * getSessionId as text. isReady turns true once a username and a session key are both set, and
 * reset clears it again.
 */
package com.alrorex.mm.network;

import java.util.HashMap;
import java.util.Map;

/**
 * The network side's account data: credentials, session key, stored ints and byte values.
 */
final class AccountInfoImpl extends AccountInfoStub {
    private String username;
    private String password;
    private String appId;
    private byte[] sessionKey;
    private final Map<String, Integer> ints = new HashMap<String, Integer>();
    private final Map<String, byte[]> data = new HashMap<String, byte[]>();

    @Override
    public synchronized void reset() {
        username = null;
        password = null;
        appId = null;
        sessionKey = null;
        ints.clear();
        data.clear();
    }

    @Override
    public synchronized void storeInt(String key, int value) {
        ints.put(key, value);
    }

    @Override
    public synchronized void storeCredentials(String username, String password, String appId) {
        this.username = username;
        this.password = password;
        this.appId = appId;
    }

    @Override
    public synchronized void setSessionKey(byte[] key) {
        this.sessionKey = key;
    }

    @Override
    public synchronized String getUsername() {
        return username;
    }

    @Override
    public synchronized String getPassword() {
        return password;
    }

    @Override
    public synchronized String getAppId() {
        return appId;
    }

    @Override
    public synchronized String getSessionId() {
        // Decoded with the platform default charset, so bytes that are not valid text in it come
        // back as replacement characters.
        return sessionKey == null ? null : new String(sessionKey);
    }

    @Override
    public synchronized byte[] getAuthData() {
        // The stored array itself is returned, the same object setSessionKey was given.
        return sessionKey;
    }

    @Override
    public synchronized int getVersion() {
        Integer v = ints.get("version");
        // A missing "version" entry reads as 0.
        return v == null ? 0 : v;
    }

    @Override
    public synchronized boolean isReady() {
        // The password and appId play no part; a username with a session key is enough.
        return username != null && sessionKey != null;
    }

    @Override
    public synchronized void storeData(String key, byte[] value) {
        // A null value is stored as a mapping to null, and loadData gives null for it just as for
        // an unknown key.
        data.put(key, value);
    }

    @Override
    public synchronized byte[] loadData(String key) {
        return data.get(key);
    }
}
