/*
 * Contract for a string-keyed store with observers: entries are put and read as strings, queried
 * by string, and lists are saved, updated or joined into a string. PluginServices.getListManager
 * falls back to ListManagerDefault when none is registered.
 */
package com.alrorex.mm.pluginsdk;

import com.alrorex.mm.sdk.data.DataObserver;

import java.util.List;

public interface ListStore {
    void addObserver(DataObserver dataObserver);

    void put(String str, String str2);

    void update(List list, List list2);

    void removeObserver(DataObserver dataObserver);

    void save(List list);

    String getValue(String str);

    String getDisplayValue(String str);

    List query(String str);

    List queryAll(String str);

    List queryRelated(String str);

    List getItems();

    List getExtraItems();

    String listToString(List list);
}
