package com.alrorex.mm.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alrorex.mm.DrawableIds;

/**
 * A framed text field of a form. The frame shows whether the field has the focus; a focus
 * listener set on the view is told about the field's focus changes.
 */
public class MMFormInputView extends LinearLayout
{
    EditText contentEditText;
    OnFocusChangeListener focusChangeListener;
    private int[] savedPadding;

    public MMFormInputView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        contentEditText = new EditText(context, attrs);
        contentEditText.setId(NO_ID);
        contentEditText.setBackgroundResource(0);
        addView(contentEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        contentEditText.setOnFocusChangeListener(new FormInputFocusListener(this));
        setBackgroundResource(DrawableIds.normalInputBackground);
    }

    public final EditText getContentEditText()
    {
        return contentEditText;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener)
    {
        focusChangeListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        contentEditText.setEnabled(enabled);
    }

    /** Keeps the padding, which a new background would replace. */
    static void savePadding(MMFormInputView view)
    {
        view.savedPadding = new int[] { view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom() };
    }

    /** Puts the kept padding back. */
    static void restorePadding(MMFormInputView view)
    {
        if (view.savedPadding != null)
            view.setPadding(view.savedPadding[0], view.savedPadding[1], view.savedPadding[2], view.savedPadding[3]);
    }
}
