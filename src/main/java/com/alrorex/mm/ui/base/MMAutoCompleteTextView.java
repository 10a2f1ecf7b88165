package com.alrorex.mm.ui.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.alrorex.mm.DrawableIds;

/**
 * An auto-completing text field that marks, with an icon at its right end, when it has the focus
 * and holds text.
 */
public class MMAutoCompleteTextView extends AutoCompleteTextView
{
    private final Drawable inputIcon;

    public MMAutoCompleteTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inputIcon = getResources().getDrawable(DrawableIds.tagDeleteIcon);
        inputIcon.setBounds(0, 0, inputIcon.getIntrinsicWidth(), inputIcon.getIntrinsicHeight());
        setOnFocusChangeListener(new AutoCompleteFocusListener(this));
        addTextChangedListener(new AutoCompleteTextWatcher(this));
    }

    final void refreshInputState()
    {
        Drawable[] drawables = getCompoundDrawables();
        boolean show = isFocused() && getText().length() > 0;
        setCompoundDrawables(drawables[0], drawables[1], show ? inputIcon : null, drawables[3]);
    }
}
