/*
 * Reports the first draw of the launch view. LaunchWindowManager hands an instance to that view,
 * and on the draw notification it logs startup timing and queues a ViewDrawnTask that holds this
 * callback.
 */
package com.alrorex.mm.app;

import com.alrorex.mm.sdk.platformtools.AsyncUtil;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.ui.LauncherUI;
import com.alrorex.mm.ui.chatting.ViewDrawnListener;

final class DrawnCallback
  implements ViewDrawnListener
{
  final LaunchWindowManager owner;

  DrawnCallback(LaunchWindowManager putWindowManager)
  {
    this.owner = putWindowManager;
  }
  
  @Override
  public final void onViewDrawn()
  {
    
    // The elapsed value is milliseconds since LauncherUI.appStartTime.
    Log.i("!24@/B4Tb64lLpKk4tudMInS/w==", "start time check WorkerProfile.getInstance().hasCreate:%b, onviewDrawed time: %d", new Object[] { Boolean.valueOf(WorkerProfile.getInstance().hasCreate()), Long.valueOf(System.currentTimeMillis() - LauncherUI.appStartTime) });
    AsyncUtil.post(new ViewDrawnTask(this));
  }
}
