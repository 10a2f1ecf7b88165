package com.alrorex.mm.ui.base;

import android.content.Context;

/**
 * One segment of an MMAutoSwitchEditTextView; its watcher tells the view when it is full or
 * emptied by backspace.
 */
public class MMAutoSwitchEditText extends android.widget.EditText
{
    final SegmentedEditWatcher watcher;

    public MMAutoSwitchEditText(Context context)
    {
        super(context);
        watcher = new SegmentedEditWatcher(this);
        addTextChangedListener(watcher);
        setOnKeyListener(watcher);
    }
}
