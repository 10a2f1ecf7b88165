/*
 * Completion callback that opens a plugin activity as a wizard. onDone reuses or creates the
 * intent, makes a dot-prefixed class name absolute under the plugin package, and passes the intent
 * to MMWizardActivity with the stored context.
 */
package com.alrorex.mm.pluginlaunch;

import android.content.Context;
import android.content.Intent;

import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.ui.MMWizardActivity;

final class WizardLauncher implements DoneCallback {
    final String className;
    final Context context;
    final Intent intent;
    final String pluginName;

    WizardLauncher(Intent intent, String pluginName, String className, Context context) {
        this.intent = intent;
        this.pluginName = pluginName;
        this.className = className;
        this.context = context;
    }

    @Override
    public final void onDone() {
        Intent intent;
        if (this.intent == null) {
            intent = new Intent();
        } else {
            intent = this.intent;
        }
        String targetClass = this.className;
        // Example: main package a.b and plugin foo turn ".Setup" into a.b.plugin.foo.Setup; a name
        // without the leading dot is kept as given.
        String pluginPackage = AppInfo.getMainPackageName() + ".plugin." + this.pluginName;

        // A leading dot marks a class name relative to the plugin's package
        if (targetClass.startsWith(".")) {
            targetClass = pluginPackage + targetClass;
        }

        intent.setClassName(AppInfo.getPackageName(), targetClass);
        // Unlike FragmentLauncher, no request code is used, so no result is routed back here.
        MMWizardActivity.startWizardActivity(this.context, intent);
    }
}
