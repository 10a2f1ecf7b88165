/*
 * Carries an operation type, an optional remark and two required ItemDetail messages, and converts
 * them to and from the numbered binary form through the dispatch method. Writing and size
 * calculation follow field order 1 to 4. Both fromItem and toItem must be set before a write, and
 * both must have appeared once a whole byte array has been parsed, or an exception is thrown.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class DualItemRequest extends ProtoMessage {
    public ItemDetail fromItem;
    public int opType;
    public String remark;
    public ItemDetail toItem;

    // opCode 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        int i;
        if (opCode == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Both items are checked up front, so the exception comes before any field is written.
            if (this.fromItem == null || this.toItem == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            // opType has no null state and is always written, a zero included.
            writer.writeInt(1, this.opType);
            if (this.remark != null) {
                writer.writeString(2, this.remark);
            }
            if (this.fromItem != null) {
                writer.writeMessageHeader(3, this.fromItem.computeSize());
                this.fromItem.writeTo(writer);
            }
            if (this.toItem != null) {
                writer.writeMessageHeader(4, this.toItem.computeSize());
                this.toItem.writeTo(writer);
            }
            return 0;
        } else if (opCode == 1) {
            // The size terms mirror the writes: opType always, remark only when non-null, and each
            // item as a nested term. This pass does not enforce the required items, so with both
            // items null it still returns the opType and remark terms.
            i = b.a.a.a_2.bI(1, this.opType) + 0;
            if (this.remark != null) {
                i += b.a.a.b.b.a_2.M(2, this.remark);
            }
            if (this.fromItem != null) {
                i += b.a.a.a_2.bJ(3, this.fromItem.computeSize());
            }
            return this.toItem != null ? i + b.a.a.a_2.bJ(4, this.toItem.computeSize()) : i;
        } else if (opCode == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], this.unknownTagHandler);
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
            if (this.fromItem == null || this.toItem == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (opCode != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            DualItemRequest dualItemRequest = (DualItemRequest) args[1];
            // i holds the field number until readMessages consumes it, and is then reused as the
            // loop counter. Moving the readMessages call after the counter is reset would pass the
            // wrong number.
            i = ((Integer) args[2]).intValue();
            switch (i) {
                case 1:
                    dualItemRequest.opType = reader.readInt();
                    return 0;
                case 2:
                    dualItemRequest.remark = reader.readString();
                    return 0;
                case 3:
                    // Each byte array in the list becomes a new ItemDetail. Because the assignment
                    // happens inside the loop, the last entry wins when field 3 appears more than
                    // once.
                    LinkedList fromList = reader.readMessages(i);
                    int size = fromList.size();
                    for (i = 0; i < size; i++) {
                        byte[] fromData = (byte[]) fromList.get(i);
                        ItemDetail itemDetail = new ItemDetail();
                        b.a.a.a.a_2 fromReader = new b.a.a.a.a_2(fromData, this.unknownTagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            hasMore = itemDetail.parseField(fromReader, itemDetail, fromReader.nextFieldNumber());
                        }
                        dualItemRequest.fromItem = itemDetail;
                    }
                    return 0;
                case 4:
                    // Field 4 fills toItem in the same way, again keeping only the last entry.
                    LinkedList toList = reader.readMessages(i);
                    int toSize = toList.size();
                    for (i = 0; i < toSize; i++) {
                        byte[] toData = (byte[]) toList.get(i);
                        ItemDetail toDetail = new ItemDetail();
                        b.a.a.a.a_2 toReader = new b.a.a.a.a_2(toData, this.unknownTagHandler);
                        boolean hasMoreTo = true;
                        while (hasMoreTo) {
                            hasMoreTo = toDetail.parseField(toReader, toDetail, toReader.nextFieldNumber());
                        }
                        dualItemRequest.toItem = toDetail;
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
