/*
 * Encodes and decodes a three-field record: the int operationType as field 1, then the optional
 * strings sessionId and nickname as fields 2 and 3. The dispatch mode selects writing, sizing,
 * parsing a byte array, or assigning one decoded field to a given instance.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class ReportRecord2 extends ProtoMessage {
    public String nickname;
    public int operationType;
    public String sessionId;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int i, Object... objArr) throws IOException {
        int size;
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) objArr[0];
            // operationType is always written, and the strings only when non-null. Mode 1 uses the
            // same tests, so the size it reports matches the bytes produced.
            writer.bP(1, this.operationType);
            if (this.sessionId != null) {
                writer.L(2, this.sessionId);
            }
            if (this.nickname != null) {
                writer.L(3, this.nickname);
            }
            return 0;
        } else if (i == 1) {
            // The running size begins with the field 1 entry, and the added zeros leave it
            // unchanged.
            size = (b.a.a.a_2.bI(1, this.operationType) + 0) + 0;
            if (this.sessionId != null) {
                size += b.a.a.b.b.a_2.M(2, this.sessionId);
            }
            if (this.nickname != null) {
                return size + b.a.a.b.b.a_2.M(3, this.nickname);
            }
            return size;
        } else if (i == 2) {
            byte[] bArr = (byte[]) objArr[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(bArr, unknownTagHandler);
            // Tags are read until blo returns zero or less. A tag that parseField rejects is
            // passed to blp and the loop continues.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (i == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) objArr[0];
            // The decoded value goes into the instance in objArr[1], chosen by the boxed Integer
            // in objArr[2].
            ReportRecord2 reportRecord2 = (ReportRecord2) objArr[1];
            int fieldNumber = ((Integer) objArr[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    reportRecord2.operationType = reader.blg();
                    return 0;
                case 2:
                    reportRecord2.sessionId = reader.bli();
                    return 0;
                case 3:
                    reportRecord2.nickname = reader.bli();
                    return 0;
                // Field numbers other than 1 to 3 return -1.
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
