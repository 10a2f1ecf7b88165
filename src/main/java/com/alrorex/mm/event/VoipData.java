/*
 * Call inputs: scene and action start at zero, while the context, talker, content and byte payload
 * start null.
 */
package com.alrorex.mm.event;

import android.content.Context;

public final class VoipData {
    public int scene = 0x0;
    public Context context;
    public String talker;
    public String content;
    public byte[] voipPayload;
    public int action = 0x0;
}
