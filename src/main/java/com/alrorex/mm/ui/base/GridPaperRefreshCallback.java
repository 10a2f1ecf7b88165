/*
 * Forwards the paper refresh callback to the grid paper's refresh method.
 */
package com.alrorex.mm.ui.base;

final class GridPaperRefreshCallback
  implements PaperRefreshListener
{
  final MMGridPaper paper;

  GridPaperRefreshCallback(MMGridPaper paramMMGridPaper)
  {
    this.paper = paramMMGridPaper;
  }

  public final void onRefresh()
  {
    this.paper.refresh();
  }
}
