/*
 * Builds a request to the bindemail endpoint carrying an operation type and an email address,
 * sends it, and reports the outcome to a scene callback. The constructor builds the request once.
 * doScene stores the callback and dispatches the request with this object as the network callback,
 * so onNetEnd can pass the result on. doScene must run before onNetEnd fires, because callback
 * stays null until it is set.
 */
package com.alrorex.mm.email;

import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetResponse;
import com.alrorex.mm.netbase.NetRequest;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.netbase.NetSceneRequestBuilder;
import com.alrorex.mm.protocal.message.IdNameRecord;
import com.alrorex.mm.protocal.message.RequiredContainer;

public final class BindEmailScene extends NetSceneBase implements NetCallback {
	public static int	OP_BIND		= 1;
	public static int	OP_UNBIND	= 2;
	private NetSceneCallback	callback;
	private NetRequest			netRequest;

	public BindEmailScene(int opType, String email) {
		initRequest(opType, email);
	}

	@Override
	public final int doScene(NetDispatcher2 netDispatcher, NetSceneCallback callback) {
		this.callback = callback;
		return dispatch(netDispatcher, this.netRequest, this);
	}

	/**
	 * The request body holds the operation in index and the address in name, and getOpType reads
	 * index back.
	 */
	private void initRequest(final int opType, final String email) {
		final NetSceneRequestBuilder netSceneRequestBuilder = new NetSceneRequestBuilder();
		netSceneRequestBuilder.setRequest(new IdNameRecord());
		netSceneRequestBuilder.setResponse(new RequiredContainer());
		netSceneRequestBuilder.setUri("/cgi-bin/micromsg-bin/bindemail");
		// Type 256 has to match the value getType returns.
		netSceneRequestBuilder.setType(256);
		netSceneRequestBuilder.setRequestCmdId(0);
		netSceneRequestBuilder.setResponseCmdId(0);
		((IdNameRecord) (this.netRequest = netSceneRequestBuilder.build()).getRequest()).index = opType;
		((IdNameRecord) this.netRequest.getRequest()).name = email;
	}

	@Override
	public final int getType() {
		return 256;
	}

	@Override
	public final void onNetEnd(int errType, int errCode, int errSubCode, String errMsg, NetResponse response, byte[] data) {
		// errType, response and data are dropped, so only the code, sub-code and message reach the
		// callback.
		this.callback.onSceneEnd(errCode, errSubCode, errMsg, this);
	}
	
	public final int getOpType() {
		return ((IdNameRecord) this.netRequest.getRequest()).index;
	}
}
