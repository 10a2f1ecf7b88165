package com.alrorex.mm.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The one-line text of a contact row (name or address), cut off with an ellipsis at the end.
 */
public class AddressView extends TextView
{
    public AddressView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(android.text.TextUtils.TruncateAt.END);
    }
}
