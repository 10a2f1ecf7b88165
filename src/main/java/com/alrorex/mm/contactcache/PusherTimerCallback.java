/*
 * Timer callback that logs each time its timer expires, asks its pusher service to try starting a
 * network scene, then returns false.
 */
package com.alrorex.mm.contactcache;

import com.alrorex.mm.sdk.platformtools.DataFlowCallback;
import com.alrorex.mm.sdk.platformtools.Log;

final class PusherTimerCallback implements DataFlowCallback
{
    final PusherService pusher;

    PusherTimerCallback(PusherService pusher)
    {
        this.pusher = pusher;
    }

    @Override
    public final boolean onTimerExpired()
    {
        Log.d("!44@/B4Tb64lLpKOioi6heEMa+nss2R0N18Y/sePu/YutrI=", "pusherTry onTimerExpired tryStartNetscene");
        pusher.tryStartNetscene();
        return false;
    }

}
