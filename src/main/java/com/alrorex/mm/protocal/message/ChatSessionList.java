/*
 * Serializes and parses a list message with an int count (field 1) and a list of ChatSession items
 * (field 2), routed through dispatch by method code. No field is required. The stored count is
 * written as given, not derived from the size of items. Parsing clears items first, so a repeat
 * parse replaces the list, while count keeps its old value if field 1 is absent.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ChatSessionList extends ProtoMessage {
    public int count;
    public LinkedList items = new LinkedList();

    // 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int method, Object... params) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) params[0];
            output.bP(1, this.count);
            output.d(2, 8, this.items);
            return 0;
        } else if (method == 1) {
            // Same fields and the same argument 8 as the write step, pairing bI with bP and c with
            // d.
            return (b.a.a.a_2.bI(1, this.count) + 0) + b.a.a.a_2.c(2, 8, this.items);
        } else {
            if (method == 2) {
                byte[] data = (byte[]) params[0];
                this.items.clear();
                b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownFields);
                // Returns 0 when blo yields zero or less; field numbers parseField rejects go to
                // blp before the next number is read.
                int fieldNumber = reader.blo();
                while (true) {
                    if (fieldNumber > 0) {
                    } else {
                        return 0;
                    }
                    boolean known = parseField(reader, this, fieldNumber);
                    if (!known) {
                        reader.blp();
                    }
                    fieldNumber = reader.blo();
                }
            } else if (method != 3) {
                return -1;
            } else {
                b.a.a.a.a_2 reader = (b.a.a.a.a_2) params[0];
                ChatSessionList message = (ChatSessionList) params[1];
                int fieldNumber = ((Integer) params[2]).intValue();
                int itemCount;
                switch (fieldNumber) {
                    case 1:
                        message.count = reader.blg();
                        return 0;
                    case 2:
                        // Each chunk becomes a new ChatSession appended in input order. The nested
                        // reader is built with this instance's unknownFields and stops at the
                        // first field number ChatSession's parseField rejects.
                        LinkedList chunks = reader.sW(fieldNumber);
                        itemCount = chunks.size();
                        for (int index = 0; index < itemCount; index++) {
                            byte[] sessionItem = (byte[]) chunks.get(index);
                            ChatSession chatSession = new ChatSession();
                            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(sessionItem, this.unknownFields);
                            boolean hasMore = true;
                            while (hasMore) {
                                hasMore = chatSession.parseField(itemReader, chatSession, itemReader.blo());
                            }
                            message.items.add(chatSession);
                        }
                        return 0;
                    default:
                        return -1;
                }
            }
        }
    }
}
