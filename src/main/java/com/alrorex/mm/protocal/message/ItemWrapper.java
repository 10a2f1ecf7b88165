/*
 * Pairs an optional requestId string with a required Coordinates payload and converts them to and
 * from the numbered binary form through the dispatch method. A write or a whole-array parse throws
 * when payload is absent.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ItemWrapper extends ProtoMessage {
    public String requestId;
    public Coordinates payload;

    // opCode 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        int intValue;
        if (opCode == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // payload is checked before anything is written; requestId may be null and is then
            // left out of the output.
            if (this.payload == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.requestId != null) {
                writer.writeString(1, this.requestId);
            }
            if (this.payload != null) {
                writer.writeMessageHeader(2, this.payload.computeSize());
                this.payload.writeTo(writer);
            }
            return 0;
        } else if (opCode == 1) {
            // The size is the requestId term when present plus the payload nested term. With
            // requestId null it is just the payload term, and it is 0 when payload is also null,
            // because no required check is made here.
            intValue = 0;
            if (this.requestId != null) {
                intValue = b.a.a.b.b.a_2.M(1, this.requestId) + 0;
            }
            return this.payload != null ? intValue + b.a.a.a_2.bJ(2, this.payload.computeSize()) : intValue;
        } else if (opCode == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], this.unknownTagHandler);
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
            if (this.payload != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (opCode != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ItemWrapper itemWrapper = (ItemWrapper) args[1];
            // intValue holds the field number until readMessages consumes it, and then becomes the
            // loop index.
            intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    itemWrapper.requestId = reader.readString();
                    return 0;
                case 2:
                    // Each entry for field 2 is decoded into a fresh Coordinates, and only the
                    // last one is kept in payload.
                    LinkedList list = reader.readMessages(intValue);
                    int size = list.size();
                    for (intValue = 0; intValue < size; intValue++) {
                        byte[] data = (byte[]) list.get(intValue);
                        Coordinates coordinates = new Coordinates();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            hasMore = coordinates.parseField(nestedReader, coordinates, nestedReader.nextFieldNumber());
                        }
                        itemWrapper.payload = coordinates;
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
