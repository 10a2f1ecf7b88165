package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

/**
 * A nested message of BatchRequest7, CommandRequest, ContentRecord2, FeedDetail, ProfileRecord2,
 * ProfileSyncRequest3, SendMessageRequest, ShareItem2, SyncRequest18. No file sets or reads a
 * field of it: it is only built, sized, written and parsed, so it carries no fields and its
 * fields are skipped when parsed.
 */
public final class StatusRecord extends ProtoMessage {
}
