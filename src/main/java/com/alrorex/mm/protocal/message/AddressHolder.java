/*
 * Wraps one required AddressEntry under field number 1. The nested entry is sized with its own
 * computeSize and output with its own writeTo. Writing and parsing throw b.a.a.b_2 when address is
 * null, while sizing returns 0 in that case. Parsing reads every field number through readField
 * before it checks the required entry.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

import com.alrorex.mm.proto.ProtoMessage;

public final class AddressHolder extends ProtoMessage {
    public AddressEntry address;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int id, Object... args) throws IOException {
        int n;
        if (id == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The required check comes before any call on writer, so a missing address throws with
            // nothing passed to writer.
            if (this.address == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.address != null) {
                writer.bM(1, this.address.computeSize());
                this.address.writeTo(writer);
            }
            return 0;
        } else if (id == 1) {
            if (this.address != null) {
                return 0 + b.a.a.a_2.bJ(1, this.address.computeSize());
            }
            return 0;
        } else if (id == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            for (n = reader.blo(); n > 0; n = reader.blo()) {
                if (!readField(reader, this, n)) {
                    reader.blp();
                }
            }
            // The check runs only after the loop, since field 1 may appear anywhere in the input.
            if (this.address == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (id == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            AddressHolder obj = (AddressHolder) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    // Each byte array from sW(1) becomes a fresh AddressEntry, filled by calling
                    // readField with the next field number from its own reader until readField
                    // returns false. Every pass assigns obj.address, so with two entries the
                    // second replaces the first, and an empty list leaves address as it was.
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
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
