/*
 * Payload-free event task with id "PermissionShowDlg"; it declares the same pair of static flags
 * as the other task classes here.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class PermissionShowDlgEvent extends Task {
    public static boolean sTraceEnabled = false, sDefaultEnabled = false;

    public PermissionShowDlgEvent() {
        this.id = "PermissionShowDlg";
        this.cancelled = sDefaultEnabled;
    }
}
