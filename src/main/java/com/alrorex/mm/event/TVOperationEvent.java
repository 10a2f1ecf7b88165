/*
 * Task with id "TVOperation" that carries a TVOperationData as input and a TVExtra for the
 * visibility, URL and title, and whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class TVOperationEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public TVOperationData tvData = new TVOperationData();
    public TVExtra tvExtra = new TVExtra();

    public TVOperationEvent() {
        id = "TVOperation";
        cancelled = sSticky;
    }
}
