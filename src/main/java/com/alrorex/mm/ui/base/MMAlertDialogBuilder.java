/*
 * Holds an alert dialog's settings until create(), which builds a new MMAlertDialog, shows each
 * part that was set, and wires the buttons and the cancel handling. Setters return the builder for
 * chaining. The resource forms resolve their strings through the context at once. Each create()
 * call builds another dialog from the same settings.
 */
package com.alrorex.mm.ui.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.mm.R;

/**
 * Collects the parts of an MMAlertDialog; create() puts them into a new dialog. Empty title or
 * message text leaves that part hidden.
 */
public class MMAlertDialogBuilder
{
    private final Context context;
    private CharSequence title;
    private CharSequence message;
    private View view;
    private Drawable icon;
    private CharSequence iconText;
    /**
     * Dialogs can be cancelled unless setCancelable(false) is called.
     */
    private boolean cancelable = true;
    private boolean inputLayout;
    private CharSequence positiveText;
    private DialogInterface.OnClickListener positiveListener;
    /**
     * Only the positive button can stay open after a tap; the negative one always closes.
     */
    private boolean positiveAutoDismiss = true;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnCancelListener cancelListener;

    public MMAlertDialogBuilder(Context context)
    {
        this.context = context;
    }

    public MMAlertDialogBuilder setTitle(String title)
    {
        this.title = title;
        return this;
    }

    public MMAlertDialogBuilder setTitleRes(int titleRes)
    {
        return setTitle(context.getString(titleRes));
    }

    public MMAlertDialogBuilder setMessage(String message)
    {
        this.message = message;
        return this;
    }

    public MMAlertDialogBuilder setMessageRes(int messageRes)
    {
        return setMessage(context.getString(messageRes));
    }

    public MMAlertDialogBuilder setView(View view)
    {
        this.view = view;
        return this;
    }

    public MMAlertDialogBuilder setIcon(Drawable icon)
    {
        this.icon = icon;
        return this;
    }

    public MMAlertDialogBuilder setIconText(String iconText)
    {
        this.iconText = iconText;
        return this;
    }

    public MMAlertDialogBuilder setCancelable(boolean cancelable)
    {
        this.cancelable = cancelable;
        return this;
    }

    public MMAlertDialogBuilder setPositiveButton(int textRes, DialogInterface.OnClickListener listener)
    {
        return setPositiveButtonText(context.getString(textRes), listener);
    }

    public MMAlertDialogBuilder setNegativeButton(int textRes, DialogInterface.OnClickListener listener)
    {
        return setNegativeButtonText(context.getString(textRes), listener);
    }

    public MMAlertDialogBuilder setPositiveButtonText(String text, DialogInterface.OnClickListener listener)
    {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public MMAlertDialogBuilder setNegativeButtonText(String text, DialogInterface.OnClickListener listener)
    {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    /**
     * Text and listener go through setPositiveButton, which leaves this flag alone, so a later
     * setPositiveButton keeps the chosen autoDismiss.
     */
    public MMAlertDialogBuilder setPositiveButtonAutoDismiss(int textRes, boolean autoDismiss, DialogInterface.OnClickListener listener)
    {
        setPositiveButton(textRes, listener);
        this.positiveAutoDismiss = autoDismiss;
        return this;
    }

    /** The dialog holds a text field: its window lets the soft keyboard come up. */
    public MMAlertDialogBuilder prepareInputLayout()
    {
        this.inputLayout = true;
        return this;
    }

    public MMAlertDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener)
    {
        this.cancelListener = listener;
        return this;
    }

    public MMAlertDialog create()
    {
        MMAlertDialog dialog = new MMAlertDialog(context);
        showText(dialog, R.id.alert_title, title);
        showText(dialog, R.id.alert_message, message);
        // Either one alone shows the row; the missing one is set as null, an empty image or text.
        if (icon != null || iconText != null)
        {
            dialog.findViewById(R.id.alert_icon_row).setVisibility(View.VISIBLE);
            ((ImageView) dialog.findViewById(R.id.alert_icon)).setImageDrawable(icon);
            ((TextView) dialog.findViewById(R.id.alert_icon_text)).setText(iconText);
        }
        if (view != null)
        {
            FrameLayout custom = (FrameLayout) dialog.findViewById(R.id.alert_custom);
            custom.setVisibility(View.VISIBLE);
            // Full width, as tall as it needs. A view can have only one parent, so a view already
            // added by one create() cannot be added by a second.
            custom.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // A button without text is never passed to setButton, so it stays as the layout has it.
        if (positiveText != null)
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveAutoDismiss, positiveListener);
        if (negativeText != null)
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, true, negativeListener);
        // A null cancel listener leaves none set.
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the window's text field connect to the input method.
        // SOFT_INPUT_STATE_VISIBLE asks for the keyboard when the window gets focus.
        if (inputLayout)
        {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return dialog;
    }

    private static void showText(MMAlertDialog dialog, int id, CharSequence text)
    {
        // Null or empty text leaves the view untouched, so that part stays hidden; e.g. a title of
        // "" shows no title.
        if (text != null && text.length() > 0)
        {
            TextView view = (TextView) dialog.findViewById(id);
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
