/*
 * Encodes and decodes a list reply made of an int total (field 1) and a repeated field 2 whose
 * entries are PayItem messages held in items. Parsing clears items and then appends one PayItem
 * per field-2 entry, so the list reflects only the latest input; total changes only when field 1
 * appears. Each branch returns straight away instead of going through a shared result.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class PayListResponse extends ProtoMessage {

    public int total;
    /**
     * A raw LinkedList created with the object. Op 0 and op 1 pass it whole, together with the
     * number 8, to writer.d and a_2.c.
     */
    public LinkedList items = new LinkedList();

    // op 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int temp = 0;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // total is always written, even when zero; the list goes out next as field 2.
            writer.bP(1, this.total);
            writer.d(2, 8, this.items);
            return 0;
        }
        if (op == 1) {
            temp += b.a.a.a_2.bI(1, this.total);
            temp += b.a.a.a_2.c(2, 8, this.items);
            return temp;
        }
        if (op == 2) {
            byte[] rawData = (byte[]) args[0];
            // Cleared before reading so that a second parse on the same object does not add to the
            // first. For example, parsing input with two entries twice leaves two items, not four.
            this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(rawData, unknownTagHandler);
            for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
            return 0;
        }
        if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            PayListResponse payListResponse = (PayListResponse) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    payListResponse.total = reader.blg();
                    return 0;
                case 2:
                    // Each entry found for field 2 is parsed into a new PayItem and appended in
                    // input order. The inner loop ends at the first false from parseField.
                    LinkedList tempItems = reader.sW(fieldNumber);
                    for (int i = 0; i < tempItems.size(); i++) {
                        byte[] bytes = (byte[]) tempItems.get(i);
                        PayItem payItem = new PayItem();
                        b.a.a.a.a_2 innerReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            int innerField = innerReader.blo();
                            hasMore = payItem.parseField(innerReader, payItem, innerField);
                        }
                        payListResponse.items.add(payItem);
                    }
                    return 0;
                default:
                    // Unknown field numbers return -1, and op codes outside 0 to 3 fall to the
                    // final -1.
                    return -1;
            }
        }
        return -1;
    }
}
