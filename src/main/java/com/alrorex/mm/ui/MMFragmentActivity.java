/*
 * Adds animated transitions to every activity start and to finish, shares one text-scaling layout
 * inflater across the screen, and keeps a stack of dialogs. Each start override calls the platform
 * start first and then applyTransition, which plays the transition's enter and exit animations and
 * marks it pending. onStart and onStop clear that flag. finish plays the close animations only
 * while it is clear, so a finish right after a start keeps the start animation.
 */
package com.alrorex.mm.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MMFragmentActivity extends ActionBarActivity
{
    String className;
    /**
     * Holds WeakReference entries to dialogs, newest last; getTopDialog reads only the last one.
     */
    ArrayList dialogs = new ArrayList();
    private ActivityTransition transition = new ActivityTransition();
    private LayoutInflater scaledInflater;
    /**
     * Set only while the scaled inflater is being built, to break re-entrant lookups.
     */
    private boolean inflaterPending;

    public MMFragmentActivity()
    {
    }

    private void applyTransition()
    {
        super.overridePendingTransition(transition.enterAnimRes, transition.exitAnimRes);
        transition.setPending(true);
    }

    public void finish()
    {
        super.finish();
        if (!transition.isPending())
        {
            super.overridePendingTransition(transition.closeEnterAnimRes, transition.closeExitAnimRes);
        }
    }

    /** The screen inflates its views through the saved text-size scale (TextScaleUtil). */
    @Override
    public Object getSystemService(String name)
    {
        // While the inflater is being built, any lookup of the inflater service from inside
        // createInflater gets the platform inflater instead of recursing back here.
        if (!LAYOUT_INFLATER_SERVICE.equals(name) || inflaterPending)
            return super.getSystemService(name);
        // The inflater is built once on first request and reused for every later one.
        if (scaledInflater == null)
        {
            inflaterPending = true;
            scaledInflater = TextScaleUtil.createInflater(this);
            inflaterPending = false;
        }
        return scaledInflater;
    }

    /** The view set by setContentView (the content frame while none is set). */
    public View getContentView()
    {
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        // Only the first child is returned; the cast assumes the content frame is a ViewGroup.
        return content.getChildCount() > 0 ? content.getChildAt(0) : content;
    }

    public final ActivityDialog getTopDialog()
    {
        ActivityDialog activitydialog;
        // A null result covers three cases: an empty list, a dialog already garbage-collected, and
        // a top dialog that is no longer showing.
        if (dialogs.size() == 0)
            activitydialog = null;
        else
            activitydialog = (ActivityDialog)((WeakReference)dialogs.get(-1 + dialogs.size())).get();
        if (activitydialog != null && !activitydialog.isShowing())
            activitydialog = null;
        return activitydialog;
    }

    protected void onCreate(Bundle bundle)
    {
        // Taken from the runtime class, so subclasses log their own name rather than this one.
        className = getClass().getName();
        DebugLog.log(3, className);
        super.onCreate(bundle);
    }

    protected void onPause()
    {
        DebugLog.log(2, className);
        super.onPause();
    }

    protected void onResume()
    {
        DebugLog.log(1, className);
        super.onResume();
    }

    protected void onSaveInstanceState(Bundle bundle)
    {
        // On API 11 and newer the super call is skipped, so the framework saves no view or
        // fragment state for this activity.
        if (android.os.Build.VERSION.SDK_INT < 11)
            super.onSaveInstanceState(bundle);
    }

    protected void onStart()
    {
        super.onStart();
        // Cleared here and in onStop so a later finish can again apply the close animations.
        transition.setPending(false);
    }

    protected void onStop()
    {
        super.onStop();
        transition.setPending(false);
    }

    @TargetApi(16)
    public void startActivities(Intent[] intents, Bundle bundle)
    {
        super.startActivities(intents, bundle);
        applyTransition();
    }

    @TargetApi(11)
    public void startActivities(Intent[] intents)
    {
        super.startActivities(intents);
        applyTransition();
    }

    public void startActivity(Intent intent)
    {
        super.startActivity(intent);
        applyTransition();
    }

    @TargetApi(16)
    public void startActivity(Intent intent, Bundle bundle)
    {
        super.startActivity(intent, bundle);
        applyTransition();
    }

    public void startActivityForResult(Intent intent, int i)
    {
        super.startActivityForResult(intent, i);
        applyTransition();
    }

    @TargetApi(16)
    public void startActivityForResult(Intent intent, int i, Bundle bundle)
    {
        super.startActivityForResult(intent, i, bundle);
        applyTransition();
    }

    public final void startActivityFromFragment(Fragment fragment, Intent intent, int i)
    {
        super.startActivityFromFragment(fragment, intent, i);
        applyTransition();
    }

}
