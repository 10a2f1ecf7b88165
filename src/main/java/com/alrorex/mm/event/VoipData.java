package com.alrorex.mm.event;

import android.content.Context;

public final class VoipData {
    public int voipType = 0x0;
    public Context context;
    public String voipTitle;
    public String content;
    /**
     * voipPayload starts null because no array is allocated here.
     */
    public byte[] voipPayload;
    public int voipFlags = 0x0;
}
