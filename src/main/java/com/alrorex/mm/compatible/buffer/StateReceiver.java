/*
 * Broadcast receiver that copies the boolean "existing" extra of each received intent into the
 * static StateHolder.existing flag, defaulting to false when absent, and logs the action; null
 * intents are ignored.
 */
package com.alrorex.mm.compatible.buffer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alrorex.mm.sdk.platformtools.Log;

final class StateReceiver extends BroadcastReceiver
{
  final StateHolder holder;

  StateReceiver(StateHolder holder)
  {
    this.holder = holder;
  }

  @Override
  public final void onReceive(Context context, Intent intent)
  {
    if (intent != null)
    {
      String action = intent.getAction();
      StateHolder.existing = intent.getBooleanExtra("existing", false);
      Log.d("!32@/B4Tb64lLpLjA0AEL11ABtNa4dj7akx6", "dkbt onReceive action[" + action + "] existing:" + StateHolder.existing);
    }
  }
}
