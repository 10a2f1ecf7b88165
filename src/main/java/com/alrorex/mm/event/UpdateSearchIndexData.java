/*
 * Holds a single delayMillis value, which starts at 800 unless a sender overrides it.
 */
package com.alrorex.mm.event;

public final class UpdateSearchIndexData {
    public long delayMillis = 800;
}
