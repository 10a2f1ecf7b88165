package com.alrorex.mm.model;

/**
 * Counts the bytes the app moved through the CDN since it started.
 */
public final class DataFlowCounter {
    private long cdnRecvBytes;
    private long cdnSendBytes;

    public synchronized void addCdnDataFlow(int recvBytes, int sendBytes) {
        this.cdnRecvBytes += recvBytes;
        this.cdnSendBytes += sendBytes;
    }
}
