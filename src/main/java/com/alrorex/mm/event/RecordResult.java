/*
 * Holds a done flag that starts false and a file path that starts null.
 */
package com.alrorex.mm.event;

public final class RecordResult {
    public boolean done = false;
    public String filePath;
}
