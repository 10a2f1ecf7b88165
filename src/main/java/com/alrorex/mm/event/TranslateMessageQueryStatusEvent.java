/*
 * Task with id "TranslateMessageQueryStatus" that pairs a TranslateQueryRequest holding an id with
 * a TranslateQueryResponse holding an available flag, and whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class TranslateMessageQueryStatusEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public TranslateQueryRequest queryRequest = new TranslateQueryRequest();
    public TranslateQueryResponse queryResponse = new TranslateQueryResponse();

    public TranslateMessageQueryStatusEvent() {
        id = "TranslateMessageQueryStatus";
        cancelled = sSticky;
    }
}
