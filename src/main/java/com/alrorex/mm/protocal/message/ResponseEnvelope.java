/*
 * Wraps an integer errCode under tag 1 and a required ItemDetail payload under tag 3, with no
 * has-flags. Dispatch follows the same four modes as the other messages. Modes 0 and 2 throw
 * b.a.a.b_2 when payload is null, while mode 1 just leaves it out of the total.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.Iterator;

public final class ResponseEnvelope extends ProtoMessage {
    /**
     * errCode is written and counted on every pass, including its default 0.
     */
    public int errCode;
    public ItemDetail payload;

    // 0: write fields, 1: compute serialized size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        int total = 0;
        b.a.a.a.a_2 reader;
        int intValue;
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The check runs before anything reaches the writer, so a missing payload leaves the
            // writer untouched.
            if (this.payload == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            writer.bP(1, this.errCode);
            if (this.payload != null) {
                writer.bM(3, this.payload.computeSize());
                this.payload.writeTo(writer);
            }
            return 0;
        } else if (i == 1) {
            total = b.a.a.a_2.bI(1, this.errCode) + 0;
            if (this.payload != null) {
                return total + b.a.a.a_2.bJ(3, this.payload.computeSize());
            }
            return total;
        } else if (i == 2) {
            reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // Parsing does not clear payload first. A payload set before mode 2 therefore
            // satisfies this check even when the bytes lack field 3.
            if (this.payload == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            reader = (b.a.a.a.a_2) args[0];
            ResponseEnvelope responseEnvelope = (ResponseEnvelope) args[1];
            intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    responseEnvelope.errCode = reader.blg();
                    return 0;
                case 3:
                    // Each element builds a new ItemDetail, and only the last one is kept in
                    // payload.
                    Iterator it = reader.sW(intValue).iterator();
                    while (it.hasNext()) {
                        byte[] bytes = (byte[]) it.next();
                        ItemDetail itemDetail = new ItemDetail();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        for (boolean more = true; more; more = itemDetail.readField(nestedReader, itemDetail, nestedReader.blo())) {
                        }
                        responseEnvelope.payload = itemDetail;
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
