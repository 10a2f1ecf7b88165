/*
 * Task with id "SucceedUploadEmotion" that carries a SucceedUploadEmotionData whose reportValue a
 * sender fills, and whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class SucceedUploadEmotionEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public SucceedUploadEmotionData emotionData = new SucceedUploadEmotionData();

    public SucceedUploadEmotionEvent() {
        id = "SucceedUploadEmotion";
        cancelled = sSticky;
    }
}
