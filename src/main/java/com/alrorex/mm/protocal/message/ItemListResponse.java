/*
 * Serializes and parses a message with an int listType at tag 1 and a repeated list of StringValue
 * records at tag 2, with no required fields. Op 0 writes both tags in order, and op 1 sums their
 * sizes with matching helpers. Op 2 resets records and passes each tag to readField, and op 3
 * fills a single tag on the instance passed in args[1].
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ItemListResponse extends ProtoMessage {
    public int listType; 

    /**
     * Holds the repeated tag 2 values, decoded as StringValue objects; op 2 empties it before
     * parsing.
     */
    public LinkedList records = new LinkedList(); 

    // op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            writer.bP(1, this.listType);
            writer.d(2, 8, this.records);
            return 0;
        } else if (i == 1) {
            // Same total as the write order in op 0; listType is always counted because op 0
            // always writes it, even when it is zero.
            return b.a.a.a_2.c(2, 8, this.records) + (b.a.a.a_2.bI(1, this.listType) + 0);
        } else {
            if (i == 2) {
                byte[] data = (byte[]) args[0];
                this.records.clear();
                b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.tagHandler);
                // Stops at the first tag that is not positive; reader.blp() is called for each tag
                // that readField does not accept.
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
                ItemListResponse ItemListResponse = (ItemListResponse) args[1];
                int intValue = ((Integer) args[2]).intValue();
                switch (intValue) {
                    case 1:
                        ItemListResponse.listType = reader.blg();
                        return 0;
                    case 2:
                        // Every occurrence under tag 2 yields one StringValue, appended in order;
                        // for example, two occurrences leave records with two elements after a
                        // fresh parse.
                        LinkedList list = reader.sW(intValue);
                        int size = list.size();
                        for (int i2 = 0; i2 < size; i2++) {
                            byte[] itemData = (byte[]) list.get(i2);
                            StringValue uint64 = new StringValue();
                            b.a.a.a.a_2 fieldReader = new b.a.a.a.a_2(itemData, this.tagHandler);
                            for (boolean more = true; more; more = uint64.readField(fieldReader, uint64, fieldReader.blo())) {
                            }
                            ItemListResponse.records.add(uint64);
                        }
                        return 0;
                    // Unknown tags return -1.
                    default:
                        return -1;
                }
            }
        }
    }
}
