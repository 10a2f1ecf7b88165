/*
 * Runnable that either dispatches the stored chat message as is or enqueues a text taken from its
 * payload, and the context parsed from that payload decides which path runs.
 */
package com.alrorex.mm.sync;

import com.alrorex.mm.content.ServiceContext;
import com.alrorex.mm.model.MessageDispatcher;
import com.alrorex.mm.pluginsdk.model.app.AppMessageUtil;
import com.alrorex.mm.protocal.message.SyncRequest16;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.storage.ChatMessage;

final class ConditionalDispatchTask implements Runnable {
    final SyncQueue owner;
    final boolean hasPayload;
    final SyncRequest16 content;
    final MessageDispatcher model;
    final ChatMessage message;

    ConditionalDispatchTask(SyncQueue owner, boolean hasPayload, SyncRequest16 content, MessageDispatcher model, ChatMessage message) {
        this.owner = owner;
        this.hasPayload = hasPayload;
        this.content = content;
        this.model = model;
        this.message = message;
    }

    @Override
    public final void run() {
        if (this.hasPayload) {
            ServiceContext ctx = ServiceContext.parse(AppMessageUtil.extractContent(this.content));
            // All three checks must pass to enqueue. For example, code 1 with an empty fromUser
            // still dispatches the original message.
            if (ctx.code != 1 || StringUtil.isNullOrEmpty(ctx.fromUser) || StringUtil.isNullOrEmpty(ctx.message)) {
                this.model.dispatch(this.message);
            } else {
                // The middle argument is empty, and fromUser comes from the parsed context rather
                // than from the stored message.
                this.model.enqueue(ctx.message, "", ctx.fromUser);
            }
        } else {
            this.model.dispatch(this.message);
        }
    }
}
