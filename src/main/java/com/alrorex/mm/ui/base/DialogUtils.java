package com.alrorex.mm.ui.base;

import android.view.View;

import com.alrorex.mm.sdk.platformtools.StringUtil;

/**
 * Runs before a progress dialog goes up: the soft keyboard of the focused view is closed first.
 */
final class DialogUtils
{
    static void prepare(boolean hideKeyboard, View focusedView)
    {
        if (hideKeyboard && focusedView != null)
            StringUtil.hideSoftInput(focusedView);
    }
}
