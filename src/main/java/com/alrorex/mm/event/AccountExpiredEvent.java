/*
 * Task subclass tagged "AccountExpired" that carries one AccountExpiredInfo payload, created
 * together with the event.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class AccountExpiredEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public AccountExpiredInfo expiredInfo = new AccountExpiredInfo();

    public AccountExpiredEvent() {
        this.id = "AccountExpired";
        // cancelled is copied from the static defaultSticky each time an event is built, so later
        // changes affect only new events.
        this.cancelled = defaultSticky;
    }
}
