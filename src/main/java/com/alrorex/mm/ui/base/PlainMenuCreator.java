package com.alrorex.mm.ui.base;

import java.util.ArrayList;

/**
 * Each item's id is its list position. The header is set even when the title is null or empty.
 */
final class PlainMenuCreator
  implements ContextMenuCreator
{
  final ArrayList items;
  final String title;

  PlainMenuCreator(String paramString, ArrayList paramArrayList)
  {
    this.title = paramString;
    this.items = paramArrayList;
  }

  @Override
  public final void onCreateMenu(ContextMenu2 paramContextMenu2)
  {
    paramContextMenu2.setHeaderTitle(this.title);
    for (int i = 0; i < this.items.size(); i++)
      paramContextMenu2.addItem(i, (CharSequence)this.items.get(i));
  }
}
