package com.alrorex.mm.protocal;

/**
 * The request of the newsync scene (type 38).
 */
public final class NewSyncRequest implements ProtocolRequest {
}
