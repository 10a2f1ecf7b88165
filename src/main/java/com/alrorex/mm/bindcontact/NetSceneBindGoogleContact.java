/*
 * Sends a bind or unbind request for a Google account to the bindgooglecontact endpoint as network
 * scene type 487. The constructor fixes the request and response types. doScene copies the bind
 * type, account and op code into the request and dispatches it with this object as the network
 * callback. onNetEnd logs the outcome and passes it to the callback stored by doScene.
 */
package com.alrorex.mm.bindcontact;

import com.alrorex.mm.netbase.NetRequest;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.netbase.NetSceneRequestBuilder;
import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetResponse;
import com.alrorex.mm.protocal.message.RequiredContainerStrict;
import com.alrorex.mm.protocal.message.TextIndexRecord;
import com.alrorex.mm.sdk.platformtools.Log;

public final class NetSceneBindGoogleContact extends NetSceneBase implements
		NetCallback {
	private final NetRequest request;
	public static int TYPE_NONE = 0;
	public static int TYPE_PRIMARY = 1;
	public static int DEFAULT_ERR_CODE = -85;
	private NetSceneCallback callback;
	private int bindType = -1;
	private int opCode = 0;
	private String googleAccount;

	/**
	 * Actions other than MODE_BIND or MODE_UNBIND leave bindType at -1, which doScene then sends
	 * unchanged.
	 */
	public NetSceneBindGoogleContact(int action, String account, int opCode) {
		switch (action) {
		case BindAction.MODE_BIND:
			bindType = 1;
			break;
		case BindAction.MODE_UNBIND:
			bindType = 2;
			break;
		}
		googleAccount = account;
		this.opCode = opCode;
		NetSceneRequestBuilder builder = new NetSceneRequestBuilder();
		builder.setRequest(new TextIndexRecord());
		builder.setResponse(new RequiredContainerStrict());
		builder.setUri("/cgi-bin/micromsg-bin/bindgooglecontact");
		// Must match getType, which reports the same 487.
		builder.setType(487);
		builder.setRequestCmdId(0);
		builder.setResponseCmdId(0);
		request = builder.build();
	}

	@Override
	public final int getType() {
		return 487;
	}

	@Override
	public final int doScene(NetDispatcher2 dispatcher,
			NetSceneCallback callback) {
		Log.i("!76@/B4Tb64lLpKHrGLZvbPyiBIPb+9i/+Gz73fnVukCcLy0RLMamaPrhe9Iy/jdhpZSEYm54712ix4=",
				"doScene");
		// Kept so onNetEnd can report back; doScene must run before any response arrives.
		this.callback = callback;
		// The fields are written at send time, so the request carries the values given to the
		// constructor.
		TextIndexRecord req = (TextIndexRecord) request.getRequest();
		req.index = bindType;
		req.name = googleAccount;
		req.flag = opCode;
		return dispatch(dispatcher, request, this);
	}

	@Override
	public final void onNetEnd(int netId, int errType, int errCode,
			String errMsg, NetResponse response, byte[] buf) {
		Log.i("!76@/B4Tb64lLpKHrGLZvbPyiBIPb+9i/+Gz73fnVukCcLy0RLMamaPrhe9Iy/jdhpZSEYm54712ix4=",
				"NetId:%d, ErrType:%d, ErrCode:%d, errMsg:%s", new Object[] {
						Integer.valueOf(netId), Integer.valueOf(errType),
						Integer.valueOf(errCode), errMsg });
		// Both success and failure reach the callback with the original error values.
		if ((errType == 0) && (errCode == 0))
			callback.onSceneEnd(errType, errCode, errMsg, this);
		else
			callback.onSceneEnd(errType, errCode, errMsg, this);
	}

}
