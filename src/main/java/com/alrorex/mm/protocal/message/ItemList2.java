/*
 * Wraps a count and a list of ItemDetail records, with the list written as field 2. On parse, each
 * element is rebuilt by running ItemDetail's parseField over that element's own bytes. It follows
 * the same dispatch layout as its siblings: 0 writes, 1 sizes, 2 parses a byte array, 3 handles
 * one field.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ItemList2 extends ProtoMessage {
    /**
     * Nothing here sets itemCount from items.size() or checks one against the other, so the two
     * can disagree.
     */
    public int itemCount;           // field 1
    public LinkedList items = new LinkedList(); // field 2, repeated ItemDetail

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            // writeTo
            b.a.a.c.a_2 w = (b.a.a.c.a_2) args[0];
            w.bP(1, itemCount);
            w.d(2, 8, items);
            return 0;
        }
        if (op == 1) {
            // getSerializedSize
            int size = 0;
            size += b.a.a.a_2.bI(1, itemCount);
            // The list is sized with c using the same 2 and 8 arguments passed to d in the write
            // branch, and the two calls must keep matching arguments.
            size += b.a.a.a_2.c(2, 8, items);
            return size;
        }
        if (op == 2) {
            // parseFrom
            byte[] data = (byte[]) args[0];
            // Clearing first stops a second parseFrom on the same object from appending to the
            // earlier items. itemCount is not reset and keeps its old value if field 1 is absent.
            items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            int tag = reader.blo();
            while (tag > 0) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
                tag = reader.blo();
            }
            return 0;
        }
        if (op == 3) {
            // parseField
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ItemList2 target = (ItemList2) args[1];
            int fieldNumber = (Integer) args[2];

            switch (fieldNumber) {
                case 1:
                    target.itemCount = reader.blg();
                    return 0;
                case 2: {
                    // Repeated ItemDetail
                    LinkedList raw = reader.sW(fieldNumber);
                    for (int i = 0; i < raw.size(); i++) {
                        byte[] data = (byte[]) raw.get(i);
                        ItemDetail item = new ItemDetail();
                        b.a.a.a.a_2 subReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        // parses until the first field that is not handled
                        boolean more = true;
                        while (more) {
                            // Unlike the top-level parse loop, this loop makes no blp call. An
                            // element's fields after its first unaccepted tag are therefore not
                            // read.
                            more = item.parseField(subReader, item, subReader.blo());
                        }
                        target.items.add(item);
                    }
                    return 0;
                }
            }
            return -1;
        }
        return -1;
    }
}
