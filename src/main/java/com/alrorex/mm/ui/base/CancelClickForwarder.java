/*
 * Adapts a click listener to cancel events: cancelling calls the wrapped listener with which 0,
 * and a null listener makes cancel do nothing.
 */
package com.alrorex.mm.ui.base;

import android.content.DialogInterface;

final class CancelClickForwarder
  implements DialogInterface.OnCancelListener
{
  final DialogInterface.OnClickListener listener;

  CancelClickForwarder(DialogInterface.OnClickListener listener)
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
