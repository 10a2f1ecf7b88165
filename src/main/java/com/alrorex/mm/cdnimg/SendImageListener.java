/*
 * Responds to a send-image event by creating a ThumbScene for the event's stored message. That
 * step adds the image's row to the table, and the scene is then queued on the plugin's uploader.
 */
package com.alrorex.mm.cdnimg;

import com.alrorex.mm.event.SendImageMsgEvent;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;
import com.alrorex.mm.storage.ChatMessage;

/**
 * On "SendImageMsg": queues the upload of the event's stored image message.
 */
final class SendImageListener extends PriorityHandler {
    final CdnImgPlugin plugin;

    SendImageListener(CdnImgPlugin plugin) {
        super(0);
        this.plugin = plugin;
    }

    @Override
    public final boolean handle(Task task) {
        ChatMessage msg = ((SendImageMsgEvent) task).reqData.msgStorage;
        // The event can arrive without a stored message, and then nothing is uploaded.
        if (msg == null) {
            return false;
        }
        // getFullPath keeps an absolute image path as it is and otherwise places the name in the
        // account's image folder.
        CdnImgPlugin.getUploader().add(new ThumbScene(msg, CdnImgPlugin.getCdnTask().getFullPath(msg.getImgPath(), "", "")));
        return false;
    }
}
