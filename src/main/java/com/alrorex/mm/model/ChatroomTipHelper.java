package com.alrorex.mm.model;

import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.storage.ChatMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a system tip into a chat room's conversation, naming the members it is about.
 */
public final class ChatroomTipHelper {
    private static final int TYPE_SYSTEM = 10000;

    private ChatroomTipHelper() {
    }

    /**
     * Stores "TEXT: NAME, NAME" as a system message of the room; a link tip carries its url on a
     * second line.
     */
    public static void insertTip(String chatroomName, List<String> usernames, String text, boolean isLink, String url) {
        List<String> names = new ArrayList<String>();
        for (String username : usernames) {
            names.add(ChatRoomUtil.getDisplayName(username));
        }
        String content = text + ": " + StringUtil.join(names, AppInfo.getContext().getString(ResourceIds3.nameSeparator));
        if (isLink && url != null && url.length() > 0) {
            content += "\n" + url;
        }
        ChatMessage msg = new ChatMessage();
        msg.setTalker(chatroomName);
        msg.setType(TYPE_SYSTEM);
        msg.setContent(content);
        msg.setCreateTime(System.currentTimeMillis());
        ServiceCenter.getCore().getMessageStorage().insert(msg);
    }
}
