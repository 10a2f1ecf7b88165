/*
 * Payload pairing a ChatMessage with its AppMsgContent; both references start null until a caller
 * assigns them.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.appmsg.AppMsgContent;
import com.alrorex.mm.storage.ChatMessage;

public final class AppMsgInsertData {
	public ChatMessage message;
	public AppMsgContent content;
}
