/*
 * Task with id "UpdatePackage" that carries an UpdatePackageData whose index starts at -1, and
 * whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class UpdatePackageEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public UpdatePackageData packageData = new UpdatePackageData();

    public UpdatePackageEvent() {
        id = "UpdatePackage";
        cancelled = sSticky;
    }
}
