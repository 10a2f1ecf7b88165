/*
 * Encodes and decodes a message that holds one required DeviceInfo (field 1, itemA) and an int
 * (field 2, countA). The int is always written and always counted in the size, even when it is
 * zero, whereas itemA counts only when non-null. Writing and full parsing both throw b.a.a.b_2 if
 * itemA is null. Bytes that lack field 2 leave countA at its current value.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ItemListRequest12 extends ProtoMessage {
    public DeviceInfo itemA;
    public int countA;

    // method 0 writes, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int method, Object... args) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 outputStream = (b.a.a.c.a_2) args[0];
            // The required check comes first, so a missing itemA throws before the count is
            // written.
            if (this.itemA == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.itemA != null) {
                outputStream.bM(1, this.itemA.computeSize());
                this.itemA.writeTo(outputStream);
            }
            outputStream.bP(2, this.countA);
            return 0;
        } else if (method == 1) {
            int size;
            if (this.itemA != null) {
                size = b.a.a.a_2.bJ(1, this.itemA.computeSize()) + 0;
            } else {
                size = 0;
            }
            // For example, with itemA null the size is only the field-2 term for countA.
            return size + b.a.a.a_2.bI(2, this.countA);
        } else if (method == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 inputStream = new b.a.a.a.a_2(data, readerConfig);
            for (int tag = inputStream.blo(); tag > 0; tag = inputStream.blo()) {
                if (!readField(inputStream, this, tag)) {
                    inputStream.blp();
                }
            }
            // Only itemA is checked here; countA needs no presence test because an int cannot be
            // null.
            if (this.itemA != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (method != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 parser = (b.a.a.a.a_2) args[0];
            ItemListRequest12 target = (ItemListRequest12) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    // Each byte array from sW(1) becomes a new DeviceInfo, and every pass
                    // overwrites itemA, so the last entry is the one kept. An empty list leaves
                    // itemA as it was.
                    LinkedList items = parser.sW(1);
                    for (int i = 0; i < items.size(); i++) {
                        DeviceInfo item = new DeviceInfo();
                        b.a.a.a.a_2 subReader = new b.a.a.a.a_2((byte[]) items.get(i), readerConfig);
                        boolean status;
                        do {
                            status = item.readField(subReader, item, subReader.blo());
                        } while (status);
                        target.itemA = item;
                    }
                    return 0;
                case 2:
                    // Field 2 is read with blg() and assigned directly to countA.
                    target.countA = parser.blg();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
