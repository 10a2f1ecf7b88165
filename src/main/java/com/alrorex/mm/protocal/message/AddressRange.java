/*
 * Pairs a required AddressEntry (field 1) with two ints, startIndex and endIndex (fields 2 and 3).
 * The ints are written and sized on every call, whatever their value, including 0. The nested
 * entry is included only when present, and writing and parsing throw b.a.a.b_2 when it is null.
 * Parsing walks the field numbers through readField and only then checks address.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

import com.alrorex.mm.proto.ProtoMessage;

public final class AddressRange extends ProtoMessage {
    public AddressEntry address;

    public int startIndex;

    public int endIndex;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int id, Object... args) throws IOException {
        int n;
        if (id == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.address == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.address != null) {
                writer.bM(1, this.address.computeSize());
                this.address.writeTo(writer);
            }
            // The index fields cannot be null, so they are emitted unconditionally; the size
            // branch adds bI for both to stay consistent with this.
            writer.bP(2, this.startIndex);
            writer.bP(3, this.endIndex);
            return 0;
        } else if (id == 1) {
            n = 0;
            if (this.address != null) {
                n = 0 + b.a.a.a_2.bJ(1, this.address.computeSize());
            }
            // With address null, for example, the result is just bI(2, startIndex) plus bI(3,
            // endIndex).
            return (n + b.a.a.a_2.bI(2, this.startIndex))
                    + b.a.a.a_2.bI(3, this.endIndex);
        } else if (id == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            for (n = reader.blo(); n > 0; n = reader.blo()) {
                if (!readField(reader, this, n)) {
                    reader.blp();
                }
            }
            if (this.address == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (id == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            AddressRange obj = (AddressRange) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    // Each byte array in the list becomes a new AddressEntry, read field by field
                    // until readField returns false; the last one parsed is kept in obj.address.
                    LinkedList list = reader.sW(1);
                    int size = list.size();
                    for (n = 0; n < size; n++) {
                        byte[] item = (byte[]) list.get(n);
                        AddressEntry nestedObj = new AddressEntry();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(item, this.unknownTagHandler);
                        boolean isContinue = true;
                        while (isContinue) {
                            isContinue = nestedObj.readField(
                                    nestedReader,
                                    nestedObj,
                                    nestedReader.blo()
                            );
                        }
                        obj.address = nestedObj;
                    }
                    return 0;
                case 2:
                    // A repeated field 2 or 3 simply overwrites the earlier value.
                    obj.startIndex = reader.blg();
                    return 0;
                case 3:
                    obj.endIndex = reader.blg();
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
