/*
 * Receives a segment's index when backspace hits it while empty.
 */
package com.alrorex.mm.ui.base;

public abstract interface OnBackspaceListener
{
  public abstract void onBackspace(int index);
}
