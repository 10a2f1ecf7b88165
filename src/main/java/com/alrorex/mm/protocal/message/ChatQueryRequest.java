/*
 * Carries two int fields, offset as field 1 and limit as field 2, encoded and decoded through one
 * methodId-keyed dispatch. Both fields are written and sized on every call. Parsing sets only the
 * fields whose tags appear and leaves the others at their current values.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

import com.alrorex.mm.proto.ProtoMessage;


public final class ChatQueryRequest extends ProtoMessage {
    public int limit;
    public int offset;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: parse a single field
    @Override
    protected final int dispatch(int methodId, Object... args) throws IOException {
        int ret = 0;
        if (methodId == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Write order, offset then limit, mirrors the size sum in mode 1.
            writer.bP(1, this.offset);
            writer.bP(2, this.limit);
        } else if (methodId == 1) {
            // The result is the sum of one size term per field; with no optional fields this never
            // depends on a null check.
            ret = 0 + b.a.a.a_2.bI(1, this.offset);
            ret += b.a.a.a_2.bI(2, this.limit);
        } else if (methodId == 2) {
            byte[] buf = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buf, this.unknownFields);
            int tag = reader.readTag();
            // Ends when readTag yields 0 or less; parseField rejections are skipped through the
            // reader.
            while (tag > 0) {
                if (!parseField(reader, this, tag)) {
                    reader.skipField();
                }
                tag = reader.readTag();
            }
        } else if (methodId == 3) {
            b.a.a.a.a_2 reader2 = (b.a.a.a.a_2) args[0];
            ChatQueryRequest ChatQueryRequest = (ChatQueryRequest) args[1];
            // Each matching tag overwrites its field, so a repeated tag keeps the last value read.
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    ChatQueryRequest.offset = reader2.blg();
                    break;
                case 2:
                    ChatQueryRequest.limit = reader2.blg();
                    break;
                default:
                    ret = -1;
                    break;
            }
        } else {
            ret = -1;
        }
        return ret;
    }
}
