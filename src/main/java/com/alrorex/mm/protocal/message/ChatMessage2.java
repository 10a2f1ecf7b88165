/*
 * Carries an inherited nested message under tag 1, a text body under tag 2 and an integer type
 * under tag 3, and converts them through the same op-code dispatch as the other message classes.
 * The write and size branches test the same conditions in the same order, and parsing routes each
 * tag through parseField back to operation 3.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ChatMessage2 extends ProtoBaseInfo {
    public String content;
    public int msgType;

    // op 0: write, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int size = 0;
        int intValue;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                // The nested message goes out as a header that carries its computed size, followed
                // by its own encoding, so computeSize and writeTo must see the same state.
                output.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }
            if (this.content != null) {
                output.writeString(2, this.content);
            }
            // msgType has no presence test and is written on every call, even when it is 0.
            output.writeInt(3, this.msgType);
            return 0;
        } else if (op == 1) {
            if (this.deviceInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.content != null) {
                size += b.a.a.b.b.a_2.M(2, this.content);
            }
            // The msgType term is added unconditionally, matching the write above, so even an
            // empty message returns a nonzero-tag term here.
            return size + b.a.a.a_2.bI(3, this.msgType);
        } else if (op == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int field = reader.nextField(); field > 0; field = reader.nextField()) {
                if (!parseField(reader, this, field)) {
                    reader.skipField();
                }
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ChatMessage2 target = (ChatMessage2) args[1];
            intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    // Each byte array in the list is parsed on its own fresh reader by calling
                    // parseField until it returns false. Every pass assigns target.deviceInfo, so
                    // with two entries only the second one survives.
                    LinkedList itemData = reader.sW(intValue);
                    int itemCount = itemData.size();
                    for (int i = 0; i < itemCount; i++) {
                        byte[] bytes = (byte[]) itemData.get(i);
                        ChatMessageItem item = new ChatMessageItem();
                        reader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        for (boolean more = true; more; more = item.parseField(reader, item, reader.nextField())) {
                        }
                        target.deviceInfo = item;
                    }
                    return 0;
                case 2:
                    target.content = reader.readString();
                    return 0;
                case 3:
                    target.msgType = reader.readInt();
                    return 0;
                default:
                    // Unknown field numbers return -1, leaving the target unchanged.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
