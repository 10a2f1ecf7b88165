/*
 * Stop button handler. It reports event 10231 with value "1", releases the shared music player
 * when one exists, and then finishes the detail screen.
 */
package com.alrorex.mm.ui.player;

import android.view.View;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.plugin.report.service.BindQQReport;

final class ReleaseClickListener
implements View.OnClickListener
{
  final MusicDetailUI activity;

  ReleaseClickListener(MusicDetailUI activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    BindQQReport.report(10231, "1");
    if (ServiceCenter.getMusicPlayer() != null)
      ServiceCenter.getMusicPlayer().release();
    this.activity.finish();
  }
}
