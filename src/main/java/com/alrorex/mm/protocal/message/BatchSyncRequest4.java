/*
 * Encodes and decodes a request with a required userInfo submessage at field 1, an int type at
 * field 2 and a repeated list of PairPayload messages at field 3. One dispatch method handles, by
 * mode code, writing, size summing, whole-array parsing and single-field decoding into a passed-in
 * instance. Whole-array parsing loops over tags through readField, skipping any it returns false
 * for. userInfo must be set before writing and must be present in parsed bytes, or b_2 is thrown.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchSyncRequest4 extends ProtoBase {
    /**
     * Decoded PairPayload entries from field 3, appended in the order they are read.
     */
    public LinkedList entries = new LinkedList();
    public int type;

    // 0: write, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int i, Object... objArr) throws IOException {
        int length;
        if (i == 0) {
            b.a.a.c.a_2 protoWriter = (b.a.a.c.a_2) objArr[0];
            // Writing refuses a message without userInfo, throwing before any of its bytes are
            // emitted.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                protoWriter.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(protoWriter);
            }
            protoWriter.writeInt(2, this.type);
            protoWriter.d(3, 8, this.entries);
            return 0;
        } else if (i == 1) {
            if (this.userInfo != null) {
                // The size pass does not enforce the required field; a null userInfo just
                // contributes 0.
                length = ((b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0) + 0) + 0;
            } else {
                length = 0;
            }
            return (length + b.a.a.a_2.bI(2, this.type)) + b.a.a.a_2.c(3, 8, this.entries);
        } else if (i == 2) {
            byte[] bArr = (byte[]) objArr[0];
            // Reset before reading because case 3 appends; otherwise entries from a previous parse
            // of this instance would remain.
            this.entries.clear();
            b.a.a.a.a_2 protoReader = new b.a.a.a.a_2(bArr, this.readerConfig);
            int tag = protoReader.nextField();
            // Stops on a tag of zero or less; tags that readField returns false for are passed to
            // skipField.
            while (tag > 0) {
                if (!readField(protoReader, this, tag)) {
                    protoReader.skipField();
                }
                tag = protoReader.nextField();
            }
            // Done after all tags are consumed, so field order is free but a missing userInfo
            // still fails the parse.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 protoReader2 = (b.a.a.a.a_2) objArr[0];
            BatchSyncRequest4 batchSyncRequest4 = (BatchSyncRequest4) objArr[1];
            int intValue = ((Integer) objArr[2]).intValue();
            int i2;
            LinkedList list;
            int size;
            boolean hasMore;
            switch (intValue) {
                case 1:
                    // Each byte array from sW is decoded into a ContactItem by its own reader
                    // sharing readerConfig, calling readField until it returns false; the last one
                    // decoded is kept as userInfo.
                    list = protoReader2.sW(intValue);
                    size = list.size();
                    for (i2 = 0; i2 < size; i2++) {
                        byte[] bArr2 = (byte[]) list.get(i2);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 protoReader3 = new b.a.a.a.a_2(bArr2, this.readerConfig);
                        hasMore = true;
                        while (hasMore) {
                            hasMore = contactItem.readField(protoReader3, contactItem, protoReader3.nextField());
                        }
                        batchSyncRequest4.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    batchSyncRequest4.type = protoReader2.readInt();
                    return 0;
                case 3:
                    // Same nested decode, producing one PairPayload per element and appending it
                    // to entries.
                    list = protoReader2.sW(intValue);
                    size = list.size();
                    for (i2 = 0; i2 < size; i2++) {
                        byte[] bArr3 = (byte[]) list.get(i2);
                        PairPayload pairPayload = new PairPayload();
                        b.a.a.a.a_2 protoReader4 = new b.a.a.a.a_2(bArr3, this.readerConfig);
                        hasMore = true;
                        while (hasMore) {
                            hasMore = pairPayload.readField(protoReader4, pairPayload, protoReader4.nextField());
                        }
                        batchSyncRequest4.entries.add(pairPayload);
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
