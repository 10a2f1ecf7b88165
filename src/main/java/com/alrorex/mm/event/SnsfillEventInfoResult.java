/*
 * One isHandled flag for SnsfillEventInfoEvent's response, starting false.
 */
package com.alrorex.mm.event;

public final class SnsfillEventInfoResult {
    public boolean isHandled = false;
}
