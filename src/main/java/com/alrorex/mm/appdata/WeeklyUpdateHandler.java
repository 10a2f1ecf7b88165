/*
 * Calls AppDataManager's update once more than seven days have passed since the time stored under
 * config key 81937. A missing key reads as 0, so the update runs. This handler never writes that
 * key itself.
 */
package com.alrorex.mm.appdata;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;
import com.alrorex.mm.sdk.platformtools.StringUtil;

public final class WeeklyUpdateHandler extends PriorityHandler {
    /**
     * 604800000 ms is seven days.
     */
    private static long updateIntervalMs = 604800000L;

    public WeeklyUpdateHandler() {
        super(0);
    }

    @Override
    public final boolean handle(Task task) {
        if (((StringUtil.secondsSince(Long.valueOf(StringUtil.longOrZero((Long) ServiceCenter.getStorage().getConfig().get(81937))).longValue()) * 1000L) > updateIntervalMs ? 1 : 0) != 0) {
            AppDataManager.getInstance().update();
        }
        return false;
    }
}
