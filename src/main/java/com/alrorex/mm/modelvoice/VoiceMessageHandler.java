package com.alrorex.mm.modelvoice;

import com.alrorex.mm.message.MessageHandler;
import com.alrorex.mm.modelcdntran.CdnTransportManager;
import com.alrorex.mm.modelcdntran.MediaTaskInfo;
import com.alrorex.mm.modelcdntran.NetworkUtil;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.sdk.platformtools.XmlParser;
import com.alrorex.mm.storage.ChatMessage;

import java.util.Map;

/**
 * Handler of new voice messages (type 34): stores the voice row of the message, with the length
 * that the content's voicemsg gives, and queues the download of the CDN file its cdnurl names
 * into the row's file.
 */
final class VoiceMessageHandler implements MessageHandler {
    @Override
    public final void onNewMessage(ChatMessage msg) {
        Map values = XmlParser.parseXml(msg.getContent(), "msg", null);
        String length = values == null ? null : (String) values.get(".msg.voicemsg.$length");
        int totalLen = 0;
        try {
            totalLen = length == null ? 0 : Integer.parseInt(length);
        } catch (NumberFormatException e) {
            totalLen = 0;
        }
        String fileName = "voice_" + msg.getMsgId();
        VoiceController.getVoiceStorage().save(fileName, msg.getTalker(), msg.getMsgId(), totalLen, VoiceStorage.STATUS_RECEIVED, msg.getCreateTime());
        String fileId = values == null ? null : (String) values.get(".msg.voicemsg.$cdnurl");
        if (!StringUtil.isNullOrNil(fileId)) {
            MediaTaskInfo task = new MediaTaskInfo();
            task.field_mediaId = NetworkUtil.genClientId("downvoice", msg.getCreateTime(), msg.getTalker(), String.valueOf(msg.getMsgId()));
            task.field_fileId = fileId;
            task.field_fullpath = VoiceStorage.getFullPath(fileName);
            CdnTransportManager.getDnsInfoStorage().addRecvTask(task, -1);
        }
    }
}
