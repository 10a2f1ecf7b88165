/*
 * Click handler for the state-6 banner. It first tries to open the report address that
 * refreshStatus last built. Only when that attempt returns false does it open the help page in the
 * web view, titled with the state-3 string.
 */
package com.alrorex.mm.ui.promo;

import android.content.Intent;
import android.view.View;

import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.platformtools.Util;
import com.alrorex.mm.pluginlaunch.ActivityRouter;

final class ReportWebViewClickListener implements View.OnClickListener {
	final NetworkStatusView owner;

	ReportWebViewClickListener(NetworkStatusView ah) {
		owner = ah;
	}

	@Override
	public final void onClick(View v) {
		if (!Util.tryOpenUrl(owner.contextRef.get(), owner.reportUrl)) {
			Intent intent = new Intent();
			intent.putExtra(
					"title",
					owner.contextRef.get().getString(
							ResourceIds3.statusState3Title));
			intent.putExtra(
					"rawUrl",
					owner.contextRef.get().getString(ResourceIds3.statusHelpUrl));
			intent.putExtra("showShare", false);
			ActivityRouter.startActivity(owner.contextRef.get(), "webview",
					".ui.tools.WebViewUI", intent);
		}

	}
}
