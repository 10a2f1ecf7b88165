/*
 * Serializes and parses a four-field message through one dispatch method chosen by an integer
 * mode. Mode 0 sends fields to a writer, mode 1 totals their encoded sizes, mode 2 walks a byte
 * array tag by tag, and mode 3 stores one decoded field into the object passed to it. Mode 2 hands
 * each tag to parseField, so field numbers 1 to 4 must stay the same in all four branches. Field 1
 * is the inherited deviceInfo, which holds a nested ChatMessageItem, fields 2 and 4 are optional
 * strings, and field 3 is the int sceneType.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchSyncRequest5 extends ProtoBaseInfo {
    public String extraInfo;
    public String targetName;
    public int sceneType;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int i, Object... objArr) throws IOException {
        int size;
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) objArr[0];
            // A null object field is skipped rather than written as empty. Mode 1 applies the same
            // null checks, so the computed size matches what is actually written.
            if (deviceInfo != null) {
                writer.bM(1, deviceInfo.computeSize());
                deviceInfo.writeTo(writer);
            }
            if (targetName != null) {
                writer.L(2, targetName);
            }
            // sceneType is a primitive, so it is always written, even when it is zero.
            writer.bP(3, this.sceneType);
            if (this.extraInfo != null) {
                writer.L(4, this.extraInfo);
            }
            return 0;
        } else if (i == 1) {
            size = 0;
            if (deviceInfo != null) {
                size = b.a.a.a_2.bJ(1, deviceInfo.computeSize()) + 0;
            }
            if (targetName != null) {
                size += b.a.a.b.b.a_2.M(2, targetName);
            }
            size += b.a.a.a_2.bI(3, sceneType);
            if (this.extraInfo != null) {
                return size + b.a.a.b.b.a_2.M(4, this.extraInfo);
            }
            return size;
        } else if (i == 2) {
            byte[] bArr = (byte[]) objArr[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(bArr, unknownTagHandler);
            // The loop ends as soon as blo returns zero or less. Any tag that parseField does not
            // accept is passed to blp, and the parse continues.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (i == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) objArr[0];
            BatchSyncRequest5 batchSyncRequest5 = (BatchSyncRequest5) objArr[1];
            int fieldNumber = ((Integer) objArr[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    LinkedList list = reader.sW(fieldNumber);
                    size = list.size();
                    // Each entry becomes a fresh ChatMessageItem and is assigned to deviceInfo. If
                    // field 1 arrives three times, only the third entry is kept.
                    for (int i2 = 0; i2 < size; i2++) {
                        byte[] bArr2 = (byte[]) list.get(i2);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bArr2, unknownTagHandler);
                        // read nested fields until parseField reports the end
                        for (boolean z = true; z; z = chatMessageItem.parseField(nestedReader, chatMessageItem, nestedReader.blo())) {
                        }
                        batchSyncRequest5.deviceInfo = chatMessageItem;
                    }
                    return 0;
                case 2:
                    batchSyncRequest5.targetName = reader.bli();
                    return 0;
                case 3:
                    batchSyncRequest5.sceneType = reader.blg();
                    return 0;
                case 4:
                    batchSyncRequest5.extraInfo = reader.bli();
                    return 0;
                // An unknown field number returns -1 and leaves the target object unchanged.
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
