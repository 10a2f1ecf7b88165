/*
 * Click handler for the state-3 banner: opens the network diagnosis intro screen of the traceroute
 * module through ActivityRouter.
 */
package com.alrorex.mm.ui.promo;

import android.view.View;

import com.alrorex.mm.pluginlaunch.ActivityRouter;

final class TraceRouteClickListener implements View.OnClickListener {
	final NetworkStatusView owner;

	TraceRouteClickListener(NetworkStatusView ah) {
		owner = ah;
	}

	@Override
	public final void onClick(View v) {
		ActivityRouter.startActivity(owner.contextRef.get(), "traceroute",
				".ui.NetworkDiagnoseIntroUI");
	}
}
