/*
 * Wraps one required nested ContactItem, held in the inherited userInfo as field 1, and encodes or
 * decodes it through dispatch keyed by op: 0 writes, 1 sizes, 2 parses a byte array, 3 decodes one
 * field, and any other op returns -1.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SingleItemHolder extends ProtoBase {
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;

        if (op == 0) {
            // SERIALIZE
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Serializing without userInfo throws b_2 before anything is written.
            if (userInfo == null)
                throw new b.a.a.b_2("Not all required fields were included");
            if (userInfo != null) {
                writer.bM(1, userInfo.computeSize());
                userInfo.writeTo(writer);
            }
        }
        else if (op == 1) {
            // COMPUTE SIZE
            int size = 0;
            // The size branch has no required check: with userInfo null it returns 0 rather than
            // throwing.
            if (userInfo != null) {
                int nestedSize = userInfo.computeSize();
                size += b.a.a.a_2.bJ(1, nestedSize);
            }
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
            // After parsing, a missing field 1 throws, even if data held other tags.
            if (userInfo == null)
                throw new b.a.a.b_2("Not all required fields were included");
        }
        else if (op == 3) {
            // READ
            b.a.a.a.a_2 adapter = (b.a.a.a.a_2) args[0];
            SingleItemHolder msg = (SingleItemHolder) args[1];
            int field = (int) args[2];

            switch (field) {
                case 1: {
                    // Each decoded entry overwrites userInfo, so the last one wins.
                    LinkedList<byte[]> list = adapter.sW(field);
                    int sz = list.size();
                    for (int i = 0; i < sz; i++) {
                        byte[] bf = list.get(i);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bf, unknownTagHandler);
                        boolean next = true;
                        while (next) {
                            int tid = itemReader.blo();
                            next = item.readField(itemReader, item, tid);
                        }
                        msg.userInfo = item;
                    }
                    break;
                }
                default:
                    // Field numbers other than 1 return -1.
                    return -1;
            }
        } else {
            ret = -1;
        }
        return ret;
    }
}
