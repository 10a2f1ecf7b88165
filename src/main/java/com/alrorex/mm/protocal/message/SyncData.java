/*
 * Serializes and parses a sync payload built on ProtoBaseInfo. It holds an optional inherited
 * deviceInfo (field 1, read as a ChatMessageItem), userName and nickName strings, the ints status,
 * flags and version, the longs timestamp and sessionId, and a required BodyWrapperMessage profile.
 * Field numbers are 1 to 4, 6 and 8 to 11; 5 and 7 have no case, so they reach the default and
 * return -1. The write step emits fields in rising number order, not in declaration order. The
 * size step walks the same sequence, so a change to one branch needs the matching change in the
 * other and in the switch.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncData extends ProtoBaseInfo {
    public int status;
    public long timestamp;
    public String userName;
    public String nickName;
    public long sessionId;
    public BodyWrapperMessage profile;
    public int flags;
    public int version;

    // 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int method, Object... params) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) params[0];
            // profile is the only required field. Checking it first means a missing profile throws
            // before deviceInfo or the names are written, even though profile is field 8.
            if (this.profile == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            // deviceInfo, userName and nickName are optional and left out when null, and the size
            // step skips the same three.
            if (this.deviceInfo != null) {
                output.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeFields(output);
            }
            if (this.userName != null) {
                output.L(2, this.userName);
            }
            output.bP(3, this.status);
            output.j(4, this.timestamp);
            if (this.nickName != null) {
                output.L(6, this.nickName);
            }
            if (this.profile != null) {
                // As with deviceInfo, the computeSize value passed with field 8 is the same one
                // the size step gives to bJ, and writeFields follows right after it.
                output.bM(8, this.profile.computeSize());
                this.profile.writeFields(output);
            }
            output.bP(9, this.flags);
            output.j(10, this.sessionId);
            output.bP(11, this.version);
            return 0;
        } else if (method == 1) {
            int size = 0;
            if (this.deviceInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.userName != null) {
                size += b.a.a.b.b.a_2.M(2, this.userName);
            }
            size += b.a.a.a_2.bI(3, this.status) + b.a.a.a_2.h(4, this.timestamp);
            if (this.nickName != null) {
                size += b.a.a.b.b.a_2.M(6, this.nickName);
            }
            if (this.profile != null) {
                size += b.a.a.a_2.bJ(8, this.profile.computeSize());
            }
            // The last three terms cover flags, sessionId and version, using bI for the ints and h
            // for the long sessionId, matching bP and j in the write step.
            return (((size + b.a.a.a_2.bI(9, this.flags)) + b.a.a.a_2.h(10, this.sessionId)) + b.a.a.a_2.bI(11, this.version)) + 0;
        } else if (method == 2) {
            byte[] data = (byte[]) params[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownFields);
            // Reads until blo gives zero or less, handing numbers parseField rejects to blp. No
            // field is reset first, so a profile from an earlier parse still satisfies the check
            // below.
            for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
            // Only profile is checked after parsing, so deviceInfo and the name strings may stay
            // null.
            if (this.profile == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (method != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) params[0];
            SyncData message = (SyncData) params[1];
            int fieldNumber = ((Integer) params[2]).intValue();
            int count;
            switch (fieldNumber) {
                case 1:
                    // Each chunk gives a fresh ChatMessageItem assigned to deviceInfo, so with
                    // several chunks the last one is kept. The nested reader is built with this
                    // instance's unknownFields.
                    LinkedList chunks = reader.sW(fieldNumber);
                    count = chunks.size();
                    for (int index = 0; index < count; index++) {
                        byte[] itemData = (byte[]) chunks.get(index);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, this.unknownFields);
                        boolean hasMore = true;
                        while (hasMore) {
                            hasMore = chatMessageItem.parseField(itemReader, chatMessageItem, itemReader.blo());
                        }
                        message.deviceInfo = chatMessageItem;
                    }
                    break;
                case 2:
                    message.userName = reader.bli();
                    break;
                case 3:
                    message.status = reader.blg();
                    break;
                case 4:
                    message.timestamp = reader.blm();
                    break;
                case 6:
                    message.nickName = reader.bli();
                    break;
                case 8:
                    // Same pattern for profile: every chunk is parsed into a new
                    // BodyWrapperMessage that overwrites the previous one. Each nested loop ends
                    // at the first field number that parseField rejects.
                    LinkedList profileChunks = reader.sW(fieldNumber);
                    count = profileChunks.size();
                    for (int index = 0; index < count; index++) {
                        byte[] profileData = (byte[]) profileChunks.get(index);
                        BodyWrapperMessage bodyWrapperMessage = new BodyWrapperMessage();
                        b.a.a.a.a_2 profileReader = new b.a.a.a.a_2(profileData, this.unknownFields);
                        boolean hasMore = true;
                        while (hasMore) {
                            hasMore = bodyWrapperMessage.parseField(profileReader, bodyWrapperMessage, profileReader.blo());
                        }
                        message.profile = bodyWrapperMessage;
                    }
                    break;
                case 9:
                    message.flags = reader.blg();
                    break;
                case 10:
                    message.sessionId = reader.blm();
                    break;
                case 11:
                    message.version = reader.blg();
                    break;
                default:
                    return -1;
            }
            return 0;
        }
    }
}
