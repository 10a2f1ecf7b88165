package com.alrorex.mm.ui;

import android.content.Context;

import com.alrorex.mm.R;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.ui.base.AlertDialogs;

/**
 * Handles the scene errors that every screen treats alike. A failure before the server answered
 * (any error type but 0, ok, and 4, the server's own error) is told to the user as a network
 * problem; the caller then does nothing more. Server errors are left to the caller.
 */
public final class SceneErrorHandler
{
    private static final String TAG = "SceneErrorHandler";

    public static boolean handleError(Context context, int errType, int errCode, String errMsg, int scene)
    {
        if (errType == 0 || errType == 4)
            return false;
        Log.w(TAG, "scene %d failed: type %d code %d %s", scene, errType, errCode, errMsg);
        AlertDialogs.showToast(context, context.getString(R.string.scene_error_network));
        return true;
    }
}
