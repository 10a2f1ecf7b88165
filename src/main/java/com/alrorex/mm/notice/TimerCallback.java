/*
 * Hides the error notice when its display timer fires, by clearing the visible flag and publishing
 * the notice again so listeners update.
 */
package com.alrorex.mm.notice;

import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.platformtools.DataFlowCallback;
import com.alrorex.mm.sdk.platformtools.Log;

final class TimerCallback implements DataFlowCallback {
	final ErrorNoticeController owner;

	TimerCallback(ErrorNoticeController owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onTimerExpired() {
		Log.d("!44@/B4Tb64lLpLSz6A6jjAP+xo/6S9ZXNl8jIDyZllxZ60=", "notify cancel");
		// Clearing the flag before publishing sends the hidden state, and it also lets
		// BroadcastListener accept the next error message.
		this.owner.notice.notifyData.visible = false;
		EventCenter.getHandler().publish(this.owner.notice);
		return false;
	}
}
