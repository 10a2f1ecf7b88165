package com.alrorex.mm.ui.chatting;

import com.alrorex.mm.pluginsdk.ui.chat.ChatFooter;
import com.alrorex.mm.storage.ChatMessage;

/**
 * The footer whose popup shows on load, and the message whose talker the dialog checks.
 */
final class ChattingHolder {
    ChatFooter popupView;
    ChatMessage session;
}
