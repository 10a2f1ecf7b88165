/*
 * Defers one key-value report, passing the id, value and both flags unchanged to
 * KVReporter.reportKV when run.
 */
package com.alrorex.mm.network;

import android.os.RemoteException;

final class KVReportTask implements Runnable {
    final boolean immediate;
    final KVReporter kvReporter;
    final long kvId;
    final String kvValue;
    final boolean realtime;

    KVReportTask(KVReporter kVReporter, long j, String str, boolean z, boolean z2) {
        this.kvReporter = kVReporter;
        this.kvId = j;
        this.kvValue = str;
        this.immediate = z;
        this.realtime = z2;
    }

    @Override
    public final void run() {
        try {
            // A RemoteException is swallowed, so a failed report is lost without notice.
            this.kvReporter.reportKV(this.kvId, this.kvValue, this.immediate, this.realtime);
        } catch (RemoteException e) {
        }
    }
}
