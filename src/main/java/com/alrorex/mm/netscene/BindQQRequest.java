/*
 * Sends the account id, password and optional image answer to the bindqq path through
 * dispatchTask. At the end, it reads the security image out of the raw answer bytes when the
 * server asks for one. The constructor fills the request once, and doScene only stores the
 * callback and dispatches. onNetEnd parses only for errCode -6 with a non-empty body and then
 * hands every end to the stored callback, after which callers read the image and its id through
 * the getters.
 */
package com.alrorex.mm.netscene;

import com.alrorex.mm.netbase.NetRequest;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.netbase.NetSceneRequestBuilder;
import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetResponse;
import com.alrorex.mm.protocal.message.AuthInfo2;
import com.alrorex.mm.protocal.message.DetailItem;

/**
 * Binds an IM account to the user (scene 144). When the server wants a security image (errCode
 * -6) its answer carries the image and its id. Request: AuthInfo2 (sessionKey the account,
 * nonce the password, signature the image text, extraData the image id, deviceName the device).
 */
public final class BindQQRequest extends NetSceneBase implements NetCallback {
    private NetSceneCallback callback;
    private final NetRequest request;
    private byte[] verifyImage;
    private String verifyImageSid;

    public BindQQRequest(long uin, String password, String code, String imageSid, String verifyKey, String deviceName, String deviceType) {
        NetSceneRequestBuilder builder = new NetSceneRequestBuilder();
        builder.setRequest(new AuthInfo2());
        builder.setResponse(new DetailItem());
        builder.setUri("/cgi-bin/micromsg-bin/acct/bindqq");
        builder.setType(144);
        this.request = builder.build();
        // The cast holds because the builder was just given an AuthInfo2, and getRequest returns
        // that same object, so setting its fields changes what is sent.
        AuthInfo2 req = (AuthInfo2) this.request.getRequest();
        // The uin goes as its decimal text, e.g. 12345 becomes "12345".
        req.sessionKey = String.valueOf(uin);
        req.nonce = password;
        req.signature = code;
        req.extraData = imageSid;
        // The two device fields are joined with "|", e.g. "phone" and "android" give
        // "phone|android".
        req.deviceName = deviceName + "|" + deviceType;
    }

    @Override
    public final int doScene(NetDispatcher2 dispatcher, NetSceneCallback callback) {
        // Must be set before dispatching, since onNetEnd calls it without a null check.
        this.callback = callback;
        return dispatchTask(dispatcher, this.request, this);
    }

    @Override
    public final int getType() {
        return 144;
    }

    public final byte[] getVerifyImage() {
        return verifyImage;
    }

    public final String getVerifyImageSid() {
        return verifyImageSid;
    }

    @Override
    public final void onNetEnd(int netId, int errType, int errCode, String errMsg, NetResponse response, byte[] respBuf) {
        // On any other end, both fields keep what they held before, possibly from an earlier end
        // of this same object.
        if (errCode == -6 && respBuf != null && respBuf.length > 0) {
            DetailItem answer = new DetailItem();
            try {
                answer.parseFrom(respBuf);
                verifyImage = answer.payload == null ? null : answer.payload.getBytes();
                verifyImageSid = answer.item;
            } catch (Exception e) {
                // parseFrom throws before verifyImageSid is assigned, so the id keeps its earlier
                // value while the image is cleared.
                verifyImage = null;
            }
        }
        // The callback hears of the end whether or not the parse worked.
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
