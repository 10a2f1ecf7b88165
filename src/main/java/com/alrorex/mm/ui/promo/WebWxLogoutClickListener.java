/*
 * Click handler for the banner that shows the stored diagnosis message: opens the logout screen of
 * the webwx module through ActivityRouter.
 */
package com.alrorex.mm.ui.promo;

import android.view.View;

import com.alrorex.mm.pluginlaunch.ActivityRouter;

final class WebWxLogoutClickListener implements View.OnClickListener {
	final NetworkStatusView owner;

	WebWxLogoutClickListener(NetworkStatusView ah) {
		owner = ah;
	}

	@Override
	public final void onClick(View v) {
		ActivityRouter.startActivity(owner.contextRef.get(), "webwx",
				".ui.WebWXLogoutUI");
	}
}
