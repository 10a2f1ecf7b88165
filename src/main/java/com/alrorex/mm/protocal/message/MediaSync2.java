/*
 * Wraps one required StringValue as field 1 and writes, sizes and parses it through a single
 * dispatch method selected by op. Both op 0 and op 2 throw when payload is missing, so a message
 * without field 1 can be neither written nor accepted.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class MediaSync2 extends ProtoMessage {
    public StringValue payload;

    // op 0 writes, 1 computes the size, 2 parses raw bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        byte[] raw;
        b.a.a.a.a_2 reader;
        if (op == 0) {
            b.a.a.c.a_2 _data = (b.a.a.c.a_2) args[0];
            if (this.payload == null) {
                // Writing stops before any output when payload is null.
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.payload != null) {
                _data.bM(1, this.payload.computeSize());
                this.payload.writeTo(_data);
            }
            return 0;
        } else if (op == 1) {
            int size = 0 + 0;
            if (this.payload != null) {
                // With payload null the size is zero, while op 0 throws in the same state, so
                // sizing alone does not reveal a missing payload.
                return size + b.a.a.a_2.bJ(1, this.payload.computeSize());
            }
            return size;
        } else if (op == 2) {
            raw = (byte[]) args[0];
            reader = new b.a.a.a.a_2(raw, unknownTagHandler);
            for (int f = reader.nextField(); f > 0; f = reader.nextField()) {
                boolean done = readField(reader, this, f);
                if (!done) {
                    reader.skipField();
                }
            }
            // The required check runs only after the whole buffer has been read, so field 1 may
            // appear anywhere in the input.
            if (this.payload != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op != 3) {
            return -1;
        } else {
            reader = (b.a.a.a.a_2) args[0];
            MediaSync2 obj = (MediaSync2) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    // Each byte-array element becomes a new StringValue; if there are several,
                    // payload ends up holding the last one parsed.
                    LinkedList ret = reader.sW(fieldNumber);
                    int size2 = ret.size();
                    for (int i = 0; i < size2; i++) {
                        byte[] buf = (byte[]) ret.get(i);
                        StringValue stringValue = new StringValue();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(buf, unknownTagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            hasMore = stringValue.readField(nestedReader, stringValue, nestedReader.nextField());
                        }
                        obj.payload = stringValue;
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
