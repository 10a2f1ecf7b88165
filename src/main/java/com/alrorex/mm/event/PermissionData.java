/*
 * Payload with one boolean, granted, starting false.
 */
package com.alrorex.mm.event;

public final class PermissionData {
    public boolean granted = false;
}
