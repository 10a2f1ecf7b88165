/*
 * A dialog button listener with an empty onClick, built with the intro activity it belongs to.
 */
package com.alrorex.mm.ui.bindmobile;

import android.content.DialogInterface;

final class BindMContactIntroNoopClickListener implements DialogInterface.OnClickListener {
	final BindMContactIntroUI activity;
	BindMContactIntroNoopClickListener(BindMContactIntroUI activity) {this.activity=activity;}

	@Override
	public final void onClick(DialogInterface dialog, int which) {}
}
