/*
 * Runnable that calls StatReportHelper.report(13) each time it runs and holds its
 * StatReportScheduler owner.
 */
package com.alrorex.mm.ui.chatting;

import com.alrorex.mm.plugin.report.service.StatReportHelper;

final class StatReportTask implements Runnable {
    final StatReportScheduler owner;

    StatReportTask(StatReportScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        StatReportHelper.report(13);
    }
}
