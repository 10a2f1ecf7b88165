/*
 * Holds one int resultCode for the start response, initially 0.
 */
package com.alrorex.mm.event;

public final class ScanBankcardStartOutput {
    public int resultCode = 0;
}
