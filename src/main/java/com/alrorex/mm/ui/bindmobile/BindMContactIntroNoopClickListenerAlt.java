/*
 * Another dialog button listener whose onClick body is empty, built with the intro activity.
 */
package com.alrorex.mm.ui.bindmobile;

import android.content.DialogInterface;

final class BindMContactIntroNoopClickListenerAlt implements DialogInterface.OnClickListener {
	final BindMContactIntroUI activity;
	BindMContactIntroNoopClickListenerAlt(BindMContactIntroUI activity) {this.activity=activity;}

	@Override
	public final void onClick(DialogInterface dialog, int which) {}
}
