/*
 * Notification input naming a single username, null until the sender sets it.
 */
package com.alrorex.mm.event;

public final class GameMessageStorageNotifyRequest
{
    public String username;
}
