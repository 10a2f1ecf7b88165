/*
 * When a dialog button is clicked, queues a BindMobileRequest with the bind opcode and shows a
 * progress dialog. Both steps depend on the activity's mobile field being non-empty. The dialog
 * that is returned is kept in the activity's progressDialog field, and the cancel listener is
 * attached to it.
 */
package com.alrorex.mm.ui.bindmobile;

import android.content.DialogInterface;

import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelsimple.BindMobileRequest;
import com.alrorex.mm.ui.base.AlertDialogs;

final class BindMobileSubmitListener implements DialogInterface.OnClickListener {
	final BindMContactIntroUI activity;

	BindMobileSubmitListener(BindMContactIntroUI activity)
	{ this.activity = activity; }

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// If mobile is null or "", the click does nothing: no request is queued and no dialog
		// appears.
		if ((activity.mobile == null) || (activity.mobile.equals("")))
			return;
		ServiceCenter.getSceneQueue().doScene(new BindMobileRequest(BindMobileRequest.OPCODE_BIND));
		BindMContactIntroUI host = activity;
		BindMContactIntroUI dialogOwner = activity;
		// The title string is looked up but not passed to the dialog.
		activity.getString(ResourceIds3.bindMobileProgressTitle);
		// This replaces any progressDialog the activity held before. The message text comes from
		// bindMobileProgressMessage.
		host.progressDialog = AlertDialogs.showProgress(dialogOwner,
				activity.getString(ResourceIds3.bindMobileProgressMessage), true,
				new BindMobileSubmitCancelListener(this));
	}
}
