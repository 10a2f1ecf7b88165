package com.alrorex.mm.event;

/**
 * videoPath starts null until a handler writes it.
 */
public final class SightSendResultExtra {
    public String videoPath;
}
