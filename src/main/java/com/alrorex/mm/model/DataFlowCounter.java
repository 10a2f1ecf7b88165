package com.alrorex.mm.model;

/**
 * Where the CDN reports the bytes it moved; nothing in the app keeps or shows them.
 */
public final class DataFlowCounter {
    public synchronized void addCdnDataFlow(int recvBytes, int sendBytes) {
    }
}
