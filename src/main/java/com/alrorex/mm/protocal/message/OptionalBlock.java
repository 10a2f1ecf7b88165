/*
 * Handles a block of three fields through one dispatch method keyed by action code: a nested
 * message held in the inherited deviceInfo member under field 1, a title string under 2 and an int
 * version under 3. The nested message is written as a header carrying its computed size, followed
 * by its own bytes. The size branch counts it from the same computeSize result.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class OptionalBlock extends ProtoBaseInfo {
    public String title;
    public int version;

    // action 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int action, Object... args) throws IOException {
        if (action == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];

            // computeSize feeds the header, and writeTo must then emit exactly that many bytes, so
            // the nested message must not change between the two calls.
            if (deviceInfo != null) {
                writer.writeMessageHeader(1, deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            if (this.title != null) {
                writer.writeString(2, this.title);
            }
            // version has no presence test and is written on every call, zero included.
            writer.writeInt(3, this.version);

            return 0;
        } else if (action == 1) {
            //Calc Size
            int ret = 0;
            if (deviceInfo != null) {
                ret += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            if (this.title != null) {
                ret += b.a.a.b.b.a_2.M(2, this.title);
            }
            ret += b.a.a.a_2.bI(3, this.version);

            return 0 + ret;
        } else if (action == 2) {
            //Parse Data
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);

            for (int i = reader.nextFieldNumber(); i > 0; i = reader.nextFieldNumber()) {
                if (!readField(reader, this, i)) {
                    reader.skipField();
                }
            }

            return 0;
        } else if (action == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            OptionalBlock optionalBlock = (OptionalBlock) args[1];
            int tag = ((Integer) args[2]).intValue();

            switch (tag) {
                case 1:
                    // readMessages yields one byte array per nested entry. Each array is decoded
                    // into a fresh ChatMessageItem with its own reader, and each assignment
                    // replaces the previous one, so with two entries deviceInfo ends up holding
                    // the second.
                    LinkedList buf = reader.readMessages(tag);
                    int size = buf.size();

                    for (int i = 0; i < size; i++) {
                        byte[] data = (byte[]) buf.get(i);

                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 reader2 = new b.a.a.a.a_2(data, this.unknownTagHandler);
                        // The inner loop has no field-number guard of its own and stops only when
                        // readField returns false.
                        for (boolean isNext = true; isNext; ) {
                            int tag2 = reader2.nextFieldNumber();

                            isNext = chatMessageItem.readField(reader2, chatMessageItem, tag2);
                        }

                        optionalBlock.deviceInfo = chatMessageItem;
                    }

                    break;
                case 2:
                    optionalBlock.title = reader.readString();
                    break;
                case 3:
                    optionalBlock.version = reader.readInt();
                    break;
                // Unknown field numbers return -1 and leave the object untouched.
                default:
                    return -1;
            }

            return 0;
        } else {
            return -1;
        }
    }
}
