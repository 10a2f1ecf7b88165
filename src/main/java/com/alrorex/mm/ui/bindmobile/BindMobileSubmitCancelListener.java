/*
 * The cancel listener given to the bind progress dialog. Its onCancel is empty, so cancelling adds
 * no behavior of its own.
 */
package com.alrorex.mm.ui.bindmobile;

import android.content.DialogInterface;

final class BindMobileSubmitCancelListener implements DialogInterface.OnCancelListener {
	final BindMobileSubmitListener parent;
	BindMobileSubmitCancelListener(BindMobileSubmitListener parent) {this.parent = parent;}

	@Override
	public final void onCancel(DialogInterface dialog)
	{}
}
