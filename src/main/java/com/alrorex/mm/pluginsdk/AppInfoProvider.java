/*
 * Looks up app lists by key, starts requests for them, and reports results to registered
 * AppInfoCallback listeners.
 */
package com.alrorex.mm.pluginsdk;

import java.util.LinkedList;

public interface AppInfoProvider {
    /**
     * Pair each addCallback with a removeCallback on the same instance.
     */
    void addCallback(AppInfoCallback callback);

    boolean hasInfo(String key);

    LinkedList getList(String key);

    void removeCallback(AppInfoCallback callback);

    void request(String key, LinkedList items, String name, String extra, int type);
}
