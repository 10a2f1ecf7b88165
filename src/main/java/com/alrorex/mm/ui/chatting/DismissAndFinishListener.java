/*
 * Click handler that closes its dialog and then ends the activity reached through the given owner,
 * for any button it is attached to.
 */
package com.alrorex.mm.ui.chatting;

import android.content.DialogInterface;

final class DismissAndFinishListener implements DialogInterface.OnClickListener {
	final ExceedDialogOwner dialogOwner;

	DismissAndFinishListener(ExceedDialogOwner owner) {
		this.dialogOwner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		this.dialogOwner.activity.finish();
	}
}
