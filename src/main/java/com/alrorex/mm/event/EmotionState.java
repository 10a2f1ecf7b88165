/*
 * Holds a status, an id, a progress value and a file path; both ints start at 0.
 */
package com.alrorex.mm.event;

public final class EmotionState {
    public int status = 0;
    public String emotionId;
    public int progress = 0;
    public String emotionPath;
}
