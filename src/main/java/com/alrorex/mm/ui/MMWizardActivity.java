/*
 * Records each created wizard page as a weak reference in a shared static list, prunes that list
 * in onDestroy, and lets exitWizard finish every page still alive; startWizard launches a page,
 * adding a new-task flag when the caller is not an Activity.
 */
package com.alrorex.mm.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * A page of a multi-step flow (a wizard). Every open page is remembered, so exitWizard closes the
 * whole flow at once and returns to the screen that started it.
 */
public abstract class MMWizardActivity extends MMActivity
{
    /**
     * Weak references, so the list never keeps a destroyed page alive.
     */
    private static final ArrayList<WeakReference<MMWizardActivity>> pages = new ArrayList<WeakReference<MMWizardActivity>>();

    public static void startWizard(Context context, Intent intent)
    {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startWizardActivity(Context context, Intent intent)
    {
        startWizard(context, intent);
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        pages.add(new WeakReference<MMWizardActivity>(this));
    }

    @Override
    protected void onDestroy()
    {
        // Walks backwards so removing index i leaves the indices still to visit valid; also drops
        // references already cleared.
        for (int i = pages.size() - 1; i >= 0; i--)
        {
            MMWizardActivity page = pages.get(i).get();
            if (page == null || page == this)
                pages.remove(i);
        }
        super.onDestroy();
    }

    public void exitWizard()
    {
        // Copies the list because finishing pages can lead to onDestroy removing entries; pages
        // already finishing are skipped.
        for (WeakReference<MMWizardActivity> ref : new ArrayList<WeakReference<MMWizardActivity>>(pages))
        {
            MMWizardActivity page = ref.get();
            if (page != null && !page.isFinishing())
                page.finish();
        }
    }
}
