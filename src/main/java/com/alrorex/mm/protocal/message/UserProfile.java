/*
 * Extends ProtoBaseInfo with the inherited deviceInfo as optional field 1. It adds a string text
 * (field 2), three ints kind, code and level (fields 3 to 5) and a required BufferMessage detail
 * (field 6). Writing throws b.a.a.b_2 before any call on writer if detail is null, then emits the
 * fields in number order, with each nested message preceded by its computeSize; sizing repeats
 * those checks without throwing. Parsing fills fields through readField and only then requires
 * detail, so detail may appear anywhere in the input.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class UserProfile extends ProtoBaseInfo {
    public int code;

    public BufferMessage detail;

    public int kind;

    public int level;

    public String text;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int id, Object... args) throws IOException {
        int n, pos, size;
        if (id == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Only detail is checked; deviceInfo and text may be null.
            if (this.detail == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.deviceInfo != null) {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            if (this.text != null) {
                writer.L(2, this.text);
            }
            writer.bP(3, this.kind);
            writer.bP(4, this.code);
            // All three ints go out on every write, even when 0.
            writer.bP(5, this.level);
            if (this.detail != null) {
                writer.bM(6, this.detail.computeSize());
                this.detail.writeTo(writer);
            }
            return 0;
        } else if (id == 1) {
            n = 0;
            if (this.deviceInfo != null) {
                n = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.text != null) {
                n += b.a.a.b.b.a_2.M(2, this.text);
            }
            // The ints are always counted. With deviceInfo, text and detail null, for example, the
            // size is bI(3, kind) + bI(4, code) + bI(5, level).
            n = (n + b.a.a.a_2.bI(3, this.kind))
                    + b.a.a.a_2.bI(4, this.code) + b.a.a.a_2.bI(5, this.level);
            if (this.detail != null) {
                // detail is added last, matching its position in the write branch.
                return n + b.a.a.a_2.bJ(6, this.detail.computeSize());
            }
            return n;
        } else if (id == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // pos holds each field number from blo(). The loop stops at zero or less, and each
            // number readField rejects leads to a blp() call.
            for (pos = reader.blo(); pos > 0; pos = reader.blo()) {
                if (!readField(reader, this, pos)) {
                    reader.blp();
                }
            }
            if (this.detail == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (id == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            UserProfile obj = (UserProfile) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    // Field 1 yields ChatMessageItem objects stored in the inherited deviceInfo;
                    // with several list entries only the last remains.
                    LinkedList list_1 = reader.sW(1);
                    size = list_1.size();
                    for (n = 0; n < size; n++) {
                        byte[] item_1 = (byte[]) list_1.get(n);
                        ChatMessageItem nestedObj_1 = new ChatMessageItem();
                        b.a.a.a.a_2 nestedReader_1 = new b.a.a.a.a_2(item_1, this.unknownTagHandler);
                        boolean isContinue_1 = true;
                        while (isContinue_1) {
                            isContinue_1 = nestedObj_1.readField(
                                    nestedReader_1,
                                    nestedObj_1,
                                    nestedReader_1.blo()
                            );
                        }
                        obj.deviceInfo = nestedObj_1;
                    }
                    return 0;
                case 2:
                    obj.text = reader.bli();
                    return 0;
                case 3:
                    obj.kind = reader.blg();
                    return 0;
                case 4:
                    obj.code = reader.blg();
                    return 0;
                case 5:
                    obj.level = reader.blg();
                    return 0;
                case 6:
                    // Field 6 follows the same pattern for BufferMessage. An empty list leaves
                    // detail unchanged, so a still-null detail fails the check after parsing.
                    LinkedList list_2 = reader.sW(6);
                    size = list_2.size();
                    for (n = 0; n < size; n++) {
                        byte[] item_2 = (byte[]) list_2.get(n);
                        BufferMessage nestedObj_2 = new BufferMessage();
                        b.a.a.a.a_2 nestedReader_2 = new b.a.a.a.a_2(item_2, this.unknownTagHandler);
                        boolean isContinue_2 = true;
                        while (isContinue_2) {
                            isContinue_2 = nestedObj_2.readField(
                                    nestedReader_2,
                                    nestedObj_2,
                                    nestedReader_2.blo()
                            );
                        }
                        obj.detail = nestedObj_2;
                    }
                    return 0;
                // Unknown field numbers return -1.
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
