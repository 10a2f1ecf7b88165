/*
 * Keyed list lookups and requests, where a request carries a latitude/longitude pair plus name,
 * address and extra strings. Results go to registered StringCallback listeners.
 */
package com.alrorex.mm.pluginsdk;

import java.util.LinkedList;

public interface AppletService {
    void addCallback(StringCallback callback);

    boolean check(String key, String value);

    LinkedList getList(String key);

    String getTitle();

    boolean hasItem(String key);

    void removeCallback(StringCallback callback);

    void request(String key, LinkedList items, double latitude, double longitude, String name, String address, String extra);
}
