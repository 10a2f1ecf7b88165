/*
 * Periodically flushes one pending report value kept in config. Config key 66818 holds the last
 * flush time in seconds, and key 66820 holds the pending integer. When the time check passes, the
 * value is sent through BindQQReport under code 9.
 */
package com.alrorex.mm.appdata;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.plugin.report.service.BindQQReport;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;
import com.alrorex.mm.sdk.platformtools.StringUtil;

public final class ReportFlushHandler extends PriorityHandler {
    public ReportFlushHandler() {
        super(0);
    }

    // Once more than 30 minutes have passed, reports the pending value (if any) and resets it.
    @Override
    public final boolean handle(Task task) {
        // A missing timestamp reads as 0, so the first call always passes. Elapsed seconds times
        // 1000 is compared with 1800000 ms, which is 30 minutes.
        if (StringUtil.secondsSince(StringUtil.longOrDefault((Long) ServiceCenter.getStorage().getConfig().get(66818), 0L)) * 1000L > 1800000L) {
            int pendingValue = StringUtil.intOrDefault((Integer) ServiceCenter.getStorage().getConfig().get(66820), -99999);
            if (pendingValue != -99999) {
                BindQQReport.report(9, String.valueOf(pendingValue));
                ServiceCenter.getStorage().getConfig().set(66820, Integer.valueOf(-99999));
            }
            // The timestamp is refreshed even when nothing was reported, which restarts the
            // 30-minute wait.
            ServiceCenter.getStorage().getConfig().set(66818, StringUtil.nowSeconds());
        }
        return false;
    }
}
