/*
 * Runs on the given looper and turns message codes into progress bar steps: 1000 climbs fast, 1001
 * climbs slowly, 1002 climbs to full and 1003 hides. Any other code is ignored.
 */
package com.alrorex.mm.ui.base;

import android.os.Looper;
import android.os.Message;

import com.alrorex.mm.sdk.platformtools.MainHandler;

final class FalseProgressHandler extends MainHandler
{
  final MMFalseProgressBar bar;

  FalseProgressHandler(MMFalseProgressBar bar, Looper looper)
  {
    super(looper);
    this.bar = bar;
  }

  public final void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    case 1000:
      MMFalseProgressBar.climbFast(this.bar);
      return;
    case 1001:
      MMFalseProgressBar.climbSlow(this.bar);
      return;
    case 1002:
      MMFalseProgressBar.climbToFull(this.bar);
      return;
    case 1003:
      MMFalseProgressBar.hideFull(this.bar);
      return;
    default:
      return;
    }
  }
}
