package com.alrorex.mm.plugin.sight.encode.codec;

import com.alrorex.mm.event.SightSendResultEvent;
import com.alrorex.mm.modelcdntran.CdnMessageSend;
import com.alrorex.mm.modelcdntran.NetworkUtil;
import com.alrorex.mm.modelcdntran.keep_SceneResult;
import com.alrorex.mm.netscene.SendMessageScene;
import com.alrorex.mm.plugin.sight.base.SightFileUtil;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.util.ByteUtil;
import com.alrorex.mm.video.VideoCore;
import com.alrorex.mm.video.VideoInfo;
import com.alrorex.mm.video.VideoStorage;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends a recorded sight to chats: each chat gets its own copy in the video store, with its
 * record, uploaded through the CDN; then a video message (the copy's file name as its image
 * path, the CDN file id in its content) is stored in the chat and sent (SendMessageScene). Once
 * every chat's send has ended, the outcome is published on the main thread as a type 0 sight send
 * result and told to the listener: sent only when every upload and every send went through.
 */
public final class ShareHelper {
    private static final String TAG = "!44@/B4Tb64lLpJzNfF2AY/6mpJl+hW1leUADAQiohIPwjw=";
    /** A video message (ChatMessage.isVideo). */
    static final int MSG_TYPE_VIDEO = 50;

    public final void share(String videoPath, int durationSec, List<String> usernames, ContainerListener listener) {
        boolean sent = !usernames.isEmpty() && new File(videoPath).length() > 0;
        List<String> fileNames = new ArrayList<String>();
        for (String username : usernames) {
            if (!sent) {
                break;
            }
            String fileName = StringUtil.nullAsNil(username).replaceAll("[^A-Za-z0-9_]", "_") + "_" + System.currentTimeMillis();
            sent = copy(videoPath, VideoStorage.getVideoPath(fileName));
            SightFileUtil.saveThumb(videoPath, VideoStorage.getThumbPath(fileName));
            fileNames.add(fileName);
            Log.i(TAG, "send sight %s (%ds) to %s as %s: %B", videoPath, durationSec, username, fileName, sent);
        }
        Share share = new Share(videoPath, durationSec, sent ? usernames.size() : 1, listener);
        if (!sent) {
            share.onChatEnd(false);
            return;
        }
        for (int i = 0; i < usernames.size(); i++) {
            new ChatSend(share, usernames.get(i), fileNames.get(i)).start();
        }
    }

    /** One share: the chats still sending, and whether all went through so far. Main thread only. */
    private static final class Share {
        final String videoPath;
        final int durationSec;
        final ContainerListener listener;
        int pending;
        boolean sent = true;

        Share(String videoPath, int durationSec, int chats, ContainerListener listener) {
            this.videoPath = videoPath;
            this.durationSec = durationSec;
            this.pending = chats;
            this.listener = listener;
        }

        void onChatEnd(boolean chatSent) {
            this.sent &= chatSent;
            if (--this.pending > 0) {
                return;
            }
            SightSendResultEvent event = new SightSendResultEvent();
            event.request.type = 0;
            event.request.sent = this.sent;
            event.request.videoPath = this.videoPath;
            EventCenter.getHandler().publish(event);
            if (this.sent) {
                this.listener.onSuccess();
            } else {
                this.listener.onFailure();
            }
        }
    }

    /** One chat's copy: uploaded through the CDN, then its message stored and sent. */
    private static final class ChatSend extends CdnMessageSend {
        final Share share;
        final String talker;
        final VideoInfo info = new VideoInfo();

        ChatSend(Share share, String talker, String fileName) {
            this.share = share;
            this.talker = talker;
            this.info.fileName = fileName;
        }

        void start() {
            String path = VideoStorage.getVideoPath(this.info.fileName);
            this.info.totalLen = (int) new File(path).length();
            VideoCore.getVideoStorage().update(this.info);
            upload(NetworkUtil.genClientId("upvideo", System.currentTimeMillis(), this.talker, this.info.fileName), path);
        }

        @Override
        protected SendMessageScene onUploaded(keep_SceneResult result) {
            Log.i(TAG, "sight %s to %s uploaded: %B", this.info.fileName, this.talker, result != null);
            if (result == null) {
                return null;
            }
            this.info.offset = result.field_fileLength;
            VideoCore.getVideoStorage().update(this.info);
            String content = "<msg><video cdnvideourl=\"" + result.field_fileId + "\" length=\"" + result.field_fileLength
                    + "\" playlength=\"" + this.share.durationSec + "\" /></msg>";
            return new SendMessageScene(this.talker, content, MSG_TYPE_VIDEO, this.info.fileName);
        }

        @Override
        protected void onEnd(boolean sent) {
            this.share.onChatEnd(sent);
        }
    }

    private static boolean copy(String from, String to) {
        try {
            ByteUtil.copyFile(new FileInputStream(from), new File(to));
            return true;
        } catch (Exception e) {
            Log.e(TAG, "copy sight %s error %s", from, e.getMessage());
            return false;
        }
    }
}
