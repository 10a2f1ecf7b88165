/*
 * Encodes, sizes and decodes a ten-field request through one dispatch method keyed by operation
 * code. Six nested fields are required: the inherited userInfo (field 1) plus baseInfo, extraInfo,
 * routeInfo, targetInfo and clientExtra (fields 2, 3, 4, 7 and 8). Writing checks them before any
 * output, and parsing checks them after the tag loop. seq (field 5) is written on every call,
 * items (field 6) is a repeated list of ProfileSyncRequest2, and name and description (fields 9
 * and 10) are optional strings. The write and size branches walk fields 1 to 10 in the same order
 * under the same null checks, so they must change together.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemSyncRequest extends ProtoBase {
    /**
     * Field 8, required; parsing fills it from a BufferMessage.
     */
    public BufferMessage clientExtra;
    public String description;
    /**
     * One of four StringValue members that differ only by field number: extraInfo is 3, routeInfo
     * 4, targetInfo 7 and baseInfo 2. A number changed in one branch but not the others would read
     * a value into the wrong member.
     */
    public StringValue extraInfo;
    /**
     * Repeated field 6. It is cleared at each parse and gains one entry per element read.
     */
    public LinkedList<ProfileSyncRequest2> items = new LinkedList();
    public String name;
    public StringValue routeInfo;
    /**
     * Field 5, written on every call even when 0, since an int has no null state.
     */
    public int seq;
    public StringValue targetInfo;
    public StringValue baseInfo;

    // operation 0 writes, 1 computes the size, 2 parses a buffer, 3 reads a single field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // A null among the six required members throws before the writer receives any field.
            // name and description are not part of this check.
            if (this.userInfo == null || this.baseInfo == null || this.extraInfo == null || this.routeInfo == null || this.targetInfo == null || this.clientExtra == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            if (this.baseInfo != null) {
                writer.bM(2, this.baseInfo.computeSize());
                this.baseInfo.writeTo(writer);
            }
            if (this.extraInfo != null) {
                writer.bM(3, this.extraInfo.computeSize());
                this.extraInfo.writeTo(writer);
            }
            if (this.routeInfo != null) {
                writer.bM(4, this.routeInfo.computeSize());
                this.routeInfo.writeTo(writer);
            }
            // seq and items come between routeInfo and targetInfo because output follows ascending
            // field number, not declaration order.
            writer.bP(5, this.seq);
            writer.d(6, 8, this.items);
            if (this.targetInfo != null) {
                writer.bM(7, this.targetInfo.computeSize());
                this.targetInfo.writeTo(writer);
            }
            if (this.clientExtra != null) {
                writer.bM(8, this.clientExtra.computeSize());
                this.clientExtra.writeTo(writer);
            }
            if (this.name != null) {
                writer.L(9, this.name);
            }
            if (this.description != null) {
                writer.L(10, this.description);
            }
            return 0;
        } else if (i == 1) {
            int total;
            // The total starts at 0, or at field 1's term, and then adds one term per field in the
            // write branch's order. seq and items always contribute, matching their unconditional
            // writes.
            if (this.userInfo != null) {
                total = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            } else {
                total = 0;
            }
            if (this.baseInfo != null) {
                total += b.a.a.a_2.bJ(2, this.baseInfo.computeSize());
            }
            if (this.extraInfo != null) {
                total += b.a.a.a_2.bJ(3, this.extraInfo.computeSize());
            }
            if (this.routeInfo != null) {
                total += b.a.a.a_2.bJ(4, this.routeInfo.computeSize());
            }
            total = (total + b.a.a.a_2.bI(5, this.seq)) + b.a.a.a_2.c(6, 8, this.items);
            if (this.targetInfo != null) {
                total += b.a.a.a_2.bJ(7, this.targetInfo.computeSize());
            }
            if (this.clientExtra != null) {
                total += b.a.a.a_2.bJ(8, this.clientExtra.computeSize());
            }
            if (this.name != null) {
                total += b.a.a.b.b.a_2.M(9, this.name);
            }
            if (this.description != null) {
                return total + b.a.a.b.b.a_2.M(10, this.description);
            }
            return total;
        } else if (i == 2) {
            byte[] data = (byte[]) args[0];
            // Clearing items first stops a repeated parse into the same object from doubling the
            // list, since the field 6 branch only appends.
            this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.tagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // This check runs after every tag is consumed. A buffer lacking, say, field 7 has
            // therefore already assigned the fields it does carry when the exception is thrown.
            if (this.userInfo == null || this.baseInfo == null || this.extraInfo == null || this.routeInfo == null || this.targetInfo == null || this.clientExtra == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ItemSyncRequest itemSyncRequest = (ItemSyncRequest) args[1];
            int intValue = ((Integer) args[2]).intValue();
            // args[0] is the reader, args[1] the request to fill, and args[2] the field number
            // that selects the member. Any number outside 1 to 10 returns -1.
            switch (intValue) {
                case 1:
                    // The list gives one byte array per element. Each is parsed into a new
                    // ContactItem until its parseField returns false, and each overwrites
                    // userInfo, so only the last element survives.
                    LinkedList list = reader.sW(intValue);
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        byte[] bytes = (byte[]) list.get(i2);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        itemSyncRequest.userInfo = item;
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
                        itemSyncRequest.baseInfo = item;
                    }
                    return 0;
                case 3:
                    LinkedList list3 = reader.sW(intValue);
                    int size3 = list3.size();
                    for (int i4 = 0; i4 < size3; i4++) {
                        byte[] bytes = (byte[]) list3.get(i4);
                        StringValue item = new StringValue();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        itemSyncRequest.extraInfo = item;
                    }
                    return 0;
                case 4:
                    LinkedList list4 = reader.sW(intValue);
                    int size4 = list4.size();
                    for (int i5 = 0; i5 < size4; i5++) {
                        byte[] bytes = (byte[]) list4.get(i5);
                        StringValue item = new StringValue();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        itemSyncRequest.routeInfo = item;
                    }
                    return 0;
                case 5:
                    itemSyncRequest.seq = reader.blg();
                    return 0;
                case 6:
                    // Field 6 is the one nested field that appends instead of overwriting: two
                    // elements add two ProfileSyncRequest2 entries to items.
                    LinkedList list5 = reader.sW(intValue);
                    int size5 = list5.size();
                    for (int i6 = 0; i6 < size5; i6++) {
                        byte[] bytes = (byte[]) list5.get(i6);
                        ProfileSyncRequest2 item = new ProfileSyncRequest2();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        itemSyncRequest.items.add(item);
                    }
                    return 0;
                case 7:
                    LinkedList list6 = reader.sW(intValue);
                    int size6 = list6.size();
                    for (int i7 = 0; i7 < size6; i7++) {
                        byte[] bytes = (byte[]) list6.get(i7);
                        StringValue item = new StringValue();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        itemSyncRequest.targetInfo = item;
                    }
                    return 0;
                case 8:
                    // Field 8 is decoded as a BufferMessage. With several elements, the last one
                    // is kept as clientExtra.
                    LinkedList list7 = reader.sW(intValue);
                    int size7 = list7.size();
                    for (int i8 = 0; i8 < size7; i8++) {
                        byte[] bytes = (byte[]) list7.get(i8);
                        BufferMessage item = new BufferMessage();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        itemSyncRequest.clientExtra = item;
                    }
                    return 0;
                case 9:
                    itemSyncRequest.name = reader.bli();
                    return 0;
                case 10:
                    itemSyncRequest.description = reader.bli();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
