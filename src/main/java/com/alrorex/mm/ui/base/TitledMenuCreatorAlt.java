/*
 * Sets a header only for a non-empty title, adds each label under the Integer id at the same index
 * of labelIds, and appends a non-empty footer under id -1. Labels [Photo] with ids [3] and no
 * footer give just item 3.
 */
package com.alrorex.mm.ui.base;

import com.alrorex.mm.sdk.platformtools.StringUtil;

import java.util.List;

final class TitledMenuCreatorAlt
  implements ContextMenuCreator
{
  final String footer;
  final List labelIds;
  final List labels;
  final String title;

  TitledMenuCreatorAlt(String title, List labels, List labelIds, String footer)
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
