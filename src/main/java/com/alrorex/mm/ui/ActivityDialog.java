package com.alrorex.mm.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * A dialog-like screen part that runs inside a host activity and starts activities through it.
 */
public interface ActivityDialog
{
    boolean isShowing();

    Activity getHostActivity();

    Context getHostContext();

    String getString(int resId);

    void startActivityForResult(Intent intent, int requestCode);
}
