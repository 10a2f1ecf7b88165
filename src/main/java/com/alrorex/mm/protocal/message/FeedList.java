/*
 * Wraps a list of FeedDetail records with two int header fields, kind and offset, and encodes,
 * sizes or decodes them through one op-coded dispatch method. Tag 3 carries the list. On decode,
 * each nested buffer becomes a new FeedDetail filled field by field and is appended in arrival
 * order.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class FeedList extends ProtoMessage {
    public int kind;
    public int offset;
    /**
     * Created empty with the object. dispatch only clears it or appends to it and never reassigns
     * it.
     */
    public LinkedList entries = new LinkedList();
    
    // op 0 writes the fields, 1 returns the encoded size, 2 parses a byte array, 3 reads one field into args[1]
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 arguments = (b.a.a.c.a_2) args[0];
            // kind and offset are written even when zero, and the list is written through d at tag
            // 3.
            arguments.bP(1, this.kind);
            arguments.bP(2, this.offset);
            arguments.d(3, 8, this.entries);
            return 0;
        } else if (op == 1) {
            return (b.a.a.a_2.bI(1, this.kind) + 0 + b.a.a.a_2.bI(2, this.offset)) + b.a.a.a_2.c(3, 8, this.entries);
        } else if (op == 2) {
            byte[] buf = (byte[]) args[0];
            // entries is emptied first because tag 3 appends. Without this, parsing twice into one
            // object would duplicate every record. kind and offset are not reset.
            this.entries.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buf, this.unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            FeedList message = (FeedList) args[1];
            int tag = ((Integer) args[2]).intValue();
            switch (tag) {
                case 1:
                    message.kind = reader.blg();
                    break;
                case 2:
                    message.offset = reader.blg();
                    break;
                case 3:
                    // Each byte array from sW becomes its own FeedDetail. For example, a tag
                    // carrying three arrays adds three entries after any already in the list.
                    LinkedList entryBuffers = reader.sW(tag);
                    int entryCount = entryBuffers.size();
                    for (int index = 0; index < entryCount; index++) {
                        byte[] entryBytes = (byte[]) entryBuffers.get(index);
                        FeedDetail entry = new FeedDetail();
                        b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(entryBytes, this.unknownTagHandler);
                        boolean hasMore = true;
                        // Tags from entryReader go into readField until it returns false; that
                        // result alone ends the nested parse.
                        while (hasMore) {
                            int innerTag = entryReader.blo();
                            hasMore = entry.readField(entryReader, entry, innerTag);
                        }
                        message.entries.add(entry);
                    }
                    break;
                default:
                    return -1;
            }
            return 0;
        }
        return -1;
    }
}
