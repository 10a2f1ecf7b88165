/*
 * Encodes and decodes a response whose only required part is the BufferMessage item at tag 4; the
 * inherited deviceInfo at tag 1 and the string message at tag 7 are optional, and the int fields
 * count, startSeq, retCode, version and total sit at tags 2, 3, 5, 6 and 8. Writing and sizing
 * follow tag order 1 to 8, not the order in which the fields are declared. Parsing loops over tags
 * via readField and then rejects input that lacks tag 4, and op 3 fills one field on the instance
 * passed in args[1].
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncResponse4 extends ProtoBaseInfo {

    /**
     * Required: a null item makes op 0 throw before writing and op 2 throw after parsing.
     */
    public BufferMessage item; 

    public int retCode; 

    public int version; 

    public String message; 

    public int count; 

    public int startSeq; 

    public int total; 

    // op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Only item is checked; deviceInfo may be null and is then skipped.
            if (this.item == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.deviceInfo != null) {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            // The ints are written even when zero, so every encoded response carries tags 2, 3, 5,
            // 6 and 8.
            writer.bP(2, this.count);
            writer.bP(3, this.startSeq);
            if (this.item != null) {
                writer.bM(4, this.item.computeSize());
                this.item.writeTo(writer);
            }
            writer.bP(5, this.retCode);
            writer.bP(6, this.version);
            if (this.message != null) {
                writer.L(7, this.message);
            }
            writer.bP(8, this.total);
            return 0;
        } else if (i == 1) {
            // The size is built in tag order: the optional deviceInfo, two ints, the optional
            // item, two more ints, the optional message, and total added last.
            int length;
            int i2 = 0;
            if (this.deviceInfo != null) {
                i2 = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            }
            int length2 = i2 + b.a.a.a_2.bI(2, this.count) + b.a.a.a_2.bI(3, this.startSeq);
            if (this.item != null) {
                length2 += b.a.a.a_2.bJ(4, this.item.computeSize());
            }
            int length3 = length2 + b.a.a.a_2.bI(5, this.retCode) + b.a.a.a_2.bI(6, this.version);
            if (this.message != null) {
                length = length3 + b.a.a.b.b.a_2.M(7, this.message);
            } else {
                length = length3;
            }
            return b.a.a.a_2.bI(8, this.total) + length;
        } else if (i == 2) {
            byte[] data = (byte[]) args[0];
            // Nothing is reset before parsing, so fields whose tags are absent keep their prior
            // values.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.tagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            if (this.item == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SyncResponse4 SyncResponse4 = (SyncResponse4) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    // Tag 1 is decoded as a ChatMessageItem and stored in deviceInfo; with several
                    // occurrences, each one replaces the previous.
                    LinkedList list = reader.sW(intValue);
                    int size = list.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        byte[] itemData = (byte[]) list.get(i3);
                        ChatMessageItem per_item_info = new ChatMessageItem();
                        b.a.a.a.a_2 fieldReader = new b.a.a.a.a_2(itemData, this.tagHandler);
                        for (boolean more = true; more; more = per_item_info.readField(fieldReader, per_item_info, fieldReader.blo())) {
                        }
                        SyncResponse4.deviceInfo = per_item_info;
                    }
                    return 0;
                case 2:
                    SyncResponse4.count = reader.blg();
                    return 0;
                case 3:
                    SyncResponse4.startSeq = reader.blg();
                    return 0;
                case 4:
                    // Tag 4 is decoded into a fresh BufferMessage per occurrence, and the last one
                    // becomes item, which the op 2 check then requires to be non-null.
                    LinkedList list2 = reader.sW(intValue);
                    int size2 = list2.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        byte[] itemData2 = (byte[]) list2.get(i4);
                        BufferMessage BufferMessage = new BufferMessage();
                        b.a.a.a.a_2 fieldReader2 = new b.a.a.a.a_2(itemData2, this.tagHandler);
                        for (boolean more2 = true; more2; more2 = BufferMessage.readField(fieldReader2, BufferMessage, fieldReader2.blo())) {
                        }
                        SyncResponse4.item = BufferMessage;
                    }
                    return 0;
                case 5:
                    SyncResponse4.retCode = reader.blg();
                    return 0;
                case 6:
                    SyncResponse4.version = reader.blg();
                    return 0;
                case 7:
                    // The string at tag 7 is read with reader.bli, unlike the int tags, which use
                    // reader.blg.
                    SyncResponse4.message = reader.bli();
                    return 0;
                case 8:
                    SyncResponse4.total = reader.blg();
                    return 0;
                default:
                    // Tags outside 1 to 8 return -1.
                    return -1;
            }
        }
    }
}
