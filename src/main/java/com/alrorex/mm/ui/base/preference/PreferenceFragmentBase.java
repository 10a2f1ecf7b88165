package com.alrorex.mm.ui.base.preference;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;

/**
 * Base of the main tabs' fragments; a key press not handled by a tab is left to the activity.
 */
public abstract class PreferenceFragmentBase extends Fragment
{
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return false;
    }
}
