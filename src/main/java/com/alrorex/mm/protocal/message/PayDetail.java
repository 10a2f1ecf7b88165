/*
 * Encodes and decodes a record made of a long timestamp (field 1), an int count (field 2), a
 * nested ItemDetail (field 3) and an int sortOrder (field 4). The nested detail is required.
 * Writing throws before emitting anything, and parsing throws after reading all input if detail is
 * still null. The three scalar fields are always written and counted, even at zero.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class PayDetail extends ProtoMessage {

    /**
     * The only long field in this message: it is written with writer.j, sized with h and read with
     * blm.
     */
    public long timestamp;
    public int count;
    public ItemDetail detail;
    public int sortOrder;

    // op 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int temp = 0;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.detail == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            // Fields are written in number order, and the size of detail is passed to bM ahead of
            // its writeTo.
            writer.j(1, this.timestamp);
            writer.bP(2, this.count);
            if (this.detail != null) {
                writer.bM(3, this.detail.computeSize());
                this.detail.writeTo(writer);
            }
            writer.bP(4, this.sortOrder);
        } else if (op == 1) {
            // Sizing has no required check, so with detail null it returns just the three scalar
            // terms.
            temp += b.a.a.a_2.h(1, this.timestamp);
            temp += b.a.a.a_2.bI(2, this.count);
            if (this.detail != null) {
                temp += b.a.a.a_2.bJ(3, this.detail.computeSize());
            }
            temp += b.a.a.a_2.bI(4, this.sortOrder);
        } else if (op == 2) {
            byte[] rawData = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(rawData, unknownTagHandler);
            for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
            // Input missing field 3 throws here, although timestamp, count and sortOrder already
            // read stay set.
            if (this.detail == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            PayDetail message = (PayDetail) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();

            switch (fieldNumber) {
                case 1:
                    message.timestamp = reader.blm();
                    break;
                case 2:
                    message.count = reader.blg();
                    break;
                case 3:
                    // Repeated field-3 entries each build a new ItemDetail, and the last one
                    // replaces the others. An entry's nested loop ends as soon as its parseField
                    // returns false.
                    LinkedList detailList = reader.sW(3);
                    for (int i = 0; i < detailList.size(); i++) {
                        byte[] bytes = (byte[]) detailList.get(i);
                        ItemDetail item = new ItemDetail();
                        b.a.a.a.a_2 innerReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            int fn = innerReader.blo();
                            hasMore = item.parseField(innerReader, item, fn);
                        }
                        message.detail = item;
                    }
                    break;
                case 4:
                    message.sortOrder = reader.blg();
                    break;
                default:
                    // Unknown numbers return -1; known ones fall through to return temp, which is
                    // 0 here.
                    return -1;
            }
        } else {
            return -1;
        }
        return temp;
    }
}
