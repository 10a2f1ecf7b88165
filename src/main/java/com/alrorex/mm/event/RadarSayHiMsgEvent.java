/*
 * Event task with id "RadarSayHiMsg" pairing a request of userName and content with a response
 * whose success starts false.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class RadarSayHiMsgEvent extends Task {
    public RadarSayHiMsgRequest request = new RadarSayHiMsgRequest();
    public RadarSayHiMsgResponse response = new RadarSayHiMsgResponse();
	
    public RadarSayHiMsgEvent() {
        this.id = "RadarSayHiMsg";
        // Seeded from sDefaultEnabled, which starts false for the whole class.
        this.cancelled = sDefaultEnabled;
    }
    public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
