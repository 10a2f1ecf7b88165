/*
 * Receives the absolute grid position of a tapped cell from RowClickListener.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

public abstract interface ItemClickListener
{
  public abstract void onItemClick(int i);
}
