/*
 * Callback that takes two integers when a range changes.
 */
package com.alrorex.mm.ui.base;

public abstract interface OnRangeChangeListener
{
  public abstract void onRangeChanged(int paramInt1, int paramInt2);
}
