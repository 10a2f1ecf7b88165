/*
 * Encodes and decodes a flat record of three int fields and one long field (key at 1, offset at 2,
 * length at 3, checksum at 4) through a single dispatch method keyed by op. No field is required
 * and none has a null state, so every write emits all four fields, even when they are 0.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import com.alrorex.mm.proto.ProtoMessage;

public final class ChunkEntry extends ProtoMessage {
    public int checksum;
    public int key;
    public int length;
    public long offset;

    // op 0 writes the fields, 1 computes the size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            output.writeInt(1, this.key);
            // offset is the only long field; it goes through j here, through h in the size sum and
            // through blm when read.
            output.j(2, this.offset);
            output.writeInt(3, this.length);
            output.writeInt(4, this.checksum);

            return 0;
        } else if (op == 1) {
            ret = b.a.a.a_2.bI(1, this.key) + 0;
            ret += b.a.a.a_2.h(2, this.offset);
            // The size is the plain sum of the four per-field terms, since none of them is
            // conditional.
            ret = (ret + b.a.a.a_2.bI(3, this.length)) + b.a.a.a_2.bI(4, this.checksum);

            return ret;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];

            b.a.a.a.a_2 bufferedInputStream = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = bufferedInputStream.nextFieldNumber(); tag > 0; tag = bufferedInputStream.nextFieldNumber()) {
                if (!parseField(bufferedInputStream, this, tag)) {
                    bufferedInputStream.blp();
                }
            }

            // There is no required-field check, so any array that parses returns 0.
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ChunkEntry chunkEntry = (ChunkEntry) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    chunkEntry.key = reader.readInt();
                    return 0;
                case 2:
                    chunkEntry.offset = reader.blm();
                    return 0;
                case 3:
                    chunkEntry.length = reader.readInt();
                    return 0;
                case 4:
                    chunkEntry.checksum = reader.readInt();
                    return 0;
            }
            return -1;
        }
        return -1;
    }
}
