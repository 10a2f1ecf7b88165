package com.alrorex.mm.network.connpool;

import com.alrorex.mm.sdk.platformtools.Log;

/**
 * The connection pool's monitor: adds each traffic report (code 4 received, 5 sent) to its stat.
 */
public final class ConnPoolMonitor extends ConnPoolMonitorStub {
    private final ConnPoolStat stat = new ConnPoolStat();

    @Override
    public synchronized void report(int errType, int errCode, String ipInfo, int netType, String connInfo, boolean isSocket) {
        if (errType == 4) {
            stat.rx += netType;
        } else if (errType == 5) {
            stat.tx += netType;
        }
        stat.count++;
        Log.i("ConnPoolMonitor", "%s %s", connInfo, stat.toString());
    }
}
