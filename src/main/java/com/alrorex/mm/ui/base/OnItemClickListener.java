package com.alrorex.mm.ui.base;

import android.view.View;

/**
 * Callback receiving a clicked view and its position, as ClickRunnable calls it.
 */
public interface OnItemClickListener {
	public abstract void onItemClick(View v, int pos);
}
