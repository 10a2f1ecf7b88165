/*
 * Task with id "TranslateMessageResult" that carries a TranslateMessageResultData with the texts,
 * a ret code and an error message, and whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class TranslateMessageResultEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public TranslateMessageResultData resultData = new TranslateMessageResultData();

    public TranslateMessageResultEvent() {
        id = "TranslateMessageResult";
        cancelled = sSticky;
    }
}
