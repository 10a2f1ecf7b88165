package com.alrorex.mm.ui.base;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.alrorex.mm.R;

/**
 * The app's alert dialog: title, message or icon with text, or a custom view, and up to two
 * buttons. Built by MMAlertDialogBuilder.
 */
public class MMAlertDialog extends SafeDialog
{
    MMAlertDialog(Context context)
    {
        super(context, android.R.style.Theme_DeviceDefault_Light_Dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mm_alert_dialog);
    }

    /**
     * Shows the button with the text; a tap tells the listener which button it was, then closes
     * the dialog unless autoDismiss is off (the listener then decides).
     */
    final void setButton(final int which, CharSequence text, final boolean autoDismiss, final DialogInterface.OnClickListener listener)
    {
        Button button = (Button) findViewById(which == BUTTON_POSITIVE ? R.id.alert_positive : R.id.alert_negative);
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (listener != null)
                    listener.onClick(MMAlertDialog.this, which);
                if (autoDismiss)
                    dismiss();
            }
        });
    }
}
