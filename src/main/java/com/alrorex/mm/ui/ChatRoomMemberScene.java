package com.alrorex.mm.ui;

import com.alrorex.mm.netbase.CgiScene;
import com.alrorex.mm.protocal.message.ContactItem;
import com.alrorex.mm.protocal.message.DeviceInfo;
import com.alrorex.mm.protocal.message.SessionList;

import java.util.List;

/**
 * Adds a user to a group chat (addchatroommember, 120) or removes a member (delchatroommember,
 * 179); without a user, an add asks for the members only. The answer lists the room's members.
 */
final class ChatRoomMemberScene extends CgiScene {
    static final int ADD = 120;
    static final int DELETE = 179;
    final String member;

    ChatRoomMemberScene(int type, String room, String member) {
        super(new SessionList(), new SessionList(), "/cgi-bin/micromsg-bin/" + (type == ADD ? "addchatroommember" : "delchatroommember"), type);
        this.member = member;
        SessionList req = (SessionList) this.request.getRequest();
        ContactItem base = new ContactItem();
        base.contactInfo = new DeviceInfo();
        req.userInfo = base;
        req.sessionIds.add(room);
        if (member != null) {
            req.sessionIds.add(member);
        }
    }

    final List<String> getMembers() {
        return ((SessionList) this.request.getResponse()).sessionIds;
    }
}
