/*
 * Encodes, sizes and decodes a six-field request through one dispatch method keyed by operation
 * code. Field 1 is the inherited deviceInfo and is optional, and field 2, baseInfo, is the only
 * required field. Fields 3 and 5 are ints written on every call, field 4 is a repeated list of
 * MediaSync2, and field 6 is an optional BufferMessage. The write and size branches walk fields 1
 * to 6 in the same order under the same null checks, so changing one means changing the other.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncRequest9 extends ProtoBaseInfo {
    public StringValue baseInfo;
    public BufferMessage extraInfo;
    /**
     * Repeated field 4. It is cleared at each parse and gains one entry per element read.
     */
    public LinkedList<MediaSync2> items = new LinkedList();
    public int seq;
    public int type;

    // operation 0 writes, 1 computes the size, 2 parses a buffer, 3 reads a single field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // A null baseInfo throws before the writer receives any field. deviceInfo and
            // extraInfo may be null, and are then left out.
            if (this.baseInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.deviceInfo != null) {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            if (this.baseInfo != null) {
                writer.bM(2, this.baseInfo.computeSize());
                this.baseInfo.writeTo(writer);
            }
            // seq, items and type have no null check: the two ints are written even when 0, and
            // the list is passed even when empty.
            writer.bP(3, this.seq);
            writer.d(4, 8, this.items);
            writer.bP(5, this.type);
            if (this.extraInfo != null) {
                writer.bM(6, this.extraInfo.computeSize());
                this.extraInfo.writeTo(writer);
            }
            return 0;
        } else if (i == 1) {
            int total;
            if (this.deviceInfo != null) {
                total = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            } else {
                total = 0;
            }
            if (this.baseInfo != null) {
                total += b.a.a.a_2.bJ(2, this.baseInfo.computeSize());
            }
            // Fields 3, 4 and 5 are summed together because all three always appear in the output.
            // extraInfo is added last, and only when non-null.
            total = (total + b.a.a.a_2.bI(3, this.seq)) + b.a.a.a_2.c(4, 8, this.items) + b.a.a.a_2.bI(5, this.type);
            if (this.extraInfo != null) {
                return total + b.a.a.a_2.bJ(6, this.extraInfo.computeSize());
            }
            return total;
        } else if (i == 2) {
            byte[] data = (byte[]) args[0];
            // Clearing items first stops a second parse into the same object from adding to the
            // first parse's entries, since the field 4 branch only appends.
            this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.tagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // The required check follows the tag loop, so a buffer missing field 2 has already
            // assigned its other fields when the exception is thrown.
            if (this.baseInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (i == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SyncRequest9 syncRequest9 = (SyncRequest9) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    // Each element's bytes become a new ChatMessageItem, read until its parseField
                    // returns false. Each one overwrites deviceInfo, so of two elements the second
                    // is kept.
                    LinkedList list = reader.sW(intValue);
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        byte[] bytes = (byte[]) list.get(i2);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        syncRequest9.deviceInfo = item;
                    }
                    return 0;
                case 2:
                    LinkedList list2 = reader.sW(intValue);
                    int size2 = list2.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        byte[] bytes = (byte[]) list2.get(i3);
                        StringValue item = new StringValue();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        syncRequest9.baseInfo = item;
                    }
                    return 0;
                case 3:
                    syncRequest9.seq = reader.blg();
                    return 0;
                case 4:
                    LinkedList list3 = reader.sW(intValue);
                    int size3 = list3.size();
                    // Unlike fields 1, 2 and 6, which keep only their last element, every element
                    // here is appended as a new MediaSync2.
                    for (int i4 = 0; i4 < size3; i4++) {
                        byte[] bytes = (byte[]) list3.get(i4);
                        MediaSync2 item = new MediaSync2();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        syncRequest9.items.add(item);
                    }
                    return 0;
                case 5:
                    syncRequest9.type = reader.blg();
                    return 0;
                case 6:
                    LinkedList list4 = reader.sW(intValue);
                    int size4 = list4.size();
                    for (int i5 = 0; i5 < size4; i5++) {
                        byte[] bytes = (byte[]) list4.get(i5);
                        BufferMessage item = new BufferMessage();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        syncRequest9.extraInfo = item;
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
