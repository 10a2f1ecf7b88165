package com.alrorex.mm.pluginsdk.ui.chat;

/**
 * The draft the footer keeps for the chat.
 */
final class DraftState {
    String text;
    String id;
    int type;
}
