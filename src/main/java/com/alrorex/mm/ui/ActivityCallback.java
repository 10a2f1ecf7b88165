package com.alrorex.mm.ui;

import android.content.Intent;

/**
 * Told the result of an activity started for a result on the caller's behalf.
 */
public interface ActivityCallback
{
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
