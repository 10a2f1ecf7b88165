package com.alrorex.mm.model;

import com.alrorex.mm.sdk.platformtools.Log;

/**
 * Told by the main screen when a chat has come on screen (the end of its enter animation). The code
 * asks nothing more of it.
 */
public final class ChattingManager {
    public final void onChattingEntered() {
        Log.i("ChattingManager", "chatting entered");
    }
}
