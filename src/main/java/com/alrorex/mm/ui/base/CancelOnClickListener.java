/*
 * Button listener that cancels the dialog, so its cancel listeners run.
 */
package com.alrorex.mm.ui.base;

import android.content.DialogInterface;

final class CancelOnClickListener
  implements DialogInterface.OnClickListener
{
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.cancel();
  }
}
