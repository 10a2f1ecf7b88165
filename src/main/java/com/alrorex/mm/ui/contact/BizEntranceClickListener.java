/*
 * Handles a click on the business-contact entrance by opening the brandservice plugin's index
 * screen. It passes an Intent whose only extra is a service type.
 */
package com.alrorex.mm.ui.contact;

import android.content.Intent;
import android.view.View;

import com.alrorex.mm.pluginlaunch.ActivityRouter;

/**
 * 点击监听器
 *
 */
 final class BizEntranceClickListener implements View.OnClickListener {
	final BizContactEntranceView entranceView;

	BizEntranceClickListener(final BizContactEntranceView entranceView) {
		this.entranceView = entranceView;
	}

	@Override
	public final void onClick(final View view) {
		final Intent intent = new Intent();
		intent.putExtra("intent_service_type",
                251658241);
        // The clicked view supplies the Context for the launch, so the plugin screen opens from
        // wherever this listener is attached.
        ActivityRouter
				.startPluginActivity(view.getContext(), "brandservice", ".ui.BrandServiceIndexUI",
						intent);
	}
}
