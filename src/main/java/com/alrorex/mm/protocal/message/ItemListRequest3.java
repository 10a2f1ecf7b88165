/*
 * Serializes and parses a message with an int listType at tag 1 and a repeated list of
 * StringPairInfo items at tag 2, with no required fields. Op 0 writes tag 1 and then tag 2, and op
 * 1 adds the same two terms. Op 2 clears items and feeds each tag to readField, and op 3 decodes
 * one tag into the instance given in args[1].
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ItemListRequest3 extends ProtoMessage {
    public int listType; 

    public LinkedList items = new LinkedList(); 

    // op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            writer.bP(1, this.listType);
            writer.d(2, 8, this.items);
            return 0;
        } else if (i == 1) {
            // The terms are summed in a different order from the writes, but addition gives the
            // same total; the list term uses the same 2 and 8 arguments as writer.d.
            return b.a.a.a_2.c(2, 8, this.items) + (b.a.a.a_2.bI(1, this.listType) + 0);
        } else {
            if (i == 2) {
                byte[] data = (byte[]) args[0];
                // Clearing items stops a second parse from appending onto the first result;
                // listType is simply overwritten when tag 1 is present.
                this.items.clear();
                b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.tagHandler);
                for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                    if (!readField(reader, this, tag)) {
                        reader.blp();
                    }
                }
                return 0;
            } else if (i != 3) {
                return -1;
            } else {
                b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
                ItemListRequest3 ItemListRequest3 = (ItemListRequest3) args[1];
                int intValue = ((Integer) args[2]).intValue();
                switch (intValue) {
                    case 1:
                        ItemListRequest3.listType = reader.blg();
                        return 0;
                    case 2:
                        // Each element of the returned list is one encoded StringPairInfo; the
                        // elements are decoded one by one and appended, so input order is kept.
                        LinkedList list = reader.sW(intValue);
                        int size = list.size();
                        for (int i2 = 0; i2 < size; i2++) {
                            byte[] itemData = (byte[]) list.get(i2);
                            StringPairInfo command = new StringPairInfo();
                            b.a.a.a.a_2 fieldReader = new b.a.a.a.a_2(itemData, this.tagHandler);
                            for (boolean more = true; more; more = command.readField(fieldReader, command, fieldReader.blo())) {
                            }
                            ItemListRequest3.items.add(command);
                        }
                        return 0;
                    // Any tag other than 1 or 2 returns -1.
                    default:
                        return -1;
                }
            }
        }
    }
}
