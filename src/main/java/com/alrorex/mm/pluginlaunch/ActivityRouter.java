package com.alrorex.mm.pluginlaunch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.pluginsdk.downloader.PluginDownloader;
import com.alrorex.mm.pluginsdk.downloader.plugin.PluginLoadCallback;
import com.alrorex.mm.sdk.platformtools.AppInfo;

import java.io.File;

/**
 * Starts the activities of plugins by name. A plugin counts as loaded when its entry class
 * <mainPkg>.plugin.<name>.Plugin is present; a class name starting with "." is taken relative to
 * the plugin's package. A missing plugin is first fetched (PluginDownloader) and the launch runs
 * again once it is loaded; when it stays missing, or the activity is missing, the fail handler runs.
 */
public final class ActivityRouter {

    private ActivityRouter() {
    }

    public static boolean isAvailable() {
        return AppInfo.getContext() != null;
    }

    public static boolean hasPlugin(String pluginName) {
        return isPluginInstalled(pluginName);
    }

    public static boolean isPluginInstalled(String pluginName) {
        return classExists(AppInfo.getMainPackageName() + ".plugin." + pluginName + ".Plugin");
    }

    public static void startActivity(Context context, String pluginName, String className) {
        startActivity(context, pluginName, className, null);
    }

    public static void startActivity(Context context, String pluginName, String className, Intent intent) {
        run(pluginName, className, new ContextLauncher(intent, pluginName, className, context, -1), new ActivityFailHandler(pluginName));
    }

    public static void startPluginActivity(Context context, String pluginName, String className, Intent intent) {
        startActivity(context, pluginName, className, intent);
    }

    /**
     * With asWizard the activity is started through MMWizardActivity.
     */
    public static void startPluginActivity(Context context, String pluginName, String className, Intent intent, boolean asWizard) {
        if (asWizard) {
            run(pluginName, className, new WizardLauncher(intent, pluginName, className, context), new WizardFailHandler(pluginName));
        } else {
            startActivity(context, pluginName, className, intent);
        }
    }

    public static void launch(Context context, String pluginName, String className) {
        startActivity(context, pluginName, className, null);
    }

    public static void launchWithIntent(Context context, String pluginName, String className, Intent intent) {
        startActivity(context, pluginName, className, intent);
    }

    public static void open(Context context, String pluginName, String className, Intent intent) {
        run(pluginName, className, new ContextLauncher(intent, pluginName, className, context, -1), new ActivityFailHandlerC(pluginName));
    }

    public static void launchForResult(Activity activity, String pluginName, String className, Intent intent, int requestCode) {
        run(pluginName, className, new ContextLauncher(intent, pluginName, className, activity, requestCode), new ActivityFailHandlerB(pluginName));
    }

    static String resolveClassName(String pluginName, String className) {
        if (className.startsWith(".")) {
            return AppInfo.getMainPackageName() + ".plugin." + pluginName + className;
        }
        return className;
    }

    static boolean classExists(String name) {
        try {
            Class.forName(name, false, ActivityRouter.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    /**
     * Runs done when the plugin is loaded and the target class exists; otherwise error, with the
     * exception when the start itself failed. A plugin not loaded is downloaded first.
     */
    private static void run(final String pluginName, final String className, final DoneCallback done, final ErrorCallback error) {
        if (!isPluginInstalled(pluginName)) {
            // the plugin list is the account's: without one there is nothing to fetch from
            if (!ServiceCenter.isAccountReady()) {
                error.onError(null);
                return;
            }
            PluginDownloader.getInstance().startDownloadIfNecessary(pluginName, new PluginLoadCallback() {
                @Override
                public void onLoaded(File file, String md5) {
                    if (isPluginInstalled(pluginName)) {
                        run(pluginName, className, done, error);
                    } else {
                        error.onError(null);
                    }
                }

                @Override
                public void onFailed(String msg, Exception ex) {
                    error.onError(ex);
                }
            });
            return;
        }
        if (!classExists(resolveClassName(pluginName, className))) {
            error.onError(null);
            return;
        }
        try {
            done.onDone();
        } catch (Exception e) {
            error.onError(e);
        }
    }

    /** Starts the activity from a context, or for a result when requestCode is not negative. */
    static final class ContextLauncher implements DoneCallback {
        final Intent intent;
        final String pluginName;
        final String className;
        final Context context;
        final int requestCode;

        ContextLauncher(Intent intent, String pluginName, String className, Context context, int requestCode) {
            this.intent = intent;
            this.pluginName = pluginName;
            this.className = className;
            this.context = context;
            this.requestCode = requestCode;
        }

        @Override
        public void onDone() {
            Intent target = intent == null ? new Intent() : intent;
            target.setClassName(AppInfo.getPackageName(), resolveClassName(pluginName, className));
            if (requestCode >= 0 && context instanceof Activity) {
                ((Activity) context).startActivityForResult(target, requestCode);
                return;
            }
            if (!(context instanceof Activity)) {
                target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(target);
        }
    }
}
