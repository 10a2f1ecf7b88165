package com.alrorex.mm.ui.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * A window-less activity that shows one two-button alert, so an alert can be raised from a place
 * without an activity. The intent names the title and message ids and whether it can be
 * cancelled; either button finishes the activity.
 */
public class MMSuperAlert extends Activity
{
    public static final String KEY_TITLE = "MMSuperAlert_title";
    public static final String KEY_MESSAGE = "MMSuperAlert_msg";
    public static final String KEY_CANCELABLE = "MMSuperAlert_cancelable";

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        getWindow().getDecorView().post(new AlertShowRunnable(this, getIntent().getIntExtra(KEY_TITLE, 0), getIntent().getIntExtra(KEY_MESSAGE, 0), getIntent().getBooleanExtra(KEY_CANCELABLE, true)));
    }
}
