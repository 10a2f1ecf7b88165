/*
 * Holds a request made of an optional userInfo message, a long timestamp and a list of
 * ReportRequest messages, and handles every operation in dispatch, chosen by op. Op 0 writes tags
 * 1, 2 and 3 in that order to the writer in args[0]. Op 1 sums their encoded sizes, op 2 parses a
 * byte array, and op 3 decodes one tag into the object in args[1]. A new field therefore needs a
 * matching step in ops 0, 1 and 3.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchItemsRequest3 extends ProtoBase {
    public LinkedList items = new LinkedList();
    public long timestamp;

    @Override
    protected final int dispatch(int op, Object ...args) throws IOException {
        int result = 0;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (userInfo != null) {
                writer.bM(1, userInfo.computeSize());
                userInfo.writeTo(writer);
            }
            writer.j(2, timestamp);
            // Tag 3 is written with the same (3, 8, items) arguments that op 1 uses to size it, so
            // the op 1 total matches what op 0 emits.
            writer.d(3, 8, items);
        } else if (op == 1) {
            if (userInfo != null) {
                result = 0 + b.a.a.a_2.bJ(1, userInfo.computeSize());
            }
            result += b.a.a.a_2.h(2, timestamp);
            result += b.a.a.a_2.c(3, 8, items);
        } else if (op == 2) {
            byte[] arr = (byte[]) args[0];
            // Tag 3 entries are appended as they are decoded, so the list is emptied first;
            // otherwise parsing into a reused object would keep the entries from an earlier parse.
            items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(arr, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                // If readField returns false for a tag, reader.blp() is called before the next
                // value is read; the loop stops once blo() yields zero or less.
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            BatchItemsRequest3 obj = (BatchItemsRequest3) args[1];
            int t = ((Integer) args[2]).intValue();
            switch (t) {
                case 1:
                    // Each byte array in the list builds a fresh ContactItem that is then stored
                    // in userInfo, so with two entries only the second is kept.
                    LinkedList list = reader.sW(t);
                    int i;
                    int len = list.size();
                    for (i = 0; i < len; i++) {
                        byte[] b = (byte[]) list.get(i);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(b, unknownTagHandler);
                        boolean more = true;
                        while (more) {
                            // Keeps passing the nested reader's next value to readField until
                            // readField returns false.
                            more = item.readField(sub, item, sub.blo());
                        }
                        obj.userInfo = item;
                    }
                    return result;
                case 2:
                    obj.timestamp = reader.blm();
                    return result;
                case 3:
                    list = reader.sW(t);
                    len = list.size();
                    for (i = 0; i < len; i++) {
                        byte[] b = (byte[]) list.get(i);
                        ReportRequest item = new ReportRequest();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(b, unknownTagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.readField(sub, item, sub.blo());
                        }
                        obj.items.add(item);
                    }
                    return result;
            }
            // A tag outside 1 to 3 and an unknown op both return -1; a known tag returns 0.
            result = -1;
        } else {
            result = -1;
        }
        return result;
    }
}
