/*
 * Click handler for the state-0 banner: opens the web view screen through ActivityRouter, titled
 * with the state-0 string, showing the help page address from resources, with sharing turned off.
 */
package com.alrorex.mm.ui.promo;

import android.content.Intent;
import android.view.View;

import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.pluginlaunch.ActivityRouter;

final class OpenWebViewClickListener implements View.OnClickListener {
	final NetworkStatusView owner;

	OpenWebViewClickListener(NetworkStatusView ah) {
		owner = ah;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra(
				"title",
				owner.contextRef.get().getString(
						ResourceIds3.statusState0Title));
		intent.putExtra("rawUrl", owner.contextRef.get()
				.getString(ResourceIds3.statusHelpUrl));
		intent.putExtra("showShare", false);
		ActivityRouter.startActivity(owner.contextRef.get(), "webview",
				".ui.tools.WebViewUI", intent);
	}
}
