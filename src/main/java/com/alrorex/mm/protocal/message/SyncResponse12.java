/*
 * Holds a response with a long timestamp, a required string content and an optional GeoPointNote
 * detail, and encodes or decodes it through dispatch. Op 0 writes tags 1 to 3 in order, op 1
 * returns their encoded size, op 2 parses a byte array, and op 3 decodes one tag into the object
 * in args[1]. Other op values return -1.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class SyncResponse12 extends ProtoMessage {
    public String content;
    public GeoPointNote detail;
    public long timestamp;

    @Override
    protected final int dispatch(int op, Object ...args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // content is the only required field; timestamp has no null state and is always
            // written, even when zero.
            if (content == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            writer.j(1, timestamp);
            if (content != null) {
                writer.L(2, content);
            }
            if (detail != null) {
                writer.bM(3, detail.computeSize());
                detail.writeTo(writer);
            }
            return 0;
        } else if (op == 1) {
            // Sizing starts from the timestamp, which is always counted, then adds content and
            // detail only when they are non-null, matching op 0.
            int size = b.a.a.a_2.h(1, timestamp) + 0;
            if (content != null) {
                size += b.a.a.b.b.a_2.M(2, content);
            }
            if (detail != null) {
                size += b.a.a.a_2.bJ(3, detail.computeSize());
            }
            return size;
        } else if (op == 2) {
            byte[] arr = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(arr, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // content is checked only after all tags are read, so input without tag 2 is rejected
            // even if tags 1 and 3 decoded.
            if (content == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SyncResponse12 obj = (SyncResponse12) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    obj.timestamp = reader.blm();
                    return 0;
                case 2:
                    obj.content = reader.bli();
                    return 0;
                case 3:
                    // Each byte array builds a new GeoPointNote that replaces detail, so with
                    // several entries the last one is kept.
                    LinkedList list = reader.sW(3);
                    int len = list.size();
                    for (int i = 0; i < len; i++) {
                        byte[] b = (byte[]) list.get(i);
                        GeoPointNote item = new GeoPointNote();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(b, unknownTagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            hasMore = item.readField(sub, item, sub.blo());
                        }
                        obj.detail = item;
                    }
                    return 0;
                default:
                    return -1;
            }
        }
        return -1;
    }
}
