/*
 * Extends ProtoBase with the inherited userInfo as required field 1, two ints kind and code
 * (fields 2 and 3) and three optional strings groupName, owner and notice (fields 4 to 6). Writing
 * throws b.a.a.b_2 before any call on writer when userInfo is null; otherwise it emits the fields
 * in number order, always including both ints. Sizing follows the same null checks but does not
 * throw. Parsing reads the field numbers through readField and then requires userInfo.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class GroupInfo extends ProtoBase {
    public int code;

    public String groupName;

    public int kind;

    public String notice;

    public String owner;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int id, Object... args) throws IOException {
        int n;
        if (id == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The throw comes before any call on writer, so a failed write passes nothing on.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            writer.bP(2, this.kind);
            writer.bP(3, this.code);
            if (this.groupName != null) {
                writer.L(4, this.groupName);
            }
            if (this.owner != null) {
                writer.L(5, this.owner);
            }
            // Field 6 is the last one, so returning early here skips nothing else.
            if (this.notice == null) {
                return 0;
            }
            writer.L(6, this.notice);
            return 0;
        } else if (id == 1) {
            n = 0;
            if (this.userInfo != null) {
                n = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            // With userInfo and all three strings null, for example, the size is bI(2, kind) +
            // bI(3, code).
            n = (n + b.a.a.a_2.bI(2, this.kind)) + b.a.a.a_2.bI(3, this.code);
            if (this.groupName != null) {
                n += b.a.a.b.b.a_2.M(4, this.groupName);
            }
            if (this.owner != null) {
                n += b.a.a.b.b.a_2.M(5, this.owner);
            }
            if (this.notice != null) {
                return n + b.a.a.b.b.a_2.M(6, this.notice);
            }
            return n;
        } else if (id == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // Field numbers come from blo() until it returns zero or less; each number readField
            // rejects leads to a blp() call.
            for (n = reader.blo(); n > 0; n = reader.blo()) {
                if (!readField(reader, this, n)) {
                    reader.blp();
                }
            }
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (id == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            GroupInfo obj = (GroupInfo) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    // Each byte array becomes a new ContactItem stored in the inherited userInfo,
                    // so with several entries only the last remains.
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
                    obj.kind = reader.blg();
                    return 0;
                case 3:
                    obj.code = reader.blg();
                    return 0;
                case 4:
                    obj.groupName = reader.bli();
                    return 0;
                case 5:
                    obj.owner = reader.bli();
                    return 0;
                case 6:
                    obj.notice = reader.bli();
                    return 0;
                // Any other field number returns -1.
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
