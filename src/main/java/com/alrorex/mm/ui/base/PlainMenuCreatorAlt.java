/*
 * Sets the header title, even when null, and adds each item with its list position as its id:
 * items [A, B] get ids 0 and 1.
 */
package com.alrorex.mm.ui.base;

import java.util.ArrayList;

final class PlainMenuCreatorAlt
  implements ContextMenuCreator
{
  final ArrayList items;
  final String title;

  PlainMenuCreatorAlt(String title, ArrayList items)
  {
    this.title = title;
    this.items = items;
  }

  @Override
  public final void onCreateMenu(ContextMenu2 menu)
  {
    menu.setHeaderTitle(this.title);
    for (int i = 0; i < this.items.size(); i++)
      menu.addItem(i, (CharSequence)this.items.get(i));
  }
}
