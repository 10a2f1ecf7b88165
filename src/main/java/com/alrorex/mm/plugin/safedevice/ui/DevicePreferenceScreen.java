package com.alrorex.mm.plugin.safedevice.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** The column of device rows; each row is tagged with its device id as its key. */
public final class DevicePreferenceScreen extends LinearLayout {
    public DevicePreferenceScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    final void removePreferenceByKey(String key) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (key != null && key.equals(child.getTag())) {
                removeViewAt(i);
            }
        }
    }
}
