/*
 * A dialog button listener that sends every click to the contact activity's handleClick.
 */
package com.alrorex.mm.ui.bindmobile;

import android.content.DialogInterface;

final class ContactUIClickListener implements DialogInterface.OnClickListener {
	final BindMContactUI contactActivity;

	ContactUIClickListener(BindMContactUI contactActivity) {this.contactActivity=contactActivity;}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{ contactActivity.handleClick();}
}
