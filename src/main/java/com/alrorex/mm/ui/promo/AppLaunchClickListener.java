/*
 * Handles a tap on the status banner while it shows the app prompt. It passes the stored prompt
 * position and the banner's context to IntentUtil.handlePrompt.
 */
package com.alrorex.mm.ui.promo;

import android.view.View;

import com.alrorex.mm.sdk.platformtools.IntentUtil;

final class AppLaunchClickListener implements View.OnClickListener {
	final int position;
	final NetworkStatusView owner;

	AppLaunchClickListener(NetworkStatusView ah, int i) {
		owner = ah;
		position = i;
	}

	@Override
	public final void onClick(View v) {
		try {
			// An exception from handling the prompt is caught here, and the banner is left as it
			// is.
			IntentUtil.handlePrompt(owner.contextRef.get(),
					position);

		} catch (Exception e) {
		}
	}
}
