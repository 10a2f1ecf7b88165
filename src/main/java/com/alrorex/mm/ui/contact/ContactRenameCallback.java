/*
 * Callback interface that receives a string and an int when a name is set.
 */
package com.alrorex.mm.ui.contact;

public interface ContactRenameCallback {
  void onNameSet(String paramString, int paramInt);
}
