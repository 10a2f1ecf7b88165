/*
 * Encodes and decodes a message whose only content is a repeated list of ChunkEntry records at
 * field 1, with op choosing write, size, parse of a byte array or read of one field. The entries
 * list is shared by all ops: writing and sizing pass it whole, and parsing empties it and refills
 * it block by block.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;
import com.alrorex.mm.proto.ProtoMessage;

public final class EntryList extends ProtoMessage {
    public LinkedList entries = new LinkedList();

    // op 0 writes the fields, 1 computes the size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;
        if (op == 0) {
            ((b.a.a.c.a_2) args[0]).d(1, 8, this.entries);
            return 0;
        } else if (op == 1) {
            ret = (0 + b.a.a.a_2.c(1, 8, this.entries));

            return ret;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            // Clearing here means that parsing into an existing object replaces its entries
            // instead of adding to them.
            this.entries.clear();

            b.a.a.a.a_2 bufferedInputStream = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = bufferedInputStream.nextFieldNumber(); tag > 0; tag = bufferedInputStream.nextFieldNumber()) {
                if (!parseField(bufferedInputStream, this, tag)) {
                    bufferedInputStream.blp();
                }
            }

            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            EntryList entryList = (EntryList) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    // One ChunkEntry is built per block and appended in block order, so three
                    // blocks give three entries.
                    LinkedList blocks = reader.sW(1);
                    int block_count = blocks.size();
                    int i = 0;
                    while (i < block_count) {
                        byte[] block = (byte[]) blocks.get(i);
                        ChunkEntry chunkEntry = new ChunkEntry();
                        b.a.a.a.a_2 bufferedInputStream = new b.a.a.a.a_2(block, unknownTagHandler);
                        boolean isContinue = true;
                        while (isContinue) {
                            isContinue = chunkEntry.parseField(bufferedInputStream, chunkEntry, bufferedInputStream.nextFieldNumber());
                        }
                        entryList.entries.add(chunkEntry);

                        i++;
                    }
                    return 0;
            }
            return -1;
        }
        return -1;
    }
}
