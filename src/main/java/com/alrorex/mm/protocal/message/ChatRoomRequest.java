/*
 * Serializes and parses a chat-room request through the same four-code dispatch: 0 writes, 1
 * sizes, 2 parses bytes into this, 3 stores one field into a given object. Field 1 is an optional
 * nested ChatMessageItem in the inherited deviceInfo, and fields 2 to 5 are fromUserName,
 * chatRoomName, isOwner and inviteText. chatRoomName is the only required field, checked before
 * writing and again after parsing. Codes other than 0 to 3, and field numbers outside 1 to 5,
 * return -1.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class ChatRoomRequest extends ProtoBaseInfo {
    public String chatRoomName;
    public String fromUserName;
    public String inviteText;
    public boolean isOwner;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int method, Object... params) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 writeBuf = (b.a.a.c.a_2) params[0];
            // The required check runs before any write, so a missing chatRoomName throws without
            // this method adding anything to writeBuf. deviceInfo, by contrast, is simply omitted
            // when null.
            if (this.chatRoomName == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.deviceInfo != null) {
                writeBuf.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeFields(writeBuf);
            }
            if (this.fromUserName != null) {
                writeBuf.L(2, this.fromUserName);
            }
            if (this.chatRoomName != null) {
                writeBuf.L(3, this.chatRoomName);
            }
            // isOwner is passed to H on every call, so false is emitted as well as true.
            writeBuf.H(4, this.isOwner);
            if (this.inviteText != null) {
                writeBuf.L(5, this.inviteText);
            }
            return 0;
        } else if (method == 1) {
            int size = 0;
            if (this.deviceInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.fromUserName != null) {
                size += b.a.a.b.b.a_2.M(2, this.fromUserName);
            }
            if (this.chatRoomName != null) {
                size += b.a.a.b.b.a_2.M(3, this.chatRoomName);
            }
            // Field 4 is always counted as te(4) plus one, whatever isOwner holds, which keeps the
            // size in step with the unconditional H call in method 0.
            size = size + (b.a.a.b.b.a_2.te(4) + 1);
            if (this.inviteText != null) {
                return size + b.a.a.b.b.a_2.M(5, this.inviteText);
            }
            return size;
        } else if (method == 2) {
            byte[] data = (byte[]) params[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            int key = reader.blo();
            while (key > 0) {
                if (!parseField(reader, this, key)) {
                    reader.blp();
                }
                key = reader.blo();
            }
            // A missing chatRoomName makes the whole parse throw after the loop, even though the
            // other fields read so far have already been assigned to this.
            if (this.chatRoomName != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (method != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader2 = (b.a.a.a.a_2) params[0];
            ChatRoomRequest object = (ChatRoomRequest) params[1];
            // params[2] is the field number already read by the caller. For example, 3 stores
            // bli()'s result in object.chatRoomName and returns 0.
            int field = (Integer) params[2];
            switch (field) {
                case 1:
                    // Each entry from sW(1) is parsed into a new ChatMessageItem until parseField
                    // returns false. Only the last entry remains in deviceInfo.
                    for (Object itemData : reader2.sW(field)) {
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[]) itemData, this.unknownTagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.parseField(itemReader, item, itemReader.blo());
                        }
                        object.deviceInfo = item;
                    }
                    break;
                case 2:
                    object.fromUserName = reader2.bli();
                    break;
                case 3:
                    object.chatRoomName = reader2.bli();
                    break;
                case 4:
                    object.isOwner = reader2.blj();
                    break;
                case 5:
                    object.inviteText = reader2.bli();
                    break;
                default:
                    return -1;
            }
            return 0;
        }
    }
}
