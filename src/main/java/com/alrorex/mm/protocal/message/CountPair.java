/*
 * Carries a required nested ContactItem in the inherited userInfo field, plus the ints pageIndex
 * and pageSize, and converts them to and from bytes through the mode-switched dispatch method.
 * userInfo is mandatory: writing, or parsing a whole byte array, throws b.a.a.b_2 when it is
 * absent. Mode 1 alone tolerates null and simply leaves out its size.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class CountPair extends ProtoBase {
    public int pageIndex;
    public int pageSize;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int i, Object... objArr) throws IOException {
        int size;
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) objArr[0];
            // The required-field check runs before any write call, so a missing userInfo leaves
            // the writer untouched.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                writer.bM(1, userInfo.computeSize());
                userInfo.writeTo(writer);
            }
            writer.bP(2, this.pageIndex);
            writer.bP(3, this.pageSize);
            return 0;
        } else if (i == 1) {
            size = 0;
            if (userInfo != null) {
                size = b.a.a.a_2.bJ(1, userInfo.computeSize()) + 0;
            }
            // Both ints are always counted. With userInfo null, the result is just the field 2 and
            // field 3 entries.
            return size + b.a.a.a_2.bI(2, this.pageIndex) + b.a.a.a_2.bI(3, this.pageSize);
        } else if (i == 2) {
            byte[] bArr = (byte[]) objArr[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(bArr, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // Validation runs only after every tag is consumed, so field 1 may appear anywhere in
            // the input. If it never appears, the parse throws even though pageIndex and pageSize
            // were already filled in.
            if (userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (i == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) objArr[0];
            CountPair countPair = (CountPair) objArr[1];
            int fieldNumber = ((Integer) objArr[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    LinkedList list = reader.sW(fieldNumber);
                    size = list.size();
                    // Each entry yields a new ContactItem that overwrites userInfo, so the last
                    // entry is the one kept.
                    for (int i2 = 0; i2 < size; i2++) {
                        byte[] bArr2 = (byte[]) list.get(i2);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bArr2, unknownTagHandler);
                        // read nested fields until parseField reports the end
                        for (boolean z = true; z; z = contactItem.parseField(nestedReader, contactItem, nestedReader.blo())) {
                        }
                        countPair.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    countPair.pageIndex = reader.blg();
                    return 0;
                case 3:
                    countPair.pageSize = reader.blg();
                    return 0;
                // Unknown field numbers give -1.
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
