package com.alrorex.mm.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A code typed in segments (by default 4 of 4 characters): a full segment moves the focus on,
 * backspace in an empty one moves it back, and the whole code is reported once every segment is
 * full.
 */
public class MMAutoSwitchEditTextView extends LinearLayout
{
    final List<MMAutoSwitchEditText> editTexts = new ArrayList<MMAutoSwitchEditText>();
    int segmentCount = 4;
    int segmentLength = 4;
    OnInputCompleteListener completeListener;
    OnInputIncompleteListener incompleteListener;

    public MMAutoSwitchEditTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        SegmentedInputCoordinator coordinator = new SegmentedInputCoordinator(this, (byte) 0);
        for (int i = 0; i < segmentCount; i++)
        {
            MMAutoSwitchEditText edit = new MMAutoSwitchEditText(context);
            edit.watcher.setIndex(i);
            edit.watcher.setMaxLength(segmentLength);
            edit.watcher.setOnBackspaceListener(coordinator);
            edit.watcher.setOnContentChangeListener(coordinator);
            edit.watcher.setOnSegmentFilledListener(coordinator);
            editTexts.add(edit);
            addView(edit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        }
    }
}
