/*
 * Passes each recorded data block into its RecordController. Every block goes to the optional
 * dataSink as reported. Positive-length blocks are handled by the controller. When notification is
 * enabled, a positive length is dispatched as data and any other length as an error.
 */
package com.alrorex.mm.audio.recorder;

final class RecordDataForwarder implements RecordDataListener {
    final RecordController recordController;

    RecordDataForwarder(RecordController recordController) {
        this.recordController = recordController;
    }

    @Override
    public final void onRecordData(int length, byte[] data) {
        // The sink write comes before any length check, so it also sees zero or negative lengths.
        if (this.recordController.dataSink != null) {
            this.recordController.dataSink.write(data, length);
        }
        if (length > 0) {
            RecordController.handleData(this.recordController, data, length);
        }
        if (this.recordController.notifyEnabled) {
            if (length > 0) {
                RecordController.dispatchData(this.recordController, data, length);
            } else {
                // a non-positive length is passed on as the read error
                RecordController.dispatchError(this.recordController, length);
            }
        }
    }
}
