/*
 * Completion callback that opens a plugin activity from a fragment. onDone reuses or creates the
 * intent, resolves the class name against the plugin package, and starts it for a result with the
 * stored request code. Every field is fixed at construction, so each onDone call targets the same
 * class.
 */
package com.alrorex.mm.pluginlaunch;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.alrorex.mm.sdk.platformtools.AppInfo;

final class FragmentLauncher implements DoneCallback {
    final String className;
    final Fragment fragment;
    final Intent intent;
    final String pluginName;
    final int requestCode;

    FragmentLauncher(Intent intent, String pluginName, String className, Fragment fragment, int requestCode) {
        this.intent = intent;
        this.pluginName = pluginName;
        this.className = className;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public final void onDone() {
        Intent intent;
        // A supplied intent is changed in place, so its extras and flags go with the launch.
        if (this.intent == null) {
            intent = new Intent();
        } else {
            intent = this.intent;
        }
        String targetClass = this.className;
        // Example: main package a.b and plugin foo give a.b.plugin.foo, so ".Ui" becomes
        // a.b.plugin.foo.Ui; a name without the leading dot is used unchanged.
        String pluginPackage = AppInfo.getMainPackageName() + ".plugin." + this.pluginName;
        // A leading dot marks a class name relative to the plugin's package
        if (targetClass.startsWith(".")) {
            targetClass = pluginPackage + targetClass;
        }

        intent.setClassName(AppInfo.getPackageName(), targetClass);
        this.fragment.startActivityForResult(intent, this.requestCode);
    }
}
