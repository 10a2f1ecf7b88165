/*
 * Delivers an upload's data id, offset and two codes. ImgUploadCallback treats both codes being
 * zero as success.
 */
package com.alrorex.mm.cdnimg;

interface UploadResultCallback {
    void onUploadResult(long dataId, int offset, int retCode, int errorCode);
}
