/*
 * Wraps the inherited deviceInfo nested message and a targetName string into a two-field message
 * handled by the mode-switched dispatch method. Both fields are optional, so a query with neither
 * set writes nothing and reports a size of 0. Mode 2 parses a byte array by routing each tag
 * through parseField, which stores decoded values into the instance passed to mode 3.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class TargetQuery extends ProtoBaseInfo {
    public String targetName;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int i, Object... objArr) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) objArr[0];
            // deviceInfo is handed to the writer only when non-null, and its computeSize() result
            // goes in before writeTo emits the body.
            if (deviceInfo != null) {
                writer.bM(1, deviceInfo.computeSize());
                deviceInfo.writeTo(writer);
            }
            if (targetName != null) {
                writer.L(2, targetName);
            }
            return 0;
        } else if (i == 1) {
            // With deviceInfo and targetName both null, size stays 0 and is returned unchanged.
            int size = 0;
            if (deviceInfo != null) {
                size = b.a.a.a_2.bJ(1, deviceInfo.computeSize()) + 0;
            }
            if (targetName != null) {
                return size + b.a.a.b.b.a_2.M(2, targetName);
            }
            return size;
        } else if (i == 2) {
            byte[] bArr = (byte[]) objArr[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(bArr, unknownTagHandler);
            // The loop stops when blo returns zero or less. Tags that parseField rejects are
            // passed to blp rather than ending the parse.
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
            TargetQuery targetQuery = (TargetQuery) objArr[1];
            int fieldNumber = ((Integer) objArr[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    LinkedList list = reader.sW(fieldNumber);
                    int size = list.size();
                    // Each entry replaces deviceInfo with a new ChatMessageItem, so with two
                    // entries the second is kept.
                    for (int i2 = 0; i2 < size; i2++) {
                        byte[] bArr2 = (byte[]) list.get(i2);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bArr2, unknownTagHandler);
                        // read nested fields until parseField reports the end
                        for (boolean z = true; z; z = chatMessageItem.parseField(nestedReader, chatMessageItem, nestedReader.blo())) {
                        }
                        targetQuery.deviceInfo = chatMessageItem;
                    }
                    return 0;
                case 2:
                    targetQuery.targetName = reader.bli();
                    return 0;
                // Any field number other than 1 or 2 returns -1 and leaves the target unchanged.
                default:
                    return -1;
            }
        }
    }
}
