/*
 * Writes one info log line for each lifecycle step, naming the class.
 */
package com.alrorex.mm.ui;

import com.alrorex.mm.sdk.platformtools.Log;

/**
 * Logs activity lifecycle steps: 1 resume, 2 pause, 3 create.
 */
final class DebugLog
{
    private static final String TAG = "DebugLog";
    private static final String[] STEPS = { "", "onResume", "onPause", "onCreate" };

    static void log(int step, String className)
    {
        // Steps outside 1 to 3, such as 0 or 7, are logged as their number.
        Log.i(TAG, "%s %s", className, (step > 0 && step < STEPS.length) ? STEPS[step] : String.valueOf(step));
    }
}
