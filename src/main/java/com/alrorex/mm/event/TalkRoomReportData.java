/*
 * Holds a reported flag, which starts false until a handler sets it.
 */
package com.alrorex.mm.event;

public final class TalkRoomReportData {
    public boolean reported = false;
}
