package com.alrorex.mm.ui.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.alrorex.mm.DrawableIds;

/**
 * A text field with a clear icon at its right end, shown while it has the focus and holds text;
 * a tap on the icon empties it.
 */
public class MMClearEditText extends EditText
{
    final Drawable clearDrawable;
    OnFocusChangeListener focusChangeListener;

    public MMClearEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        clearDrawable = getResources().getDrawable(DrawableIds.tagDeleteIcon);
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setOnTouchListener(new ClearButtonTouchListener(this));
        super.setOnFocusChangeListener(new ClearFocusListener(this));
        addTextChangedListener(new ClearTextWatcher(this));
        updateClearIcon();
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener)
    {
        focusChangeListener = listener;
    }

    final void updateClearIcon()
    {
        Drawable[] drawables = getCompoundDrawables();
        boolean show = isFocused() && getText().length() > 0;
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    /** Called after the clear icon emptied the field. */
    protected void onTextCleared()
    {
    }
}
