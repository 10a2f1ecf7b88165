package com.alrorex.mm.ui.base.preference;

/**
 * A screen of preference rows addressed by key: rows are hidden, removed, found and inserted at a
 * position.
 */
public interface PreferenceContainer {
    void setPreferenceHidden(String key, boolean hidden);

    void removePreference(String key);

    int indexOf(String key);

    void addPreference(Preference preference, int index);
}
