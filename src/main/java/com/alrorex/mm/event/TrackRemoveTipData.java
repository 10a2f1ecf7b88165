/*
 * Holds a tip text string, which stays null until a sender sets it.
 */
package com.alrorex.mm.event;

public final class TrackRemoveTipData {
    public String tipText;
}
