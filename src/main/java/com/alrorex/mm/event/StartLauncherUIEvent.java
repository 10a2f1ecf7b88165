/*
 * Task whose StartLauncherUIData is allocated in the constructor, so className and flags can be
 * set directly; its id is StartLauncherUI.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class StartLauncherUIEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public StartLauncherUIData reqData;

    public StartLauncherUIEvent() {
        this.reqData = new StartLauncherUIData();
        this.id = "StartLauncherUI";
        this.cancelled = defaultSticky;
    }
}
