/*
 * Carries an int count as field 1 and a repeated list of IdText details as field 2. Writing and
 * sizing handle count first, then the list, passing the same 8 with field 2 in both so their
 * results agree. Parsing clears the list first and then appends each decoded IdText, so reusing an
 * instance does not mix old and new details.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class DetailListResponse extends com.alrorex.mm.proto.ProtoMessage {
    public int count;
    public LinkedList details = new LinkedList();

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int dispatchKey, Object... argsKey) throws IOException {
        if (dispatchKey == 0) {
            b.a.a.c.a_2 outStream = (b.a.a.c.a_2) argsKey[0];
            outStream.bP(1, this.count);
            outStream.d(2, 8, this.details);
            return 0;
        } else if (dispatchKey == 1) {
            // count always adds to the size, even at zero, matching the unconditional write above.
            return (0 + b.a.a.a_2.bI(1, this.count)) + b.a.a.a_2.c(2, 8, this.details);
        } else {
            if (dispatchKey == 2) {
                byte[] data = (byte[]) argsKey[0];
                // Clearing here makes a repeated parse on one instance replace the details rather
                // than add to them.
                this.details.clear();
                b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownFields);
                for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo()) {
                    if (!populateField(reader, this, fieldNumber)) {
                        reader.blp();
                    }
                }
                return 0;
            } else if (dispatchKey == 3) {
                b.a.a.a.a_2 reader = (b.a.a.a.a_2) argsKey[0];
                DetailListResponse detailListResponse = (DetailListResponse) argsKey[1];
                int intValue = ((Integer) argsKey[2]).intValue();
                // Only field numbers 1 and 2 are recognized; any other value returns -1.
                switch (intValue) {
                    case 1:
                        detailListResponse.count = reader.blg();
                        return 0;
                    case 2:
                        // Every IdText decoded here is appended in input order, so three items in
                        // the input yield three list entries.
                        LinkedList items = reader.sW(intValue);
                        int size = items.size();
                        for (int i = 0; i < size; i++) {
                            byte[] itemBytes = (byte[]) items.get(i);
                            IdText idText = new IdText();
                            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemBytes, this.unknownFields);
                            boolean more = true;
                            while (more) {
                                more = idText.populateField(itemReader, idText, itemReader.blo());
                            }
                            detailListResponse.details.add(idText);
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
}
