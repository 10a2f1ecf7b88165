/*
 * Handles a new image message. It reads the CDN thumbnail id from the message XML, records an
 * image row and sets the message's image path to a thumbnail file named after the message id. It
 * then queues a CDN download of that thumbnail, with a CdnThumbCallback to hear its end.
 */
package com.alrorex.mm.cdnimg;

import com.alrorex.mm.image.ImgInfo;
import com.alrorex.mm.message.MessageHandler;
import com.alrorex.mm.modelcdntran.MediaTaskInfo;
import com.alrorex.mm.modelcdntran.NetworkUtil;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.sdk.platformtools.XmlParser;
import com.alrorex.mm.storage.ChatMessage;

import java.util.Map;

/**
 * Handler of new image messages (types 3 and 23): records the image row and queues the download of
 * the thumbnail named by the content's cdnthumburl into the image folder.
 */
final class ThumbTaskOwner implements MessageHandler {
    private static final String TAG = "ThumbTaskOwner";

    @Override
    public final void onNewMessage(ChatMessage msg) {
        Map values = XmlParser.parseXml(msg.getContent(), "msg", null);
        String fileId = values == null ? null : (String) values.get(".msg.img.$cdnthumburl");
        // A message without cdnthumburl, or whose content fails to parse, is logged and gets no
        // image row and no download.
        if (StringUtil.isNullOrNil(fileId)) {
            Log.w(TAG, "no cdn thumb, msgId:%d", Long.valueOf(msg.getMsgId()));
            return;
        }
        CdnTask cdnTask = CdnImgPlugin.getCdnTask();
        String thumbPath = cdnTask.getFullPath("th_" + msg.getMsgId(), "", "");
        // The download is written to a .tmp file beside the thumbnail path, and CdnThumbCallback
        // is given both paths.
        String tempPath = thumbPath + ".tmp";
        ImgInfo info = new ImgInfo();
        info.msgId = msg.getMsgId();
        info.msgSvrId = msg.getMsgSvrId();
        info.thumbImgPath = thumbPath;
        cdnTask.insert(info);
        msg.setImgPath(thumbPath);
        MediaTaskInfo task = new MediaTaskInfo();
        task.field_mediaId = NetworkUtil.genClientId("downimgthumb", msg.getCreateTime(), msg.getTalker(), String.valueOf(msg.getMsgId()));
        task.field_fileId = fileId;
        task.field_fullpath = tempPath;
        // The flag is 1 when the talker ends in @chatroom, else 0.
        task.listener = new CdnThumbCallback(this, info.localId, msg, msg.getMsgId(), msg.getTalker().endsWith("@chatroom") ? 1 : 0, thumbPath, tempPath);
        cdnTask.addThumbTask(task);
    }
}
