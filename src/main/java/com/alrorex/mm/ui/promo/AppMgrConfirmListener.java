/*
 * Confirm button of the app prompt dialog: hides the banner, marks the prompt dismissed, then runs
 * the prompt for the stored position.
 */
package com.alrorex.mm.ui.promo;

import android.content.DialogInterface;
import android.view.View;

import com.alrorex.mm.sdk.platformtools.IntentUtil;

final class AppMgrConfirmListener implements
		DialogInterface.OnClickListener {
	final AppMgrClickListener owner;

	AppMgrConfirmListener(AppMgrClickListener an) {
		owner = an;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		try {
			owner.owner.rootView
					.setVisibility(View.GONE);
			// The flag is set before handlePrompt runs, so the prompt stays dismissed even if the
			// launch throws.
			NetworkStatusView.markRetryDismissed(owner.owner);
			IntentUtil.handlePrompt(
					owner.owner.contextRef.get(),
					owner.position);
		} catch (Exception e) {
		}
	}
}
