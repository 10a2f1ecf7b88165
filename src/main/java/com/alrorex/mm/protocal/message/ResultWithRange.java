/*
 * Pairs a required nested ContactItem, kept in the inherited userInfo field, with two int offsets,
 * and moves them to and from bytes through the mode-switched dispatch method. Writing and full
 * parsing both throw b.a.a.b_2 when userInfo is missing, but size computation does not. No
 * relation between startOffset and endOffset is enforced.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ResultWithRange extends ProtoBase {
    public int endOffset;
    public int startOffset;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int i, Object... objArr) throws IOException {
        int size;
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) objArr[0];
            // This throws before anything reaches the writer, so a failed call never writes a
            // partial record.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                writer.bM(1, userInfo.computeSize());
                userInfo.writeTo(writer);
            }
            // Both offsets are primitives and are always written, even when zero.
            writer.bP(2, this.startOffset);
            writer.bP(3, this.endOffset);
            return 0;
        } else if (i == 1) {
            size = 0;
            if (userInfo != null) {
                size = b.a.a.a_2.bJ(1, userInfo.computeSize()) + 0;
            }
            // When userInfo is null, the size is just the entries for fields 2 and 3.
            return size + b.a.a.a_2.bI(2, this.startOffset) + b.a.a.a_2.bI(3, this.endOffset);
        } else if (i == 2) {
            byte[] bArr = (byte[]) objArr[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(bArr, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // The required check runs only after the whole array is consumed, so field 1 may
            // appear in any position. Without it, the parse throws even though the offsets were
            // stored.
            if (userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (i == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) objArr[0];
            ResultWithRange resultWithRange = (ResultWithRange) objArr[1];
            int fieldNumber = ((Integer) objArr[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    LinkedList list = reader.sW(fieldNumber);
                    size = list.size();
                    // Each entry becomes a new ContactItem that replaces userInfo, so only the
                    // last entry remains.
                    for (int i2 = 0; i2 < size; i2++) {
                        byte[] bArr2 = (byte[]) list.get(i2);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bArr2, unknownTagHandler);
                        // read nested fields until parseField reports the end
                        for (boolean z = true; z; z = contactItem.parseField(nestedReader, contactItem, nestedReader.blo())) {
                        }
                        resultWithRange.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    resultWithRange.startOffset = reader.blg();
                    return 0;
                case 3:
                    resultWithRange.endOffset = reader.blg();
                    return 0;
                // Field numbers other than 1 to 3 return -1 and change nothing.
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
