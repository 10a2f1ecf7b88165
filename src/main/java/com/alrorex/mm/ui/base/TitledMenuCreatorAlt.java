package com.alrorex.mm.ui.base;

import com.alrorex.mm.sdk.platformtools.StringUtil;

import java.util.List;

/**
 * Same as TitledMenuCreator. Labels and ids are parallel lists, and the footer uses id -1.
 */
final class TitledMenuCreatorAlt
  implements ContextMenuCreator
{
  final String footer;
  final List labelIds;
  final List labels;
  final String title;

  TitledMenuCreatorAlt(String paramString1, List paramList1, List paramList2, String paramString2)
  {
    this.title = paramString1;
    this.labels = paramList1;
    this.labelIds = paramList2;
    this.footer = paramString2;
  }

  @Override
  public final void onCreateMenu(ContextMenu2 paramContextMenu2)
  {
    if (!StringUtil.isNullOrEmpty(this.title))
      paramContextMenu2.setHeaderTitle(this.title);
    // The loop follows the label count, so the id list needs at least as many Integer entries.
    for (int i = 0; i < this.labels.size(); i++)
      paramContextMenu2.addItem(((Integer)this.labelIds.get(i)).intValue(), (CharSequence)this.labels.get(i));
    if (!StringUtil.isNullOrEmpty(this.footer))
      paramContextMenu2.addItem(-1, this.footer);
  }
}
