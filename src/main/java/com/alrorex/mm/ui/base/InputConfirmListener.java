/*
 * Positive-button handler for a text input dialog. It trims the field's text before handing it to
 * the callback, so "  abc " arrives as "abc". It dismisses the dialog only when the callback
 * returns true.
 */
package com.alrorex.mm.ui.base;

import android.content.DialogInterface;
import android.widget.EditText;

final class InputConfirmListener
  implements DialogInterface.OnClickListener
{
  final InputConfirmCallback callback;
  final EditText inputField;

  InputConfirmListener(InputConfirmCallback callback, EditText inputField)
  {
    this.callback = callback;
    this.inputField = inputField;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // without a callback the dialog always closes
    if (this.callback != null ? this.callback.onConfirm(this.inputField.getText().toString().trim()) : true)
      dialog.dismiss();
  }
}
