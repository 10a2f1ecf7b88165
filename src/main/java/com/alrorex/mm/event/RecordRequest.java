/*
 * Holds an int op and a username string.
 */
package com.alrorex.mm.event;

public final class RecordRequest {
    public int op;
    public String username;
}
