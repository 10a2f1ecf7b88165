/*
 * Focus listener for the search text field that logs each focus change at verbose level, passing
 * the new state as a boolean argument.
 */
package com.alrorex.mm.ui.tools;

import android.view.View;

import com.alrorex.mm.sdk.platformtools.Log;

final class SearchFocusListener implements View.OnFocusChangeListener {
	final ActionBarSearchView searchView;

	SearchFocusListener(ActionBarSearchView view) {
		this.searchView = view;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		Log.v("!44@/B4Tb64lLpL4/IPflj+tleANqnL7qi1AFYpzfZUCVoE=", "on edittext focus changed, hasFocus %B",
				Boolean.valueOf(hasFocus));
	}
}
