/*
 * Abstract base holding the userInfo message that its request subclasses parse from a ContactItem
 * field.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

public abstract class ProtoBase extends ProtoMessage {
    public ProtoMessage userInfo;
}
