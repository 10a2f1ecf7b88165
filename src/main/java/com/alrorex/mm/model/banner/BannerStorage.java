/*
 * Stores per-scene banner state in the "banner" SharedPreferences: a boolean flag under keyPrefix
 * + scene, and optional string extras under keyPrefix + extraKey + scene. Subclasses supply the
 * prefix and the extra key names. Each method fetches the preferences afresh and does nothing, or
 * returns false or null, when none exist. Save and clear notify the listener afterwards.
 */
package com.alrorex.mm.model.banner;

import android.content.SharedPreferences;

import com.alrorex.mm.model.ServiceCenter;

public abstract class BannerStorage implements BannerState {
    protected BannerListener listener;
    /**
     * Filled from the subclass override during base construction, so overrides must not rely on
     * subclass fields.
     */
    protected String keyPrefix = getKeyPrefix();
    protected String[] extraKeys = getExtraKeys();

    protected String[] getExtraKeys() {
        return null;
    }

    public abstract String getKeyPrefix();

    public final boolean getFlag(String scene) {
        SharedPreferences sp = ServiceCenter.getStorage().getPreferences("banner");
        return sp != null && sp.getBoolean(this.keyPrefix + scene, false);
    }

    public final void saveState(String scene, boolean flag, String[] extras) {
        SharedPreferences sp = ServiceCenter.getStorage().getPreferences("banner");
        if (sp != null) {
            sp.edit().putBoolean(this.keyPrefix + scene, flag).commit();
            // Extras are written only when both arrays exist and match in length; otherwise only
            // the flag is saved.
            if (!(this.extraKeys == null || extras == null || this.extraKeys.length != extras.length)) {
                int i = 0;
                for (String extraKey : this.extraKeys) {
                    if (extraKey != null) {
                        String extra;
                        // Index i pairs extras with extraKeys by position and advances even past a
                        // null key; a null extra is stored as an empty string. For
                        // ChattingSecurityBannerStorage and scene "s1", the key is
                        // "ChattingSecurityBannerStorage_user_status_wordings1".
                        if (extras[i] != null) {
                            extra = extras[i];
                        } else {
                            extra = "";
                        }
                        sp.edit().putString(this.keyPrefix + extraKey + scene, extra).commit();
                    }
                    i++;
                }
            }
            if (this.listener != null) {
                this.listener.onSaved();
            }
        }
    }

    public final String getExtra(String scene, String key) {
        SharedPreferences sp = ServiceCenter.getStorage().getPreferences("banner");
        return sp != null ? sp.getString(this.keyPrefix + key + scene, null) : null;
    }

    public final void clearState(String scene) {
        SharedPreferences sp = ServiceCenter.getStorage().getPreferences("banner");
        if (sp != null) {
            sp.edit().remove(this.keyPrefix + scene).commit();
            // Clearing removes every non-null extra key, whatever was saved.
            if (this.extraKeys != null) {
                for (String extraKey : this.extraKeys) {
                    if (extraKey != null) {
                        sp.edit().remove(this.keyPrefix + extraKey + scene).commit();
                    }
                }
            }
            if (this.listener != null) {
                this.listener.onRemoved();
            }
        }
    }

    public final void setListener(BannerListener listener) {
        this.listener = listener;
    }
}
