/*
 * Declares storage for credentials, a session id, auth data, a version, and byte or int values
 * under string keys.
 */
package com.alrorex.mm.network;

public interface AccountInfoStore {
    byte[] getAuthData();

    String getSessionId();

    int getVersion();

    byte[] loadData(String str);

    void reset();

    void storeCredentials(String str, String str2, String str3);

    void storeData(String str, byte[] bArr);

    void storeInt(String str, int i);
}
