/*
 * An EditText subclass whose two constructors only pass their arguments to EditText, so it behaves
 * as a plain EditText.
 */
package com.alrorex.mm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text field of the chat footer.
 */
public class MMEditText extends EditText {
    public MMEditText(Context context) {
        super(context);
    }

    public MMEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
