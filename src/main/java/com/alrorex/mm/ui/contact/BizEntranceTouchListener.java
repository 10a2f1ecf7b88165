/*
 * Hides the soft keyboard when the entrance view is touched, but only if the entrance view's
 * context is an MMActivity.
 */
package com.alrorex.mm.ui.contact;

import android.view.MotionEvent;
import android.view.View;

import com.alrorex.mm.ui.MMActivity;

 final class BizEntranceTouchListener implements View.OnTouchListener {
	final BizContactEntranceView entranceView;

	BizEntranceTouchListener(final BizContactEntranceView entranceView) {
		this.entranceView = entranceView;
	}

	@Override
	public final boolean onTouch(final View view, final MotionEvent motionEvent) {
		if (this.entranceView.mContext instanceof MMActivity) {
			((MMActivity) this.entranceView.mContext).hideSoftKeyboard();
		}
		// Returning false leaves the touch unconsumed, so the view's normal click handling still
		// runs.
		return false;
	}
}
