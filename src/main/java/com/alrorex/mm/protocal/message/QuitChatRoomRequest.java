/*
 * Serializes and parses a quit-chat-room request through the four-code dispatch: 0 writes, 1
 * sizes, 2 parses bytes into this, 3 stores one field into a given object. Field 1 is a nested
 * ContactItem in the inherited userInfo, which is required, and field 2 is the integer resultCode.
 * Writing throws before any output when userInfo is null, and parsing throws after the loop when
 * it is still null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class QuitChatRoomRequest extends ProtoBase {
    public int resultCode;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int method, Object... obj) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 writeBuf = (b.a.a.c.a_2) obj[0];
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writeBuf.bM(1, this.userInfo.computeSize());
                this.userInfo.writeFields(writeBuf);
            }
            // resultCode is written on every call, so a result of 0 is emitted like any other
            // value.
            writeBuf.bP(2, this.resultCode);
            return 0;
        } else if (method == 1) {
            int size = 0;
            if (this.userInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            // Always includes field 2's term, plus field 1's only when userInfo is set, matching
            // the writes in method 0.
            return size + b.a.a.a_2.bI(2, this.resultCode);
        } else if (method == 2) {
            byte[] data = (byte[]) obj[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // Each positive key from blo() goes to parseField, and rejected keys go to
            // reader.blp(). userInfo counts as present here even if it was set before this parse.
            for (int key = reader.blo(); key > 0; key = reader.blo()) {
                if (!parseField(reader, this, key)) {
                    reader.blp();
                }
            }
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (method != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) obj[0];
            QuitChatRoomRequest quitChatRoomRequest = (QuitChatRoomRequest) obj[1];
            // obj[2] is unboxed to choose the case. For example, 2 stores blg()'s result in
            // quitChatRoomRequest.resultCode and returns 0.
            int intValue = ((Integer) obj[2]).intValue();
            switch (intValue) {
                case 1:
                    for (Object itemData : reader.sW(intValue)) {
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[]) itemData, this.unknownTagHandler);
                        // The empty loop body is intentional: all work happens in the update
                        // clause, which parses contactItem key by key until parseField returns
                        // false.
                        for (boolean more = true; more; more = contactItem.parseField(itemReader, contactItem, itemReader.blo())) {
                        }
                        // Assigned once per entry from sW(1), so the last entry parsed is the one
                        // that stays in userInfo.
                        quitChatRoomRequest.userInfo = contactItem;
                    }
                    break;
                case 2:
                    quitChatRoomRequest.resultCode = reader.blg();
                    break;
                default:
                    return -1;
            }
            return 0;
        }
    }
}
