/*
 * Receives a segment's index once it reaches its length limit.
 */
package com.alrorex.mm.ui.base;

public abstract interface OnSegmentFilledListener
{
  public abstract void onSegmentFilled(int index);
}
