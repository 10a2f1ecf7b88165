/*
 * Signalled when the segmented input is not yet complete.
 */
package com.alrorex.mm.ui.base;

public abstract interface OnInputIncompleteListener
{
  public abstract void onIncomplete();
}
