package com.alrorex.mm.modelcdntran;

/**
 * Progress of one CDN transfer in bytes.
 */
public final class keep_ProgressInfo {
    public int field_finishedLength;
    public int field_toltalLength;
}
