/*
 * The timer callback behind RegCodeCore's delayed update. When the timer expires, it logs and asks
 * the AppDataManager singleton to run its update.
 */
package com.alrorex.mm.appdata;

import com.alrorex.mm.sdk.platformtools.DataFlowCallback;
import com.alrorex.mm.sdk.platformtools.Log;

final class RegCodeUpdateCallback
  implements DataFlowCallback
{
  final RegCodeCore core;

  RegCodeUpdateCallback(RegCodeCore core)
  {
    this.core = core;
  }

  @Override
  public final boolean onTimerExpired()
  {
    Log.d("!32@/B4Tb64lLpIAhUt0Bg2QTsgGpzjTsLe/", "dkregcode Update RegonCode here TRULY!");
    // The real update work is handed to AppDataManager.
    AppDataManager.getInstance().update();
    return false;
  }

  @Override
  public final String toString()
  {
    return super.toString() + "|regCodeUpdater";
  }
}
