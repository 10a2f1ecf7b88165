/*
 * Polled for overdue bumpers; returning false removes that bumper from the registry.
 */
package com.alrorex.mm.sdk.platformtools;

public interface BumperCondition
{
     boolean isReady ();
}
