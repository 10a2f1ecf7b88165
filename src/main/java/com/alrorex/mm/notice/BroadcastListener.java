/*
 * Drives the shared error notice held by ErrorNoticeController from broadcast events. Type 3
 * parses an XML error message into the notice, publishes it and starts the timer that will hide
 * it. Type 1 hides the notice early and stops that timer. Type 2 copies the current notice fields
 * into the event's status. The notice's visible flag decides whether a new message is accepted,
 * and handle returns false on every path.
 */
package com.alrorex.mm.notice;

import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.event.BroadcastData;
import com.alrorex.mm.event.BroadcastEvent;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;
import com.alrorex.mm.sdk.platformtools.XmlParser;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;

import java.util.Map;

final class BroadcastListener extends PriorityHandler {
	/**
	 * Gives access to the notice and timer, which are also used by TimerCallback.
	 */
	final ErrorNoticeController owner;

	BroadcastListener(ErrorNoticeController owner) {
		super(0);
		this.owner = owner;
	}

	@Override
	public final boolean handle(Task task) {
		BroadcastData data = ((BroadcastEvent) task).broadcastData;
		switch (data.type) {
		case 1:
			// Hide the notice and stop its display timer
			if (this.owner.notice.notifyData.visible) {
				this.owner.notice.notifyData.visible = false;
				Log.d("!44@/B4Tb64lLpLSz6A6jjAP+xo/6S9ZXNl8jIDyZllxZ60=", "stopTimer");
				this.owner.timer.stopTimer();
			}
			break;
		// Copies each notice field into broadcastStatus so the event's sender can read the current
		// state from it.
		case 2:
			((BroadcastEvent) task).broadcastStatus.desc = this.owner.notice.notifyData.desc;
			((BroadcastEvent) task).broadcastStatus.displaySeconds = this.owner.notice.notifyData.displaySeconds;
			((BroadcastEvent) task).broadcastStatus.showType = this.owner.notice.notifyData.showType;
			((BroadcastEvent) task).broadcastStatus.url = this.owner.notice.notifyData.url;
			((BroadcastEvent) task).broadcastStatus.visible = this.owner.notice.notifyData.visible;
			((BroadcastEvent) task).broadcastStatus.iconResId = this.owner.notice.notifyData.iconResId;
			((BroadcastEvent) task).broadcastStatus.action = this.owner.notice.notifyData.action;
			((BroadcastEvent) task).broadcastStatus.title = this.owner.notice.notifyData.title;
			break;
		case 3:
			// Parse an <e> error message and show it until its display time runs out
			String content = data.broadcastMessage;
			if (StringUtil.isNullOrEmpty(content)) {
				return false;
			}
			// Content without any '<' cannot be XML, so it is rejected before parsing.
			if (content.indexOf("<") < 0) {
				return false;
			}
			Map errxml = XmlParser.parseXml(content, "e", null);
			if (errxml == null) {
				Log.d("!44@/B4Tb64lLpLSz6A6jjAP+xo/6S9ZXNl8jIDyZllxZ60=", "this is not errmsg");
				return false;
			}
			// While a notice is already shown, a later error message is dropped instead of
			// replacing it.
			if (this.owner.notice.notifyData.visible) {
				return false;
			}
			this.owner.notice.notifyData.desc = (String) errxml.get(".e.Content");
			this.owner.notice.notifyData.url = (String) errxml.get(".e.Url");
			this.owner.notice.notifyData.title = (String) errxml.get(".e.Title");
			this.owner.notice.notifyData.action = StringUtil.getInt((String) errxml.get(".e.Action"), 0);
			this.owner.notice.notifyData.showType = StringUtil.getInt((String) errxml.get(".e.ShowType"), 0);
			// Action and ShowType fall back to 0, and DispSec falls back to 30 seconds. For
			// example, DispSec "5" leads to a 5000 ms timer below.
			this.owner.notice.notifyData.displaySeconds = StringUtil.getInt((String) errxml.get(".e.DispSec"), 30);
			// The flag is set before publishing, so the published notice is marked as shown and
			// further messages are refused until it is hidden.
			this.owner.notice.notifyData.visible = true;
			this.owner.notice.notifyData.iconResId = ResourceIds2.noticeIcon;
			EventCenter.getHandler().publish(this.owner.notice);
			// Converts seconds to milliseconds: the default of 30 gives 30000 ms, after which
			// TimerCallback hides the notice.
			this.owner.timer.startTimer(this.owner.notice.notifyData.displaySeconds * 1000);
			Log.d("!44@/B4Tb64lLpLSz6A6jjAP+xo/6S9ZXNl8jIDyZllxZ60=", "startTimer");
			break;
		}
		return false;
	}

}
