/*
 * A view click listener that sends every click to the status activity's handleClick.
 */
package com.alrorex.mm.ui.bindmobile;

import android.view.View;

final class StatusViewClickListener implements View.OnClickListener {
	final BindMContactStatusUI statusActivity;

	StatusViewClickListener(BindMContactStatusUI statusActivity) {this.statusActivity=statusActivity;}

	@Override
	public final void onClick(View view){
		statusActivity.handleClick();
	}
}
