/*
 * Lazily created singleton over the app's shared preferences, used to store a fixed style id.
 */
package com.alrorex.mm.model;

import android.content.SharedPreferences;
import com.alrorex.mm.sdk.platformtools.AppInfo;

public class StylePrefs {
  private static StylePrefs instance = null;
  final SharedPreferences prefs;

  private StylePrefs() {
    // Mode 0 is Context.MODE_PRIVATE.
    this.prefs = AppInfo.getContext().getSharedPreferences(AppInfo.getPreferencesName(), 0);
  }

  public static StylePrefs getInstance() {
    synchronized (StylePrefs.class) {
      if (instance == null) {
        instance = new StylePrefs();
      }
    }
    return instance;
  }
  
  public final void saveStyleId() {
    // commit writes synchronously; its boolean result is ignored.
    this.prefs.edit().putInt("!44@/B4Tb64lLpIq8/rz82HB73s3T0aShOZicGQMdPpMx80=style_id", 21).commit();
  }
}
