/*
 * Keeps a reference to its ContactListItem but ignores every click.
 */
package com.alrorex.mm.ui.contact;

import android.view.View;

final class NoopClickListener
  implements View.OnClickListener
{
  final ContactListItem owner;

  NoopClickListener(ContactListItem item)
  {
    owner = item;
  }
  
  public final void onClick(View view) {}
}
