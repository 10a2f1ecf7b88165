/*
 * Handles a tap on the banner's retry icon by opening a prompt dialog for the stored position. Its
 * confirm and cancel listeners reach the banner through this object.
 */
package com.alrorex.mm.ui.promo;

import android.view.View;

import com.alrorex.mm.ui.MMAppMgr;

final class AppMgrClickListener implements View.OnClickListener {
	final int position;
	final NetworkStatusView owner;

	AppMgrClickListener(NetworkStatusView ah, int i) {
		owner = ah;
		position = i;
	}

	@Override
	public final void onClick(View v) {
		MMAppMgr.showPromptDialog(owner.contextRef.get(), position,
				new AppMgrConfirmListener(
						this), new AppMgrCancelListener(
						this));
	}
}
