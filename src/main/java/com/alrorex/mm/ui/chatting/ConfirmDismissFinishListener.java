/*
 * Dialog button handler that dismisses the clicked dialog first and then finishes the owner's
 * activity, whatever button was pressed.
 */
package com.alrorex.mm.ui.chatting;

import android.content.DialogInterface;

final class ConfirmDismissFinishListener implements DialogInterface.OnClickListener {
	final ExceedDialogOwner dialogOwner;

	ConfirmDismissFinishListener(ExceedDialogOwner owner) {
		this.dialogOwner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		this.dialogOwner.activity.finish();
	}
}
