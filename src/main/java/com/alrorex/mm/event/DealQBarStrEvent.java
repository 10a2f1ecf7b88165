/*
 * Task subclass tagged "DealQBarStr" that carries a QBarData holder with a string and an Activity.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class DealQBarStrEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public QBarData qbarData = new QBarData();

    public DealQBarStrEvent() {
        this.id = "DealQBarStr";
        this.cancelled = defaultSticky;
    }
}
