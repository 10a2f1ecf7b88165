package com.alrorex.mm.sdk.platformtools;

/**
 * Run by a RecordTimer when its delay runs out; returning true keeps a repeating timer going.
 */
public interface DataFlowCallback {
    boolean onTimerExpired();
}
