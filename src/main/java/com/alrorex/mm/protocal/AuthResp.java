package com.alrorex.mm.protocal;

import com.alrorex.mm.proto.ProtoMessage;

/**
 * The response of an auth call, handed to AuthManager.onAuthResp. No file reads a field of it, so
 * it carries none and its fields are skipped when parsed.
 */
public final class AuthResp extends ProtoMessage {
}
