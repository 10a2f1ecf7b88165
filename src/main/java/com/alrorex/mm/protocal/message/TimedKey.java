/*
 * Holds an int id (field 1) and a long timestamp (field 2), converted through dispatch: operation
 * 0 writes both, operation 1 sums their sizes, operation 2 parses a byte array, and operation 3
 * decodes one field by number into the object in vars[1].
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class TimedKey extends ProtoMessage {
    public int id;
    public long timestamp;

    @Override
    protected final int dispatch(int op, Object... vars) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) vars[0];
            writer.bP(1, this.id);
            // The long field goes through j, h and blm rather than the int helpers bP, bI and blg,
            // so a change to its type touches all three.
            writer.j(2, this.timestamp);
            return 0;
        } else if (op == 1) {
            return (b.a.a.a_2.bI(1, this.id) + 0) + b.a.a.a_2.h(2, this.timestamp);
        } else if (op == 2) {
            byte[] data = (byte[]) vars[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, readerConfig);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) vars[0];
            TimedKey timedKey = (TimedKey) vars[1];
            int intValue = ((Integer) vars[2]).intValue();
            switch (intValue) {
                case 1:
                    timedKey.id = reader.blg();
                    return 0;
                case 2:
                    timedKey.timestamp = reader.blm();
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }

}
