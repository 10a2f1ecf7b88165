/*
 * Status banner that chooses one message to show from the network state, a diagnosis result or an
 * app prompt, and hides itself when none of them applies. refreshStatus reads the network status
 * and server address from the scene queue and rebuilds reportUrl. It then tries the cases in
 * order: network states 0, 3, 4 and 6, a pending diagnosis request, a stored diagnosis message,
 * and last the app prompt. Most shown cases set a click listener on rootView, and those listeners
 * read this view's context, reportUrl and retryDismissed. The prompt dialog listeners set
 * retryDismissed, which stops later refreshes from showing the prompt.
 */
package com.alrorex.mm.ui.promo;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alrorex.mm.DrawableIds;
import com.alrorex.mm.ResDimen;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.model.AccountInfo;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelsimple.NetDiagnoseScene;
import com.alrorex.mm.platformtools.BuildInfo;
import com.alrorex.mm.pluginsdk.ui.banner.BannerView;
import com.alrorex.mm.protocal.ProtocolConstants;
import com.alrorex.mm.sdk.platformtools.IntentUtil;
import com.alrorex.mm.sdk.platformtools.LocaleUtil;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;

public final class NetworkStatusView extends BannerView {
	/**
	 * Outer container of the banner; refreshStatus, hide and the prompt dialog listeners change
	 * its visibility.
	 */
	View rootView = null;

	private TextView titleText;
	private TextView subtitleText;
	private TextView messageText;
	private TextView stateText;
	private ProgressBar progressBar;
	private ImageView iconView;

	private ImageView retryIcon;
	private ImageView infoIcon;
	private ImageView helpIcon;
	private TextView detailText;

	private boolean viewsInitialized = false;
	private ProgressDialog progressDialog = null;
	/**
	 * Set through markRetryDismissed by the prompt dialog listeners; while it is true,
	 * refreshStatus skips the app prompt.
	 */
	boolean retryDismissed = false;
	private boolean unusedFlag = false;

	/**
	 * Rebuilt on every refreshStatus call and read by ReportWebViewClickListener when the state-6
	 * banner is tapped.
	 */
	String reportUrl;

	public NetworkStatusView(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		// The lookup runs at most once. If the inflated view is null, nothing is looked up and the
		// flag stays false, so a later call tries again.
		if (viewsInitialized || view == null) {
			return;
		}

		rootView = view.findViewById(ResourceIds.statusBannerRoot);
		titleText = (TextView) view.findViewById(ResourceIds.statusBannerTitle);
		subtitleText = (TextView) view.findViewById(ResourceIds.statusBannerSubtitle);
		messageText = (TextView) view.findViewById(ResourceIds.statusBannerMessage);
		stateText = (TextView) view.findViewById(ResourceIds.statusBannerState);
		progressBar = (ProgressBar) view.findViewById(ResourceIds.statusBannerProgress);
		iconView = (ImageView) view.findViewById(ResourceIds.statusBannerIcon);

		retryIcon = (ImageView) view.findViewById(ResourceIds.statusBannerRetry);
		infoIcon = (ImageView) view.findViewById(ResourceIds.statusBannerInfo);
		helpIcon = (ImageView) view.findViewById(ResourceIds.statusBannerHelp);
		detailText = (TextView) view.findViewById(ResourceIds.statusBannerDetail);

		// The retry icon starts hidden; only the app prompt case in refreshStatus makes it
		// visible.
		retryIcon.setVisibility(View.GONE);

		viewsInitialized = true;
	}

	@Override
	public final int getLayoutId() {
		return ResourceIds2.statusBannerLayout;
	}

	public final boolean refreshStatus() {
		int st = ServiceCenter.getNetSceneQueue().getNetworkStatus();
		String ip = ServiceCenter.getNetSceneQueue().getNetworkServerIp();
		// Built before any case is chosen. The client version is written in hex, so a version of
		// 255 becomes 0xff.
		reportUrl = String
				.format("http://report.example/cgi-bin/report_mm?failuretype=1&devicetype=2&clientversion=%s&os=%s&username=%s&iport=%s&t=weixin_bulletin&f=xhtml&lang=%s",
						"0x" + Integer.toHexString(ProtocolConstants.clientVersion),
						ProtocolConstants.deviceOs, AccountInfo.getUsername(), ip,
						LocaleUtil.getLanguage());

		// Repeats the view lookup in case the constructor found no inflated view.
		initViews();

		boolean canShow = false;

		Log.i("!32@/B4Tb64lLpLZK4S58QkvjMJNCW0pm8rv", "update st:%d", st);
		// Only states 0, 3, 4 and 6 produce a network banner; any other value leaves canShow false
		// and falls through to the checks below.
		switch (st) {
		case 0:
			canShow = true;
			titleText.setText(ResourceIds3.statusState0Title);
			subtitleText.setVisibility(View.GONE);
			stateText.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
			iconView.setVisibility(View.VISIBLE);
			rootView.setOnClickListener(new OpenWebViewClickListener(this));
			break;
		case 3:
			canShow = true;
			titleText.setText(ResourceIds3.statusState3Title);
			subtitleText.setVisibility(View.GONE);
			stateText.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
			iconView.setVisibility(View.VISIBLE);
			rootView.setOnClickListener(new TraceRouteClickListener(this));
			break;
		case 4:
			canShow = true;
			titleText.setText(ResourceIds3.statusState4Title);
			subtitleText.setVisibility(View.GONE);
			stateText.setVisibility(View.GONE);
			// State 4 shows a progress bar and sets no new click listener, so a listener from an
			// earlier refresh stays on rootView.
			progressBar.setVisibility(View.VISIBLE);
			iconView.setVisibility(View.VISIBLE);
			break;
		case 6:
			canShow = true;
			titleText.setText(ResourceIds3.statusState6Title);
			subtitleText.setText(contextRef.get()
					.getString(ResourceIds3.statusState6Subtitle));
			subtitleText.setVisibility(View.VISIBLE);
			stateText.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
			iconView.setVisibility(View.VISIBLE);
			rootView.setOnClickListener(new ReportWebViewClickListener(this));
			break;
		}

		// Shared layout for the four network states: warning background and icon, with the message
		// line and extra icons hidden.
		if (canShow) {
			messageText.setVisibility(View.GONE);
			titleText.setVisibility(View.VISIBLE);
			rootView.setBackgroundResource(DrawableIds.statusBannerBg);
			iconView.setImageResource(DrawableIds.statusWarningIcon);
			infoIcon.setVisibility(View.GONE);
			helpIcon.setVisibility(View.GONE);
			detailText.setVisibility(View.GONE);
		} else if (ServiceCenter.getAccountState().hasAccount()
				&& NetDiagnoseScene.shouldRequest(ServiceCenter.getAccountState().getAccountName())) {
			// A diagnosis request is queued instead of showing anything, so the banner stays
			// hidden on this call and the stored-message case is not reached.
			ServiceCenter.getNetSceneQueue().doScene(
					new NetDiagnoseScene(ServiceCenter.getAccountState().getAccountName()));
		} else if (ServiceCenter.getAccountState().hasAccount()
				&& !StringUtil.isNullOrNil(NetDiagnoseScene.statusMessage)) {
			// Shows the diagnosis message stored on NetDiagnoseScene, with its icon chosen by the
			// icon type.
			canShow = true;

			rootView.setBackgroundResource(DrawableIds.webLoginBannerBg);
			// result is not used
			contextRef.get().getResources()
					.getDimensionPixelSize(ResDimen.statusBannerHeight);

			titleText.setVisibility(View.GONE);
			subtitleText.setVisibility(View.GONE);
			messageText.setVisibility(View.VISIBLE);
			messageText.setText(NetDiagnoseScene.statusMessage);
			stateText.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
			// Icon types 1, 2 and 3 each have their own drawable; any other value gets the default
			// icon.
			if (NetDiagnoseScene.getIconType() == 1) {
				iconView.setImageResource(DrawableIds.webLoginIconTypeOne);
			} else if (NetDiagnoseScene.getIconType() == 2) {
				iconView.setImageResource(DrawableIds.webLoginIconTypeTwo);
			} else if (NetDiagnoseScene.getIconType() == 3) {
				iconView.setImageResource(DrawableIds.webLoginIconTypeThree);
			} else {
				iconView.setImageResource(DrawableIds.webLoginIconDefault);
			}
			iconView.setVisibility(View.VISIBLE);
			infoIcon.setVisibility(View.GONE);
			// The help icon and the detail line both follow the same AccountInfo.hideExtraInfo
			// check.
			helpIcon.setVisibility(AccountInfo.hideExtraInfo() ? View.GONE
					: View.VISIBLE);
			detailText.setVisibility(AccountInfo.hideExtraInfo() ? View.GONE
					: View.VISIBLE);
			rootView.setOnClickListener(new WebWxLogoutClickListener(this));
		}

		// The app prompt is the last fallback and is checked only when no earlier case showed the
		// banner.
		if (!canShow) {
			retryIcon.setVisibility(View.GONE);

			if (BuildInfo.appPromptEnabled) {
				int position = IntentUtil.queryPromptType(contextRef.get());
				// Once a dialog listener has set retryDismissed, the prompt stays hidden for this
				// view even while shouldPrompt still holds.
				if (IntentUtil.shouldPrompt(position) && !retryDismissed) {
					canShow = true;

					messageText.setVisibility(View.GONE);
					titleText.setVisibility(View.VISIBLE);
					rootView.setBackgroundResource(DrawableIds.statusBannerBg);
					iconView.setImageResource(DrawableIds.statusWarningIcon);
					helpIcon.setVisibility(View.GONE);
					detailText.setVisibility(View.GONE);
					titleText
							.setText(contextRef.get().getString(ResourceIds3.appPromptTitle));
					subtitleText
							.setText(contextRef.get().getString(ResourceIds3.appPromptSubtitle));
					subtitleText.setVisibility(View.VISIBLE);
					stateText.setVisibility(View.GONE);
					progressBar.setVisibility(View.GONE);
					iconView.setVisibility(View.VISIBLE);

					retryIcon.setVisibility(View.VISIBLE);
					// Tapping the banner runs the prompt directly, while tapping the retry icon
					// asks through a dialog first.
					rootView.setOnClickListener(new AppLaunchClickListener(
							this, position));
					retryIcon.setOnClickListener(new AppMgrClickListener(this,
							position));
				} else {
					retryIcon.setVisibility(View.GONE);
				}
			}
		}

		// Set on every call, so these two images come back after reset has cleared them.
		helpIcon.setImageResource(DrawableIds.bannerHelpIcon);
		retryIcon.setImageResource(DrawableIds.bannerRetryIcon);

		// The banner's visibility always matches the value returned.
		rootView.setVisibility(canShow ? View.VISIBLE : View.GONE);

		return canShow;
	}

	public final void reset() {
		// Clears the background and icon images; a later refreshStatus sets the help and retry
		// images again.
		rootView.setBackgroundResource(0);
		iconView.setImageResource(0);
		infoIcon.setImageResource(0);
		helpIcon.setImageResource(0);
		retryIcon.setImageDrawable(null);
	}

	public final void hide() {
		// Does nothing when rootView was never found.
		if (rootView != null) {
			rootView.setVisibility(View.GONE);
		}
	}

	// keeps the app prompt from showing again once the user dealt with it
	static boolean markRetryDismissed(NetworkStatusView ah) {
		ah.retryDismissed = true;
		// The listeners that call this ignore the return value.
		return true;
	}
}
