/*
 * Receives the joined input once every segment is filled.
 */
package com.alrorex.mm.ui.base;

public abstract interface OnInputCompleteListener
{
  public abstract void onComplete(String input);
}
