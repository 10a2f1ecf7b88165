/*
 * Cancel button of the app prompt dialog: hides the banner and marks the prompt dismissed, so
 * later refreshStatus calls do not show it again.
 */
package com.alrorex.mm.ui.promo;

import android.content.DialogInterface;
import android.view.View;

final class AppMgrCancelListener implements
		DialogInterface.OnClickListener {
	final AppMgrClickListener owner;

	AppMgrCancelListener(AppMgrClickListener an) {
		owner = an;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.owner.rootView.setVisibility(View.GONE);
		NetworkStatusView.markRetryDismissed(owner.owner);
	}
}
