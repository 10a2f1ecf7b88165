package com.alrorex.mm.modelfriend;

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

import java.util.List;

/**
 * Uploads the numbers of the phone's address book (scene 431). The answer lists the numbers that
 * belong to users of the app ("phone\tusername"); they become the mobile friends.
 */
public final class UploadMContactScene extends NetSceneBase implements NetCallback {
    private NetSceneCallback callback;
    private final NetRequest request;

    public UploadMContactScene(List<String> phones) {
        NetSceneRequestBuilder builder = new NetSceneRequestBuilder();
        builder.setRequest(new SessionList());
        builder.setResponse(new SessionList());
        builder.setUri("/cgi-bin/micromsg-bin/acct/uploadmcontact");
        builder.setType(431);
        this.request = builder.build();
        SessionList req = (SessionList) this.request.getRequest();
        ContactItem base = new ContactItem();
        base.contactInfo = new DeviceInfo();
        req.userInfo = base;
        req.sessionIds.addAll(phones);
    }

    @Override
    public final int doScene(NetDispatcher2 dispatcher, NetSceneCallback callback) {
        this.callback = callback;
        return dispatch(dispatcher, this.request, this);
    }

    @Override
    public final int getType() {
        return 431;
    }

    @Override
    public final void onNetEnd(int netId, int errType, int errCode, String errMsg, NetResponse response, byte[] respBuf) {
        if (errType == 0 && errCode == 0) {
            FriendDataManager.setMobileFriends(((SessionList) this.request.getResponse()).sessionIds);
        }
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
