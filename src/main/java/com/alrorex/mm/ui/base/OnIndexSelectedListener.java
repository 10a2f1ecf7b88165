/*
 * Callback that receives the index that was selected.
 */
package com.alrorex.mm.ui.base;

public abstract interface OnIndexSelectedListener
{
  public abstract void onIndexSelected(int index);
}
