/*
 * Downloads an emoji once a new message's content names both its digest and a CDN attachment. The
 * file is saved under the local emoji path for that digest and is skipped when it is already
 * there. The emoji digest comes from AppMessageContent, while the CDN URL is read from the same
 * XML by XmlParser.
 */
package com.alrorex.mm.cdnimg;

import com.alrorex.mm.appmsg.AppMessageContent;
import com.alrorex.mm.message.MessageHandler;
import com.alrorex.mm.modelcdntran.CdnTransportManager;
import com.alrorex.mm.modelcdntran.MediaTaskInfo;
import com.alrorex.mm.modelcdntran.NetworkUtil;
import com.alrorex.mm.pluginsdk.defaults.EmojiManagerDefault;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.sdk.platformtools.XmlParser;
import com.alrorex.mm.storage.ChatMessage;

import java.io.File;
import java.util.Map;

/**
 * Handler of new emoji messages (type 47): queues the download of the CDN file that the content's
 * appattach names (cdnattachurl) into the emoji store, under the emoji's md5 (emoticonmd5).
 */
final class EmojiMessageHandler implements MessageHandler {
    @Override
    public final void onNewMessage(ChatMessage msg) {
        AppMessageContent app = AppMessageContent.parse(msg.getContent(), msg.getReserved());
        Map<String, String> values = XmlParser.parseXml(msg.getContent(), "msg", null);
        // The key is the path of elements from msg down to cdnattachurl. It stays null when the
        // XML cannot be parsed.
        String fileId = values == null ? null : values.get(".msg.appmsg.appattach.cdnattachurl");
        // Nothing is queued unless the parsed content, its emoji digest and the file id are all
        // present.
        if (app == null || StringUtil.isNullOrNil(app.emojiMd5) || StringUtil.isNullOrNil(fileId)) {
            return;
        }
        String path = EmojiManagerDefault.getEmojiPath(app.emojiMd5);
        // An emoji file already on disk is not downloaded again, even when another message sends
        // it.
        if (new File(path).exists()) {
            return;
        }
        MediaTaskInfo task = new MediaTaskInfo();
        // The media id combines the message's create time, chat and message id, so each message
        // gets its own download task.
        task.field_mediaId = NetworkUtil.genClientId("downemoji", msg.getCreateTime(), msg.getTalker(), String.valueOf(msg.getMsgId()));
        task.field_fileId = fileId;
        task.field_fullpath = path;
        CdnTransportManager.getDnsInfoStorage().addRecvTask(task, -1);
    }
}
