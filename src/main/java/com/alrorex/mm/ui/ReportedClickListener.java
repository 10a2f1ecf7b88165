/*
 * Click handler that reports the number 10919 with the value "0" through BindQQReport, then lets
 * LauncherUI run onReportedClick.
 */
package com.alrorex.mm.ui;

import android.view.View;

import com.alrorex.mm.plugin.report.service.BindQQReport;

final class ReportedClickListener implements View.OnClickListener {
    final LauncherUI launcherUI;

    ReportedClickListener(LauncherUI launcherUI) {
        this.launcherUI = launcherUI;
    }

    @Override
    public final void onClick(View v) {
        BindQQReport bindQQReport = BindQQReport.INSTANCE;
        BindQQReport.reportKv(10919, "0");
        this.launcherUI.onReportedClick();
    }
}
