/*
 * Adapts a HoverCallback to Android's View.OnHoverListener, passing each hover event and its view
 * straight to the callback.
 */
package com.alrorex.mm.ui.chatting;

import android.annotation.TargetApi;
import android.view.MotionEvent;
import android.view.View;

@TargetApi(14)
public final class HoverDelegate implements View.OnHoverListener{
	private HoverCallback callback;

	public HoverDelegate(HoverCallback callback){
		this.callback = callback;
	}

	@Override
	public final boolean onHover(View v, MotionEvent event){
		// With no callback the event counts as not consumed.
		return callback != null ? callback.handleHover(v, event) : false;
	}
	
}
