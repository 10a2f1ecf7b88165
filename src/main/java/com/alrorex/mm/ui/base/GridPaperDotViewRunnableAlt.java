/*
 * Posted task that logs a warning and then refreshes the grid paper's dot view.
 */
package com.alrorex.mm.ui.base;

import com.alrorex.mm.sdk.platformtools.Log;

final class GridPaperDotViewRunnableAlt
  implements Runnable
{
  final MMGridPaper paper;

  GridPaperDotViewRunnableAlt(MMGridPaper paramMMGridPaper)
  {
    this.paper = paramMMGridPaper;
  }

  public final void run()
  {
    Log.w("!32@/B4Tb64lLpJ3ysDJ3BtNKcrZSCfaejKv", "post do setDotView");
    this.paper.refreshDotView();
  }
}
