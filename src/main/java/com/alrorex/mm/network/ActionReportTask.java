/*
 * Converts a report's native action id to its Java id and, when a mapping exists, passes the
 * report to the listener's onActionReport. A zero result means no mapping, so the report is logged
 * and dropped.
 */
package com.alrorex.mm.network;

import com.alrorex.mm.network.connpool.ConnCallback;
import com.alrorex.mm.sdk.platformtools.Log;

final class ActionReportTask implements Runnable {
    final ConnCallback listener;
    final MMNativeNetComm.ReportInfo reportInfo;

    ActionReportTask(MMNativeNetComm.ReportInfo reportInfo, ConnCallback connCallback) {
        this.reportInfo = reportInfo;
        this.listener = connCallback;
    }

    @Override
    public final void run() {
        int javaActionId = C2Java.getJavaActionId(this.reportInfo.actionId);
        if (javaActionId == 0) {
            Log.e("C2Java", "ActionId Can not convert");
            return;
        }
        new MMNativeNetComm.ReportInfo();
        MMNativeNetComm.ReportInfo reportInfo = this.reportInfo;
        // The caller's report object is changed in place, so it keeps the Java id afterwards.
        reportInfo.actionId = javaActionId;
        this.listener.onActionReport(javaActionId, "", reportInfo);
    }
}
