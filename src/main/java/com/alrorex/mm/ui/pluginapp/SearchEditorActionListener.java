/*
 * Starts a search when Enter is pressed in the search field and the trimmed input is not empty.
 */
package com.alrorex.mm.ui.pluginapp;

import android.view.KeyEvent;
import android.widget.TextView;

import com.alrorex.mm.sdk.platformtools.StringUtil;

final class SearchEditorActionListener implements TextView.OnEditorActionListener
{
  final ContactSearchUI contactSearchUI;

  SearchEditorActionListener(ContactSearchUI contactSearchUI)
  {
    this.contactSearchUI = contactSearchUI;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent)
  {
    // Key code 66 is KeyEvent.KEYCODE_ENTER; a null KeyEvent never triggers a search, nor does
    // blank input such as spaces.
    if ((keyEvent != null) && (keyEvent.getKeyCode() == 66) && (!StringUtil.isNullOrEmpty(contactSearchUI.searchInput.getText().toString().trim())))
      contactSearchUI.doSearch();
    // Returning false leaves the event to the default editor handling.
    return false;
  }
}
