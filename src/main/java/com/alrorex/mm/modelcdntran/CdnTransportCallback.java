/*
 * Per-task hooks for a CDN transfer, keyed by id: completion with progress and result, received
 * data, and a data transform.
 */
package com.alrorex.mm.modelcdntran;

import java.io.ByteArrayOutputStream;

interface CdnTransportCallback {
    int onTaskFinished(String id, keep_ProgressInfo progressInfo, keep_SceneResult sceneResult);

    void onDataReceived(String id, ByteArrayOutputStream stream);

    byte[] transformData(String id, byte[] data);
}
