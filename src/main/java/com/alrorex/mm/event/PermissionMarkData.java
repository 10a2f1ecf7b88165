/*
 * Payload with two booleans, isMarked and isShown, both starting false.
 */
package com.alrorex.mm.event;

public final class PermissionMarkData {
    public boolean isMarked = false;
    public boolean isShown = false;
}
