/*
 * Serializes and parses a batch with an int count (field 1), a list of ChatSessionItem records
 * (field 2) and an int total (field 3), all routed through dispatch by method code. No branch has
 * a required-field check. The records list is created with the object and cleared at the start of
 * each parse, so parsing again replaces its records instead of appending to them. count and total
 * are not reset and keep earlier values when absent from the data.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ChatSessionBatch extends ProtoMessage {
    public int count;
    public LinkedList records = new LinkedList();
    public int total;

    // 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int method, Object... params) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) params[0];
            // count and total are written whether or not they were set, and the size step sums the
            // same three fields (bI for bP, c for d) with the same argument 8 for the list.
            output.bP(1, this.count);
            output.d(2, 8, this.records);
            output.bP(3, this.total);
            return 0;
        } else if (method == 1) {
            int i = ((b.a.a.a_2.bI(1, this.count) + 0) + b.a.a.a_2.c(2, 8, this.records)) + b.a.a.a_2.bI(3, this.total);
            return i;
        } else {
            if (method == 2) {
                byte[] data = (byte[]) params[0];
                this.records.clear();
                b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownFields);
                // The loop returns 0 once blo yields zero or less, with no required check
                // afterwards; numbers parseField rejects go to blp before the next read.
                int nextField = reader.blo();
                while (true) {
                    int fieldNumber = nextField;
                    if (fieldNumber > 0) {
                    } else {
                        return 0;
                    }
                    boolean known = parseField(reader, this, fieldNumber);
                    if (!known) {
                        reader.blp();
                    }
                    nextField = reader.blo();
                }
            } else if (method != 3) {
                return -1;
            } else {
                // params must hold a reader, the target batch and a boxed field number, and the
                // target can be a different object from this.
                b.a.a.a.a_2 reader = (b.a.a.a.a_2) params[0];
                ChatSessionBatch message = (ChatSessionBatch) params[1];
                int fieldNumber = ((Integer) params[2]).intValue();
                switch (fieldNumber) {
                    case 1:
                        message.count = reader.blg();
                        return 0;
                    case 2:
                        // Every chunk is parsed into a new ChatSessionItem and appended, so three
                        // chunks add three records in input order. Each nested reader is built
                        // with this instance's unknownFields and stops at the first field number
                        // the item's parseField rejects.
                        LinkedList chunks = reader.sW(fieldNumber);
                        int recordCount = chunks.size();
                        for (int index = 0; index < recordCount; index++) {
                            byte[] sessionItem = (byte[]) chunks.get(index);
                            ChatSessionItem chatSessionItem = new ChatSessionItem();
                            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(sessionItem, this.unknownFields);
                            boolean hasMore = true;
                            while (hasMore) {
                                hasMore = chatSessionItem.parseField(itemReader, chatSessionItem, itemReader.blo());
                            }
                            message.records.add(chatSessionItem);
                        }
                        return 0;
                    case 3:
                        message.total = reader.blg();
                        return 0;
                    default:
                        return -1;
                }
            }
        }
    }
}
