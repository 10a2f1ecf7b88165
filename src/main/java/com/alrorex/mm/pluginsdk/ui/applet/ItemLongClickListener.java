/*
 * Receives a long-pressed cell's grid position and returns whether the press was consumed.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

public abstract interface ItemLongClickListener
{
  public abstract boolean onItemLongClick(int i);
}
