package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

/**
 * A nested message of SessionInfo3. No file sets or reads a field of it: it is only built, sized,
 * written and parsed, so it carries no fields and its fields are skipped when parsed.
 */
public final class SessionEntry extends ProtoMessage {
}
