/*
 * Routes a dialog's cancel event to a click listener, passing which 0. With no listener, the
 * cancel is simply ignored.
 */
package com.alrorex.mm.ui.base;

import android.content.DialogInterface;

final class DismissClickForwarder
  implements DialogInterface.OnCancelListener
{
  final DialogInterface.OnClickListener listener;

  DismissClickForwarder(DialogInterface.OnClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void onCancel(DialogInterface dialog)
  {
    if (this.listener != null)
      this.listener.onClick(dialog, 0);
  }
}
