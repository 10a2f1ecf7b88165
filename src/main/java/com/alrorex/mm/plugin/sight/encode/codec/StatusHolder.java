/*
 * Holds the current encode status and turns each change into a call on the listener, if one is
 * set.
 */
package com.alrorex.mm.plugin.sight.encode.codec;

/**
 * The recorder's encode status, and the listener told of each change.
 */
final class StatusHolder {
    EncodeStatus status = EncodeStatus.Stop;
    private EncodeListener listener;

    final void setListener(EncodeListener listener) {
        this.listener = listener;
    }

    final void changeStatus(EncodeStatus newStatus) {
        // The status is stored before the listener runs, so a listener that reads it sees the new
        // value; Sent calls onFinish, and any other status is only stored.
        status = newStatus;
        if (listener == null) {
            return;
        }
        switch (newStatus) {
            case Start:
                listener.onStart();
                break;
            case Stop:
                listener.onStop();
                break;
            case Error:
                listener.onError();
                break;
            case Sent:
                listener.onFinish();
                break;
            default:
                break;
        }
    }
}
