/*
 * Runnable that calls showKeyboard on its context, which must be an MMActivity or the cast fails.
 */
package com.alrorex.mm.ui.base;

import android.content.Context;

import com.alrorex.mm.ui.MMActivity;

final class ActivityUiRunnable
  implements Runnable
{
  final Context context;

  ActivityUiRunnable(Context context)
  {
    this.context = context;
  }

  @Override
  public final void run()
  {
    ((MMActivity)this.context).showKeyboard();
  }
}
