/*
 * Tracks the app's activities in a static list once handle has registered lifecycle callbacks on
 * the Application. exit finishes every tracked activity and the launcher, then kills the process.
 * showPromptDialog shows a two-button network prompt only when IntentUtil says one is due. handle
 * must run before the activities to be tracked are created, since only creations seen by the
 * callback are recorded.
 */
package com.alrorex.mm.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Process;

import com.alrorex.mm.R;
import com.alrorex.mm.sdk.platformtools.IntentUtil;
import com.alrorex.mm.ui.base.AlertDialogs;
import com.alrorex.mm.ui.base.MMAlertDialog;

import java.util.ArrayList;

/**
 * Keeps the app's live activities (once handle has hooked it to the Application), ends the app,
 * and asks the user about the network prompt.
 */
public final class MMAppMgr
{
    /**
     * Filled and emptied only by the lifecycle callbacks; activities created before handle ran are
     * never in it.
     */
    private static final ArrayList<Activity> activities = new ArrayList<Activity>();
    private static boolean handled;

    public static void handle(Context context)
    {
        // Registering twice would add each activity twice, so later calls return at once; the
        // static flag is never reset.
        if (handled)
            return;
        handled = true;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks()
        {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle)
            {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity)
            {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity)
            {
            }

            @Override
            public void onActivityResumed(Activity activity)
            {
            }

            @Override
            public void onActivityPaused(Activity activity)
            {
            }

            @Override
            public void onActivityStopped(Activity activity)
            {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle)
            {
            }
        });
    }

    /** Finishes every live activity and ends the process. */
    public static void exit()
    {
        // Iterates a copy so that destruction callbacks removing entries can't disturb the loop.
        for (Activity activity : new ArrayList<Activity>(activities))
            activity.finish();
        LauncherUI launcher = LauncherUI.getInstance();
        if (launcher != null)
            launcher.finish();
        // The process is killed right after the finish calls, so the activities' later lifecycle
        // steps may never run.
        Process.killProcess(Process.myPid());
    }

    /** Asks whether to follow the prompt of the given IntentUtil type; null when there is none. */
    public static MMAlertDialog showPromptDialog(Context context, int promptType, DialogInterface.OnClickListener confirm, DialogInterface.OnClickListener cancel)
    {
        // Callers get null here and must check for it before using the dialog.
        if (!IntentUtil.shouldPrompt(promptType))
            return null;
        return AlertDialogs.showTwoButtonAlert(context, context.getString(R.string.app_mgr_network_prompt), context.getString(R.string.app_name), confirm, cancel);
    }
}
