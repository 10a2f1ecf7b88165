/*
 * Builds a menu whose header is set only for a non-empty title. Each label's id comes from
 * labelIds at the same index, so labelIds needs at least as many entries as labels. A non-empty
 * footer is added last under id -1. Labels [X, Y] with ids [7, 9] and footer "Cancel" give items
 * 7, 9 and -1.
 */
package com.alrorex.mm.ui.base;

import com.alrorex.mm.sdk.platformtools.StringUtil;

import java.util.List;

final class TitledMenuCreator
  implements ContextMenuCreator
{
  final String footer;
  final List labelIds;
  final List labels;
  final String title;

  TitledMenuCreator(String title, List labels, List labelIds, String footer)
  {
    this.title = title;
    this.labels = labels;
    this.labelIds = labelIds;
    this.footer = footer;
  }

  @Override
  public final void onCreateMenu(ContextMenu2 menu)
  {
    if (!StringUtil.isNullOrEmpty(this.title))
      menu.setHeaderTitle(this.title);
    for (int i = 0; i < this.labels.size(); i++)
      menu.addItem(((Integer)this.labelIds.get(i)).intValue(), (CharSequence)this.labels.get(i));
    if (!StringUtil.isNullOrEmpty(this.footer))
      menu.addItem(-1, this.footer);
  }
}
