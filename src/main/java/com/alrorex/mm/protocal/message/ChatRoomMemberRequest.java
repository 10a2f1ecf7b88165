/*
 * Carries the inherited deviceInfo and a toUserName string, and converts them through one dispatch
 * method: mode 0 writes them, mode 1 returns a summed total, mode 2 parses a byte array, and mode
 * 3 stores one tag's value into args[1]. Both fields are optional: null ones are skipped in modes
 * 0 and 1, and nothing is checked after parsing. The field numbers are 1 and 3, with no field 2.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ChatRoomMemberRequest extends ProtoBaseInfo {
    public String toUserName;

    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeFields(writer);
            }
            if (this.toUserName != null) {
                // The string goes out through L with field number 3, and mode 1 must use the same
                // number with M.
                writer.L(3, this.toUserName);
            }
            return 0;
        } else if (i == 1) {
            // i is reused as the running total, so with both fields null the result is 0.
            i = 0;
            if (this.deviceInfo != null) {
                i = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.toUserName != null) {
                i += b.a.a.b.b.a_2.M(3, this.toUserName);
            }
            return i;
        } else if (i == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            // Tags are read until blo() returns 0 or less, and any tag that readField refuses is
            // passed to blp().
            for (i = reader.blo(); i > 0; i = reader.blo()) {
                if (!readField(reader, this, i)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ChatRoomMemberRequest chatRoomMemberRequest = (ChatRoomMemberRequest) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    // Field 1 is parsed as a ChatMessageItem and stored in deviceInfo; when the
                    // list has several entries, only the last one is kept.
                    LinkedList list = reader.sW(intValue);
                    int size = list.size();
                    for (intValue = 0; intValue < size; intValue++) {
                        byte[] itemData = (byte[]) list.get(intValue);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, unknownTagHandler);
                        for (boolean more = true; more; more = chatMessageItem.readField(itemReader, chatMessageItem, itemReader.blo())) {
                        }
                        chatRoomMemberRequest.deviceInfo = chatMessageItem;
                    }
                    return 0;
                case 3:
                    chatRoomMemberRequest.toUserName = reader.bli();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
