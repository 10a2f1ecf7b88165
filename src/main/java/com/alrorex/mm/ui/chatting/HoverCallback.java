/*
 * Receives a view's hover events; returning true marks the event consumed.
 */
package com.alrorex.mm.ui.chatting;

import android.view.MotionEvent;
import android.view.View;

public interface HoverCallback {
	public boolean handleHover(View v, MotionEvent event);
}
