package com.alrorex.mm.ui.base;

import com.alrorex.mm.sdk.platformtools.StringUtil;

import java.util.List;

/**
 * Builds a menu from parallel label and id lists. The footer goes last with id -1.
 */
final class TitledMenuCreator
  implements ContextMenuCreator
{
  final String footer;
  final List labelIds;
  final List labels;
  final String title;

  TitledMenuCreator(String paramString1, List paramList1, List paramList2, String paramString2)
  {
    this.title = paramString1;
    this.labels = paramList1;
    this.labelIds = paramList2;
    this.footer = paramString2;
  }

  @Override
  public final void onCreateMenu(ContextMenu2 paramContextMenu2)
  {
    // The header is set only for a non-empty title.
    if (!StringUtil.isNullOrEmpty(this.title))
      paramContextMenu2.setHeaderTitle(this.title);
    // The loop runs on label count, so the id list needs at least that many Integer entries.
    for (int i = 0; i < this.labels.size(); i++)
      paramContextMenu2.addItem(((Integer)this.labelIds.get(i)).intValue(), (CharSequence)this.labels.get(i));
    if (!StringUtil.isNullOrEmpty(this.footer))
      paramContextMenu2.addItem(-1, this.footer);
  }
}
