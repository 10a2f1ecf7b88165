/*
 * Holds a version number and a list of ResultCode2 entries, and converts them to and from bytes
 * through one dispatch method chosen by an op code. Op 0 writes version under tag 1 and items
 * under tag 2. Op 1 adds up the sizes of the same two fields. Op 2 clears items and walks the tags
 * of a byte array. Op 3 fills one field of a target message for a given tag, and decodes each
 * tag-2 entry with its own reader.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemListResponse2 extends ProtoMessage {
    public LinkedList items = new LinkedList();
    public int version;

    // op 0: write fields, 1: compute size, 2: parse bytes, 3: read one field by tag
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            writer.bP(1, this.version);
            writer.d(2, 8, this.items);
            return 0;
        } else if (op == 1) {
            // This must stay in step with op 0, with the same tags and the same argument 8 for the
            // list, or the computed size and the written bytes will differ.
            return b.a.a.a_2.bI(1, this.version) + 0 + b.a.a.a_2.c(2, 8, this.items);
        } else {
            if (op == 2) {
                byte[] data = (byte[]) args[0];
                // The list is cleared so that parsing into a reused object replaces its entries;
                // version is not reset, so it keeps its old value when tag 1 is absent.
                this.items.clear();
                b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
                for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                    if (!parseField(reader, this, tag)) {
                        reader.blp();
                    }
                }
                return 0;
            } else if (op != 3) {
                return -1;
            } else {
                b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
                ItemListResponse2 itemListResponse2 = (ItemListResponse2) args[1];
                int intValue = ((Integer) args[2]).intValue();
                switch (intValue) {
                    case 1:
                        itemListResponse2.version = reader.blg();
                        return 0;
                    case 2:
                        // Example: if sW(2) returns two byte arrays, two ResultCode2 objects are
                        // appended in that order.
                        LinkedList list = reader.sW(intValue);
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            byte[] itemData = (byte[]) list.get(i);
                            ResultCode2 resultCode2 = new ResultCode2();
                            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, this.unknownTagHandler);
                            boolean more = true;
                            // This inner loop stops only when parseField returns false for the tag
                            // just read.
                            while (more) {
                                more = resultCode2.parseField(itemReader, resultCode2, itemReader.blo());
                            }
                            itemListResponse2.items.add(resultCode2);
                        }
                        return 0;
                    default:
                        return -1;
                }
            }
        }
    }
}
