package com.alrorex.mm.event;

import android.widget.EditText;
import com.alrorex.mm.pluginsdk.ui.buddy.BuddyDialog;

public final class RegistSpenBuddyData {
    /**
     * Holds view and callback references; keeping this object keeps both reachable.
     */
    public EditText editText;
    public BuddyDialog callback;
}
