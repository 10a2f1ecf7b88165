package com.alrorex.mm.ui.base;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alrorex.mm.DrawableIds;
import com.alrorex.mm.sdk.platformtools.PhoneNumberFormatter;
import com.alrorex.mm.ui.tools.ViewBackgroundUtil;

/**
 * A mobile number field: a country code ("+86") and the number, which is formatted for that
 * country as it is typed. The frame shows whether either field has the focus.
 */
public class MMFormMobileInputView extends LinearLayout
{
    EditText countryCodeEditText;
    EditText mobileEditText;
    String formattedNumber;
    String formattedPrefix;
    OnPhoneTextChangeListener phoneTextChangeListener;

    public MMFormMobileInputView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        countryCodeEditText = new EditText(context);
        countryCodeEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        countryCodeEditText.setBackgroundResource(0);
        addView(countryCodeEditText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mobileEditText = new EditText(context);
        mobileEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        mobileEditText.setBackgroundResource(0);
        addView(mobileEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        countryCodeEditText.addTextChangedListener(new CountryCodeWatcher(this));
        mobileEditText.addTextChangedListener(new PhoneNumberFormatWatcher(this));
        FormMobileFocusListener focusListener = new FormMobileFocusListener(this);
        countryCodeEditText.setOnFocusChangeListener(focusListener);
        mobileEditText.setOnFocusChangeListener(focusListener);
        updateFocusState(false);
        // the formatter's default country
        countryCodeEditText.setText("+86");
    }

    /** The number typed, without the separators its format put in. */
    public String getMobileNumber()
    {
        return PhoneNumberFormatter.stripSeparators(mobileEditText.getText().toString());
    }

    /** Draws the focused or the normal frame, keeping the view's padding. */
    final void updateFocusState(boolean focused)
    {
        ViewBackgroundUtil.setBackgroundPreservingPadding(this, focused ? DrawableIds.focusedInputBackground : DrawableIds.normalInputBackground);
    }
}
