package com.alrorex.mm.modelsimple;

import com.alrorex.mm.event.NetSceneCreateChatRoomEvent;
import com.alrorex.mm.event.NetSceneResponseEvent;
import com.alrorex.mm.model.ContactLogic;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetRequest;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.netbase.NetSceneRequestBuilder;
import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetResponse;
import com.alrorex.mm.protocal.message.ContactItem;
import com.alrorex.mm.protocal.message.DeviceInfo;
import com.alrorex.mm.protocal.message.SessionList;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.storage.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Scene 119: asks the server for a group chat of the members of a "NetSceneCreateChatRoom" event
 * ("createchatroom") and answers the event. The server's answer lists the new room's name; a
 * refusal lists the members that do not exist. The new room is kept in the contact storage, its
 * members (the account first) in the chat-room storage.
 */
final class NetSceneCreateChatRoom extends NetSceneBase implements NetCallback {
    static final int TYPE = 119;
    final NetSceneCreateChatRoomEvent event;
    private final NetRequest request;
    private NetSceneCallback callback;

    NetSceneCreateChatRoom(NetSceneCreateChatRoomEvent event) {
        this.event = event;
        NetSceneRequestBuilder builder = new NetSceneRequestBuilder();
        builder.setRequest(new SessionList());
        builder.setResponse(new SessionList());
        builder.setUri("/cgi-bin/micromsg-bin/createchatroom");
        builder.setType(TYPE);
        this.request = builder.build();
        SessionList req = (SessionList) this.request.getRequest();
        ContactItem base = new ContactItem();
        base.contactInfo = new DeviceInfo();
        req.userInfo = base;
        for (Object member : event.request.memberList) {
            req.sessionIds.add((String) member);
        }
    }

    @Override
    public int doScene(NetDispatcher2 dispatcher, NetSceneCallback callback) {
        this.callback = callback;
        return dispatchTask(dispatcher, this.request, this);
    }

    @Override
    public int getType() {
        return TYPE;
    }

    @Override
    public void onNetEnd(int netId, int errType, int errCode, String errMsg, NetResponse response, byte[] respBuf) {
        if (errType != 0 && respBuf != null && respBuf.length > 0) {
            try {
                // a refusal names the members that do not exist
                ((SessionList) this.request.getResponse()).parseFrom(respBuf);
            } catch (Exception e) {
                ((SessionList) this.request.getResponse()).sessionIds.clear();
            }
        }
        answer(errType, errCode, errMsg);
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    /**
     * Fills the event's response (the room's name, kept as a contact, or the members that do not exist) and publishes
     * a NetSceneResponse whose netScene is the event.
     */
    void answer(int errType, int errCode, String errMsg) {
        List<String> names = ((SessionList) this.request.getResponse()).sessionIds;
        if (errType == 0 && errCode == 0) {
            this.event.response.chatroomName = names.isEmpty() ? null : names.get(0);
            this.event.response.memberCount = this.event.request.memberList.size();
            if (this.event.response.chatroomName != null) {
                ContactLogic.addContact(new Contact(this.event.response.chatroomName));
                List<String> members = new ArrayList<String>();
                members.add(ServiceCenter.getCore().getAccountName());
                for (Object member : this.event.request.memberList)
                    members.add((String) member);
                ServiceCenter.getCore().getChatRoomStorage().setMembers(this.event.response.chatroomName, members);
            }
        } else {
            this.event.response.invalidUserList = new ArrayList<String>(names);
        }
        NetSceneResponseEvent end = new NetSceneResponseEvent();
        end.data.netScene = this.event;
        end.data.errType = errType;
        end.data.errCode = errCode;
        end.data.errorMsg = errMsg;
        EventCenter.getHandler().publish(end);
    }
}
