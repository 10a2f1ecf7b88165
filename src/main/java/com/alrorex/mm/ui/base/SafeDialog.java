/*
 * A dialog whose dismiss logs any exception from the platform dismiss instead of letting it
 * propagate.
 */
package com.alrorex.mm.ui.base;

import android.app.Dialog;
import android.content.Context;

import com.alrorex.mm.sdk.platformtools.Log;

public class SafeDialog extends Dialog
{
  public SafeDialog(Context context, int themeResId)
  {
    super(context, themeResId);
  }

  public void dismiss()
  {
    try
    {
      super.dismiss();
      return;
    }
    catch (Exception e)
    {
      Log.e("!32@/B4Tb64lLpJ93Ympv7FhFV0Og0UsIWxy", "dismiss exception, e = " + e.getMessage());
    }
  }
}
