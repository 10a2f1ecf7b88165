package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * Field 1 is total and field 2 is the repeated entries list of ItemInfo2. total is written as
 * given and is not checked against entries.size().
 */
public final class ItemList7 extends com.alrorex.mm.proto.ProtoMessage {
    public int total;
    public LinkedList entries = new LinkedList();

    // op: 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
            out.bP(1, this.total);
            // The 8 after the field number is also passed to c in op 1; keep them equal.
            out.d(2, 8, this.entries);
            return 0;
        } else if (op == 1) {
            return (0 + b.a.a.a_2.bI(1, this.total) + b.a.a.a_2.c(2, 8, this.entries));
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            // Clearing first keeps a reparsed instance from appending to old entries. total is not
            // reset.
            this.entries.clear();
            b.a.a.a.a_2 keyValPairParser = new b.a.a.a.a_2(data, unknownTagHandler);

            for (int fieldNumber = keyValPairParser.blo(); fieldNumber > 0; fieldNumber = keyValPairParser.blo()) {
                if (!populateField(keyValPairParser, this, fieldNumber)) {
                    keyValPairParser.blp();
                }
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 parser = (b.a.a.a.a_2) args[0];
            ItemList7 list = (ItemList7) args[1];
            int header = ((Integer) args[2]);
            switch (header) {
                case 1:
                    list.total = (parser.blg());
                    return 0;
                case 2:
                    LinkedList items = parser.sW(header);
                    int size = items.size();
                    i = 0;
                    while (i < size) {
                        byte[] buffer = (byte[]) items.get(i);
                        ItemInfo2 itemInfo = new ItemInfo2();
                        b.a.a.a.a_2 parser_tmp = new b.a.a.a.a_2(buffer, unknownTagHandler);
                        // The inner loop stops at the first field ItemInfo2 does not accept, and
                        // the entry is still added.
                        for (boolean ret = true; ret; ret = itemInfo.populateField(parser_tmp, itemInfo, parser_tmp.blo())) {
                        }
                        list.entries.add(itemInfo);
                        i++;
                    }
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
