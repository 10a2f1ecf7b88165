/*
 * Owns the error notice state and the timer that hides it, and attaches BroadcastListener to the
 * "Broadcast" channel. init must run before any broadcast is handled, because the listener and the
 * timer callback both read notice, which init creates. unregister detaches the listener.
 */
package com.alrorex.mm.notice;

import android.os.Looper;

import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.event.UINotifyEvent;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.platformtools.RecordTimer;

public final class ErrorNoticeController {
	RecordTimer timer;
	UINotifyEvent notice;
	private PriorityHandler broadcastListener;

	public ErrorNoticeController() {
		broadcastListener = new BroadcastListener(this);
		// Built with the main looper and TimerCallback, which clears the notice when the timer
		// fires.
		timer = new RecordTimer(Looper.getMainLooper(), new TimerCallback(this), true);
	}

	public final void init() {
		EventCenter.getHandler().addListener("Broadcast", broadcastListener);
		notice = new UINotifyEvent();
		notice.notifyData.desc = "";
		notice.notifyData.url = "";
		notice.notifyData.showType = 0;
		notice.notifyData.displaySeconds = 30;
		notice.notifyData.visible = false;
		notice.notifyData.title = "";
		notice.notifyData.action = 0;
		notice.notifyData.iconResId = ResourceIds2.noticeIcon;
	}

	public final void unregister() {
		EventCenter.getHandler().removeListener("Broadcast", broadcastListener);
	}

}
