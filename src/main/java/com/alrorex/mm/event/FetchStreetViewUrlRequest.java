/*
 * Input holding a ChatMessage, in a field named storage, for the street view task.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.storage.ChatMessage;

public final class FetchStreetViewUrlRequest
{
    public ChatMessage storage;
}
