package com.alrorex.mm.plugin.report.service;

/**
 * Reports a one-off statistic by id.
 */
public final class StatReportHelper {
    private StatReportHelper() {
    }

    public static void report(int id) {
        BindQQReport.report(id, Integer.valueOf(1));
    }
}
