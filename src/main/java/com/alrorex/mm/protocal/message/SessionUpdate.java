/*
 * Extends ProtoBase with the inherited userInfo as required field 1, ints code and kind (fields 2
 * and 4) and optional strings remark and text (fields 3 and 5). Ints and strings alternate by
 * field number, and writing follows number order, so kind comes after remark. Sizing uses the same
 * null checks in the same order. Writing and parsing throw b.a.a.b_2 when userInfo is missing, but
 * sizing does not.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SessionUpdate extends ProtoBase {
    public int code;

    public int kind;

    public String remark;

    public String text;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int id, Object... args) throws IOException {
        int n;
        if (id == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            writer.bP(2, this.code);
            if (this.remark != null) {
                writer.L(3, this.remark);
            }
            // kind goes out whether or not remark was present, so field 4 is in every output.
            writer.bP(4, this.kind);
            if (this.text == null) {
                return 0;
            }
            writer.L(5, this.text);
            return 0;
        } else if (id == 1) {
            n = 0;
            if (this.userInfo != null) {
                n = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            n += b.a.a.a_2.bI(2, this.code);
            if (this.remark != null) {
                n += b.a.a.b.b.a_2.M(3, this.remark);
            }
            // The size is added in the same order as the writes; with userInfo, remark and text
            // null, the result is bI(2, code) + bI(4, kind).
            n += b.a.a.a_2.bI(4, this.kind);
            if (this.text != null) {
                return n + b.a.a.b.b.a_2.M(5, this.text);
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
            // The check runs after the loop, so a userInfo that arrives as the last field still
            // passes it.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (id == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SessionUpdate obj = (SessionUpdate) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    // Each byte array becomes a fresh ContactItem, read field by field until
                    // readField returns false. The last assignment to obj.userInfo wins.
                    LinkedList list = reader.sW(1);
                    int size = list.size();
                    for (n = 0; n < size; n++) {
                        byte[] item = (byte[]) list.get(n);
                        ContactItem nestedObj = new ContactItem();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(item, this.unknownTagHandler);
                        boolean isContinue = true;
                        while (isContinue) {
                            isContinue = nestedObj.readField(
                                    nestedReader,
                                    nestedObj,
                                    nestedReader.blo()
                            );
                        }
                        obj.userInfo = nestedObj;
                    }
                    return 0;
                case 2:
                    obj.code = reader.blg();
                    return 0;
                case 3:
                    obj.remark = reader.bli();
                    return 0;
                case 4:
                    obj.kind = reader.blg();
                    return 0;
                case 5:
                    obj.text = reader.bli();
                    return 0;
                // Other field numbers return -1.
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
