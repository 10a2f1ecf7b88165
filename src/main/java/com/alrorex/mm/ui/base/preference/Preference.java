package com.alrorex.mm.ui.base.preference;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A row of a preference screen: key, layout, and the view it creates and binds (the platform's
 * preference).
 */
public class Preference extends android.preference.Preference {
    public Preference(Context context) {
        super(context);
    }

    public Preference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
