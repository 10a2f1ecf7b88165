package com.alrorex.mm.netscene;

import com.alrorex.mm.event.SendMsgFailNotificationEvent;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.netbase.NetSceneRequestBuilder;
import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetResponse;
import com.alrorex.mm.protocal.message.SendMsgRequest;
import com.alrorex.mm.protocal.message.SendMsgResponse;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.storage.ChatMessage;

/**
 * Sends a chat message of the given type to talker (sendmsg). On start the message is stored as
 * sending (status 1), so the chat shows it at once; the server's answer marks it sent (status 2,
 * with the id the server gave), a failure marks it failed (status 5) and publishes
 * SendMsgFailNotification. A message already stored is updated instead.
 */
public class SendMessageScene extends NetSceneBase implements NetCallback {
    static final int TYPE = 2;
    private final ChatMessage msg;
    private NetSceneCallback callback;

    public SendMessageScene(String talker, String text, int type) {
        this(new ChatMessage());
        msg.setTalker(talker);
        msg.setType(type);
        msg.setContent(text);
        msg.setIsSend(1);
        msg.setCreateTime(System.currentTimeMillis());
    }

    /** Sends a message as it is, e.g. an image already stored, whose content names its CDN file. */
    public SendMessageScene(ChatMessage msg) {
        this.msg = msg;
    }

    /** A message whose file is kept apart from its content, e.g. a video: its file name in the video store. */
    public SendMessageScene(String talker, String text, int type, String imgPath) {
        this(talker, text, type);
        msg.setImgPath(imgPath);
    }

    @Override
    public int doScene(NetDispatcher2 dispatcher, NetSceneCallback callback) {
        this.callback = callback;
        msg.setStatus(1);
        if (msg.getMsgId() == 0) {
            ServiceCenter.getAccountStorage().getMessageStorage().insert(msg);
        } else {
            ServiceCenter.getAccountStorage().getMessageStorage().updateById(msg.getMsgId(), msg);
        }
        SendMsgRequest req = new SendMsgRequest();
        req.toUser = msg.getTalker();
        req.content = msg.getContent();
        req.type = msg.getType();
        req.createTime = msg.getCreateTime();
        NetSceneRequestBuilder builder = new NetSceneRequestBuilder();
        builder.setRequest(req);
        builder.setResponse(new SendMsgResponse());
        builder.setUri("/cgi-bin/micromsg-bin/sendmsg");
        builder.setType(TYPE);
        return dispatchTask(dispatcher, builder.build(), this);
    }

    @Override
    public void onNetEnd(int netId, int errType, int errCode, String errMsg, NetResponse response, byte[] body) {
        if (errType == 0 && errCode == 0) {
            msg.setMsgSvrId(((SendMsgResponse) response.getResponse()).msgSvrId);
            msg.setStatus(2);
            ServiceCenter.getAccountStorage().getMessageStorage().updateById(msg.getMsgId(), msg);
        } else {
            markFailed(msg);
        }
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    /** Marks a message that could not be sent failed (status 5), stores it and tells of it (SendMsgFailNotification). */
    public static void markFailed(ChatMessage msg) {
        msg.setStatus(5);
        ServiceCenter.getAccountStorage().getMessageStorage().updateById(msg.getMsgId(), msg);
        SendMsgFailNotificationEvent fail = new SendMsgFailNotificationEvent();
        fail.reqData.userName = msg.getTalker();
        fail.reqData.type = msg.getType();
        EventCenter.getInstance().publish(fail);
    }

    @Override
    public int getType() {
        return TYPE;
    }
}
