/*
 * Callback contract that receives the error type and code of a CDN send.
 */
package com.alrorex.mm.pluginsdk.model.app;

interface CdnResultListener {
    void onSendResult(int errType, int errCode);
}
