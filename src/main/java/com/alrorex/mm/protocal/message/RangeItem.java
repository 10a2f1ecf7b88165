/*
 * Holds two ints, minValue as field 1 and maxValue as field 2, and writes, sizes and parses them
 * through the mode-switched dispatch method. No ordering between the two values is checked.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class RangeItem extends ProtoMessage {
    public int maxValue;
    public int minValue;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int i, Object... objArr) throws IOException {
        // i2 is the mode-3 result. It stays 0 when a known field is stored and becomes -1 only in
        // the default case: field 2 sets maxValue and returns 0, while field 5 returns -1.
        int i2 = 0;
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) objArr[0];
            // Both ints are written every time, zero included.
            writer.bP(1, this.minValue);
            writer.bP(2, this.maxValue);
            return 0;
        } else if (i == 1) {
            // The size is the sum of two entries only, since neither field can be absent.
            return (b.a.a.a_2.bI(1, this.minValue) + 0) + b.a.a.a_2.bI(2, this.maxValue);
        } else {
            if (i == 2) {
                byte[] bArr = (byte[]) objArr[0];
                b.a.a.a.a_2 reader = new b.a.a.a.a_2(bArr, unknownTagHandler);
                for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                    if (!parseField(reader, this, tag)) {
                        reader.blp();
                    }
                }
                return 0;
            } else if (i != 3) {
                return -1;
            } else {
                b.a.a.a.a_2 reader = (b.a.a.a.a_2) objArr[0];
                RangeItem rangeItem = (RangeItem) objArr[1];
                switch (((Integer) objArr[2]).intValue()) {
                    case 1:
                        rangeItem.minValue = reader.blg();
                        break;
                    case 2:
                        rangeItem.maxValue = reader.blg();
                        break;
                    default:
                        i2 = -1;
                        break;
                }
                return i2;
            }
        }
    }
}
