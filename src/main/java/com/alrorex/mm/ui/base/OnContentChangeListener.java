/*
 * Notified after a segment's text changes, without any details.
 */
package com.alrorex.mm.ui.base;

public abstract interface OnContentChangeListener
{
  public abstract void onContentChanged();
}
