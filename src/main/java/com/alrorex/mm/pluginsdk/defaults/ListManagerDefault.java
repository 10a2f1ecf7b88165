/*
 * Keeps string values in a map and two lists, main and extra, in memory. Queries match items whose
 * String.valueOf contains the text. The getters hand out copies, so callers cannot change the
 * stored lists. Observers are only held; no method here calls them.
 */
package com.alrorex.mm.pluginsdk.defaults;

import com.alrorex.mm.pluginsdk.ListStore;
import com.alrorex.mm.sdk.data.DataObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List store used while no plugin has set one: keeps values and the saved list in memory for the
 * life of the process.
 */
public final class ListManagerDefault implements ListStore {
    private final Map<String, String> values = new HashMap<String, String>();
    private final List items = new ArrayList();
    private final List extraItems = new ArrayList();
    private final List<DataObserver> observers = new ArrayList<DataObserver>();

    @Override
    public void addObserver(DataObserver dataObserver) {
        observers.add(dataObserver);
    }

    @Override
    public void removeObserver(DataObserver dataObserver) {
        observers.remove(dataObserver);
    }

    @Override
    public void put(String key, String value) {
        values.put(key, value);
    }

    @Override
    public String getValue(String key) {
        return values.get(key);
    }

    @Override
    public String getDisplayValue(String key) {
        // The display value is the stored value itself.
        return values.get(key);
    }

    @Override
    public void update(List list, List extra) {
        // Both lists are replaced; a null argument leaves that list empty.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        extraItems.clear();
        if (extra != null) {
            extraItems.addAll(extra);
        }
    }

    @Override
    public void save(List list) {
        // The extra items are copied before update clears extraItems, since passing that list
        // itself would empty it first.
        update(list, extraItems.isEmpty() ? null : new ArrayList(extraItems));
    }

    @Override
    public List query(String text) {
        List result = new ArrayList();
        for (Object item : items) {
            // A null text matches nothing, while an empty text matches every item.
            if (text != null && String.valueOf(item).contains(text)) {
                result.add(item);
            }
        }
        return result;
    }

    @Override
    public List queryAll(String text) {
        // Main-list matches come first, followed by the extra-list matches.
        List result = query(text);
        for (Object item : extraItems) {
            if (text != null && String.valueOf(item).contains(text)) {
                result.add(item);
            }
        }
        return result;
    }

    @Override
    public List queryRelated(String text) {
        return query(text);
    }

    @Override
    public List getItems() {
        return new ArrayList(items);
    }

    @Override
    public List getExtraItems() {
        return new ArrayList(extraItems);
    }

    @Override
    public String listToString(List list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (Object item : list) {
                // A comma goes only between items, so [a, b] gives "a,b", and a null or empty list
                // gives "".
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(item);
            }
        }
        return sb.toString();
    }
}
