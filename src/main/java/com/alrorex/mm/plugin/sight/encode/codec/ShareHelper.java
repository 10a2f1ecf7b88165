package com.alrorex.mm.plugin.sight.encode.codec;

import com.alrorex.mm.event.SightSendResultEvent;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.video.VideoStorage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Sends a recorded sight to chats: each chat gets its own copy in the video store. The outcome is
 * published as a type 0 sight send result and told to the listener.
 */
public final class ShareHelper {
    private static final String TAG = "!44@/B4Tb64lLpJzNfF2AY/6mpJl+hW1leUADAQiohIPwjw=";

    public final void share(String videoPath, int durationSec, List<String> usernames, ContainerListener listener) {
        boolean sent = !usernames.isEmpty() && new File(videoPath).length() > 0;
        for (String username : usernames) {
            if (!sent) {
                break;
            }
            String fileName = StringUtil.nullAsNil(username).replaceAll("[^A-Za-z0-9_]", "_") + "_" + System.currentTimeMillis();
            sent = copy(videoPath, VideoStorage.getVideoPath(fileName));
            Log.i(TAG, "send sight %s (%ds) to %s as %s: %B", videoPath, durationSec, username, fileName, sent);
        }
        SightSendResultEvent event = new SightSendResultEvent();
        event.request.type = 0;
        event.request.sent = sent;
        event.request.videoPath = videoPath;
        EventCenter.getHandler().publish(event);
        if (sent) {
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }

    private static boolean copy(String from, String to) {
        try {
            new File(to).getParentFile().mkdirs();
            InputStream in = new FileInputStream(from);
            try {
                OutputStream out = new FileOutputStream(to);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            return true;
        } catch (Exception e) {
            Log.e(TAG, "copy sight %s error %s", from, e.getMessage());
            return false;
        }
    }
}
