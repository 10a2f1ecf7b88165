/*
 * Holds ints id, type and index (fields 1, 3 and 4), an optional string label (field 2) and a long
 * timestamp (field 5), converted through dispatch by operation code. Only label is ever left out,
 * when null; the other fields are written and counted even when zero. Operation 2 parses a byte
 * array, and operation 3 decodes one field by number into the object in vars[1].
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class TimedRecord extends ProtoMessage {
    public int id;
    public String label;
    public int type;
    public long timestamp;
    /**
     * Field 4, although it is declared after timestamp; writing follows field numbers, so index
     * goes out before timestamp.
     */
    public int index;

    @Override
    protected final int dispatch(int op, Object... vars) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) vars[0];
            writer.bP(1, this.id);
            if (this.label != null) {
                writer.L(2, this.label);
            }
            writer.bP(3, this.type);
            writer.bP(4, this.index);
            writer.j(5, this.timestamp);
            return 0;
        } else if (op == 1) {
            int n = 0 + b.a.a.a_2.bI(1, this.id);
            if (this.label != null) {
                n += b.a.a.b.b.a_2.M(2, this.label);
            }
            n = (n + b.a.a.a_2.bI(3, this.type)) + b.a.a.a_2.bI(4, this.index);
            return n + b.a.a.a_2.h(5, this.timestamp);
        } else if (op == 2) {
            byte[] data = (byte[]) vars[0];
            // No field is reset before parsing, so any value absent from the data keeps what the
            // object held before.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, readerConfig);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) vars[0];
            TimedRecord timedRecord = (TimedRecord) vars[1];
            int intValue = ((Integer) vars[2]).intValue();
            switch (intValue) {
                case 1:
                    timedRecord.id = reader.blg();
                    return 0;
                case 2:
                    timedRecord.label = reader.bli();
                    return 0;
                case 3:
                    timedRecord.type = reader.blg();
                    return 0;
                case 4:
                    timedRecord.index = reader.blg();
                    return 0;
                case 5:
                    timedRecord.timestamp = reader.blm();
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }

}
