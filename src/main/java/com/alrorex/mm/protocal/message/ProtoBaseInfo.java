/*
 * Abstract base holding the deviceInfo message, which its subclasses parse from field 1 as a
 * ChatMessageItem.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

public abstract class ProtoBaseInfo extends ProtoMessage {
    public ProtoMessage deviceInfo;
}
