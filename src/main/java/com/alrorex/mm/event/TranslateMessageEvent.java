/*
 * Task with id "TranslateMessage" that carries one TranslateMessageData per instance, and whose
 * cancelled flag starts as the static sSticky value.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class TranslateMessageEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public TranslateMessageData translateData = new TranslateMessageData();

    public TranslateMessageEvent() {
        id = "TranslateMessage";
        cancelled = sSticky;
    }
}
