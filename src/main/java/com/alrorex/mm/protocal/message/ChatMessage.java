/*
 * Builds on ProtoBaseInfo, using the inherited deviceInfo as field 1. It adds three ints (kind,
 * code and index as fields 2 to 4), a required BufferMessage detail (field 5) and two optional
 * strings (subtitle and title as fields 6 and 7). Writing goes in ascending field order, skipping
 * null objects and strings but always including the ints, and sizing applies the same conditions
 * field by field. Parsing collects fields through readField and fails afterwards if detail is
 * still null; deviceInfo stays optional in every mode.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ChatMessage extends ProtoBaseInfo {
    public int code;

    public BufferMessage detail;

    public int index;

    public int kind;

    public String subtitle;

    public String title;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int id, Object... args) throws IOException {
        int n;
        if (id == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Only detail is required; a null deviceInfo is simply left out.
            if (this.detail == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            // Each nested message is preceded by a bM call carrying its computeSize, so its size
            // is computed before its writeTo runs.
            if (this.deviceInfo != null) {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            writer.bP(2, this.kind);
            writer.bP(3, this.code);
            writer.bP(4, this.index);
            if (this.detail != null) {
                writer.bM(5, this.detail.computeSize());
                this.detail.writeTo(writer);
            }
            if (this.subtitle != null) {
                writer.L(6, this.subtitle);
            }
            if (this.title == null) {
                return 0;
            }
            writer.L(7, this.title);
            return 0;
        } else if (id == 1) {
            n = 0;
            if (this.deviceInfo != null) {
                n = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            // The three ints are always counted. With deviceInfo, detail and both strings null,
            // the size is bI(2, kind) + bI(3, code) + bI(4, index).
            n = (n + b.a.a.a_2.bI(2, this.kind))
                    + b.a.a.a_2.bI(3, this.code) + b.a.a.a_2.bI(4, this.index);
            if (this.detail != null) {
                n += b.a.a.a_2.bJ(5, this.detail.computeSize());
            }
            if (this.subtitle != null) {
                n += b.a.a.b.b.a_2.M(6, this.subtitle);
            }
            if (this.title != null) {
                return n + b.a.a.b.b.a_2.M(7, this.title);
            }
            return n;
        } else if (id == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            for (n = reader.blo(); n > 0; n = reader.blo()) {
                if (!readField(reader, this, n)) {
                    reader.blp();
                }
            }
            if (this.detail == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (id == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ChatMessage obj = (ChatMessage) args[1];
            // The field number is unboxed once so the same value can be passed to sW in both
            // nested cases.
            int i = ((Integer) args[2]).intValue();
            LinkedList list;
            int length;
            byte[] item;
            b.a.a.a.a_2 nestedReader;
            boolean isContinue;
            switch (i) {
                case 1:
                    list = reader.sW(i);
                    length = list.size();
                    for (n = 0; n < length; n++) {
                        item = (byte[]) list.get(n);
                        // Field 1 is parsed as ChatMessageItem objects and stored in the inherited
                        // deviceInfo; only the last list entry remains.
                        ChatMessageItem nestedObj = new ChatMessageItem();
                        nestedReader = new b.a.a.a.a_2(item, this.unknownTagHandler);
                        isContinue = true;
                        while (isContinue) {
                            isContinue = nestedObj.readField(
                                    nestedReader,
                                    nestedObj,
                                    nestedReader.blo()
                            );
                        }
                        obj.deviceInfo = nestedObj;
                    }
                    return 0;
                case 2:
                    obj.kind = reader.blg();
                    return 0;
                case 3:
                    obj.code = reader.blg();
                    return 0;
                case 4:
                    obj.index = reader.blg();
                    return 0;
                case 5:
                    // Field 5 builds BufferMessage objects the same way. An empty list leaves
                    // detail unchanged, so if it was null the check after the parse loop throws.
                    list = reader.sW(i);
                    length = list.size();
                    for (n = 0; n < length; n++) {
                        item = (byte[]) list.get(n);
                        BufferMessage nestedObj2 = new BufferMessage();
                        nestedReader = new b.a.a.a.a_2(item, this.unknownTagHandler);
                        isContinue = true;
                        while (isContinue) {
                            isContinue = nestedObj2.readField(
                                    nestedReader,
                                    nestedObj2,
                                    nestedReader.blo()
                            );
                        }
                        obj.detail = nestedObj2;
                    }
                    return 0;
                case 6:
                    obj.subtitle = reader.bli();
                    return 0;
                case 7:
                    obj.title = reader.bli();
                    return 0;
                // Unknown field numbers return -1 and change nothing.
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
