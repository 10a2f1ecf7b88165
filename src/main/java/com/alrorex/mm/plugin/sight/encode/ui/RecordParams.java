package com.alrorex.mm.plugin.sight.encode.ui;

/**
 * What the recorder is configured with before a capture: the chat's talker and the file name in
 * the video store, or no talker outside a chat.
 */
final class RecordParams {
    String talker;
    String fileName;
}
