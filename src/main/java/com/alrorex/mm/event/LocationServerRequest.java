/*
 * Location input: type 0 by default, a ChatMessage, a map key, and isForeground starting false.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.storage.ChatMessage;

public final class LocationServerRequest
{
    public int type = 0;
    public ChatMessage storage;
    public String mapKey;
    public boolean isForeground = false;
}
