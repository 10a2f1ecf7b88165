package com.alrorex.mm.plugin.report.service;

import com.alrorex.mm.sdk.platformtools.Log;

/**
 * Stand-in for the report plugin's statistics service, which isn't in the tree: the key-value statistics reporter
 * writes each record (a report id with its values joined by commas) to the log.
 */
public final class BindQQReport {
    public static final BindQQReport INSTANCE = new BindQQReport();

    private BindQQReport() {
    }

    public static void reportKv(int id, String value) {
        Log.i("BindQQReport", "kvstat id:%d value:%s", id, value);
    }

    public static void report(int id, Object... values) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(values[i]);
        }
        reportKv(id, sb.toString());
    }

    public static void kvStat(int id, Object... values) {
        report(id, values);
    }

    public static void collectStatus(int id, Object... values) {
        report(id, values);
    }
}
