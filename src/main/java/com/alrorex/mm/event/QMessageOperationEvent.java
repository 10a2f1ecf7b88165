/*
 * Event task with id "QMessageOperation" pairing a message request with a response whose success
 * flag starts false.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class QMessageOperationEvent extends Task {
    public QMessageOperationRequest request = new QMessageOperationRequest();
    public QMessageOperationResponse response = new QMessageOperationResponse();

    public QMessageOperationEvent() {
        this.id = "QMessageOperation";
        // The static default decides whether new instances begin cancelled; it is false unless
        // some code changes it.
        this.cancelled = sDefaultEnabled;
    }
    public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
