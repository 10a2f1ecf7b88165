/*
 * Flushes a CdnTransportEngine's byte counts to the data-flow counter when onTimerExpired is
 * called. When both send and receive are zero, it reports nothing and returns false. Otherwise it
 * logs both counts with the flow id, adds receive and then send to the counter, clears the
 * engine's counters and id, and returns true.
 */
package com.alrorex.mm.modelcdntran;

import com.alrorex.mm.model.ServiceRegistry;
import com.alrorex.mm.sdk.platformtools.DataFlowCallback;
import com.alrorex.mm.sdk.platformtools.Log;

final class CdnDataFlowReporter implements DataFlowCallback {
    final CdnTransportEngine engine;

    CdnDataFlowReporter(CdnTransportEngine engine) {
        this.engine = engine;
    }

    @Override
    public final boolean onTimerExpired() {
        if (this.engine.sendBytes == 0 && this.engine.recvBytes == 0) {
            return false;
        }
        Log.i("!44@/B4Tb64lLpIOAjTgD1JTqYyjqbRxHUgGUCewsAH7DnA=", "CdnDataFlowStat id:%s send:%d recv:%d", this.engine.dataFlowId, Integer.valueOf(this.engine.sendBytes), Integer.valueOf(this.engine.recvBytes));
        ServiceRegistry.getDataFlowCounter().addCdnDataFlow(this.engine.recvBytes, this.engine.sendBytes);
        CdnTransportEngine.resetDataFlowCounters(this.engine);
        CdnTransportEngine.resetDataFlowId(this.engine);
        return true;
    }
}
