/*
 * ProgressDialog whose dismiss never lets an exception escape: any failure is logged with its
 * message and the call returns normally.
 */
package com.alrorex.mm.ui.base;

import android.app.ProgressDialog;
import android.content.Context;

import com.alrorex.mm.sdk.platformtools.Log;

public class SafeProgressDialog extends ProgressDialog
{

    public SafeProgressDialog(Context context, int i)
    {
        super(context, i);
    }

    @Override
    public void dismiss()
    {
        
        // Catching Exception here means a failed dismiss leaves the dialog state as the superclass
        // left it, with no signal to the caller.
        try
        {
            super.dismiss();
        }
        catch (Exception e)
        {
            Log.e("!44@/B4Tb64lLpK+qNTh5lI0rQ2+i9dgkCmS8K9PUsUQ4IY=", (new StringBuilder("dismiss exception, e = ")).append(e.getMessage()).toString());
        }
    }
}
