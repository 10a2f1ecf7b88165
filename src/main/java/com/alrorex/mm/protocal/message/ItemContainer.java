/*
 * Encodes and decodes a small message holding an optional nested ChatMessageItem in field 1, kept
 * in the inherited deviceInfo, and an int status in field 2. dispatch picks the job by op: 0
 * writes, 1 sizes, 2 parses a byte array tag by tag, 3 decodes one given field into the target
 * message, and any other op returns -1. Branches 0 and 1 test the same conditions, so the size
 * matches what is written.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemContainer extends ProtoBaseInfo {
    public int status;     // field 2

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;

        if (op == 0) {
            // SERIALIZE
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // deviceInfo is optional here: a null value is left out of both the bytes and the
            // size, with no exception.
            if (deviceInfo != null) {
                writer.bM(1, deviceInfo.computeSize());
                deviceInfo.writeTo(writer);
            }
            // status is always written, even when 0.
            writer.bP(2, status);
        }
        else if (op == 1) {
            // COMPUTE SIZE
            int size = 0;
            if (deviceInfo != null) {
                int nestedSize = deviceInfo.computeSize();
                size += b.a.a.a_2.bJ(1, nestedSize);
            }
            size += b.a.a.a_2.bI(2, status);
            ret = size;
        }
        else if (op == 2) {
            // PARSE FROM BYTES
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 adapter = new b.a.a.a.a_2(data, unknownTagHandler);
            int typeid;
            while ((typeid = adapter.blo()) > 0) {
                if (!readField(adapter, this, typeid))
                    adapter.blp();
            }
        }
        else if (op == 3) {
            // READ
            b.a.a.a.a_2 adapter = (b.a.a.a.a_2) args[0];
            ItemContainer msg = (ItemContainer) args[1];
            int field = (int) args[2];

            switch (field) {
                case 1: {
                    // Each decoded entry replaces deviceInfo, so with several entries only the
                    // last survives.
                    LinkedList<byte[]> list = adapter.sW(field);
                    int sz = list.size();
                    for (int i = 0; i < sz; i++) {
                        byte[] bf = list.get(i);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bf, unknownTagHandler);
                        boolean next = true;
                        while (next) {
                            int tid = itemReader.blo();
                            next = item.readField(itemReader, item, tid);
                        }
                        msg.deviceInfo = item;
                    }
                    break;
                }
                case 2: {
                    msg.status = adapter.blg();
                    break;
                }
                default:
                    // Unknown field numbers return -1; handled ones return 0.
                    return -1;
            }
        } else {
            ret = -1;
        }
        return ret;
    }
}
