/*
 * Callbacks keyed by media ID that write response output, transform raw data and report task
 * progress with scene results.
 */
package com.alrorex.mm.modelcdntran;

import java.io.ByteArrayOutputStream;

public interface CdnTransportListener {
    void writeResponse(String mediaId, ByteArrayOutputStream output);

    byte[] processRawData(String mediaId, byte[] data);

    int onTaskProgress(String mediaId, int status, keep_ProgressInfo progressInfo, keep_SceneResult sceneResult);
}
