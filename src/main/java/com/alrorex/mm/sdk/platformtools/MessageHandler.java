/*
 * Casts each non-null message payload to Task and calls execute(), discarding its boolean result;
 * a payload of any other type throws ClassCastException.
 */
package com.alrorex.mm.sdk.platformtools;

import android.os.Looper;
import android.os.Message;

/**
 * Runs the task carried by each message.
 */
final class MessageHandler extends MainHandler {
	final TaskQueue owner;
	MessageHandler(TaskQueue taskqueue, Looper looper) {
		super(looper);
		owner = taskqueue;
	}

	@Override
	public final void handleMessage(Message message) {
		if (message != null && message.obj != null) {
			Task task = (Task) message.obj;
			task.execute();
		}
	}
}
