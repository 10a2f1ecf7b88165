package com.alrorex.mm.ui.base;

import android.content.DialogInterface;

/**
 * Despite its name this handles cancel, not dismiss, calling the listener with which = 0.
 */
final class DismissClickForwarder
  implements DialogInterface.OnCancelListener
{
  final DialogInterface.OnClickListener listener;

  DismissClickForwarder(DialogInterface.OnClickListener paramOnClickListener)
  {
    this.listener = paramOnClickListener;
  }

  @Override
  public final void onCancel(DialogInterface paramDialogInterface)
  {
    if (this.listener != null)
      this.listener.onClick(paramDialogInterface, 0);
  }
}
