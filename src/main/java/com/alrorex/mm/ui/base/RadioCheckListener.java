package com.alrorex.mm.ui.base;

/**
 * Callback handed a single int when the checked state changes.
 */
public interface RadioCheckListener {
	public abstract void onCheckedChanged(int radioGroup);
}
