package com.alrorex.mm.ui.base;

/**
 * Callback handed one untyped result object; receivers cast it as needed.
 */
public interface ResultCallback {
	public abstract void onResult(Object retObject);
}
