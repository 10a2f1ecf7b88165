package com.alrorex.mm.modelvoice;

import com.alrorex.mm.message.MessageHandler;
import com.alrorex.mm.sdk.platformtools.XmlParser;
import com.alrorex.mm.storage.ChatMessage;

import java.util.Map;

/**
 * Handler of new voice messages (type 34): stores the voice row of the message, with the length
 * that the content's voicemsg gives.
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
        VoiceController.getVoiceStorage().save("voice_" + msg.getMsgId(), msg.getTalker(), msg.getMsgId(), totalLen, VoiceStorage.STATUS_RECEIVED, msg.getCreateTime());
    }
}
