/*
 * Holds one pusher request: its id, response, error code and type, and a retry count starting at
 * zero.
 */
package com.alrorex.mm.contactcache;

import com.alrorex.mm.protocal.message.ListRequest3;

final class PendingRequest
{
	String reqId;
	ListRequest3 response;
	int errCode;
	int errType;
	int retryCount;
	final PusherService pusher;

	PendingRequest(PusherService pusher)
	{
		this.pusher = pusher;
		retryCount = 0;
	}    
}
