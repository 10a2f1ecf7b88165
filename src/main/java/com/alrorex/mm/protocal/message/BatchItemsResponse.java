/*
 * Encodes and decodes a response with an optional deviceInfo submessage at field 1, an int type at
 * field 2 and an items list at field 3, all through one mode-keyed dispatch method. No field is
 * required: a missing deviceInfo is left out of the output and counts as 0 in the size. Field 3 is
 * written with b, sized with a, and read back through bln and blh instead of the per-element
 * submessage loop the other lists here use.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchItemsResponse extends ProtoBaseInfo {
    public int type;
    public LinkedList items = new LinkedList();

    // 0: write, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int i, Object... objArr) throws IOException {
        int length;
        if (i == 0) {
            b.a.a.c.a_2 protoWriter = (b.a.a.c.a_2) objArr[0];
            // deviceInfo is optional here; when it is null, field 1 is left out and no exception
            // is thrown.
            if (this.deviceInfo != null) {
                protoWriter.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(protoWriter);
            }
            protoWriter.writeInt(2, this.type);
            protoWriter.b(3, this.items);
            return 0;
        } else if (i == 1) {
            if (this.deviceInfo != null) {
                length = (b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0) + 0;
            } else {
                length = 0;
            }
            return (length + b.a.a.a_2.bI(2, this.type)) + b.a.a.a_2.a(3, this.items);
        } else if (i == 2) {
            byte[] bArr = (byte[]) objArr[0];
            // Emptied before parsing so a reused instance starts clean; case 3 then replaces the
            // list outright.
            this.items.clear();
            b.a.a.a.a_2 protoReader = new b.a.a.a.a_2(bArr, this.readerConfig);
            int tag = protoReader.nextField();
            while (tag > 0) {
                if (!readField(protoReader, this, tag)) {
                    protoReader.skipField();
                }
                tag = protoReader.nextField();
            }
            // Any subset of fields is accepted, because there is no required-field check after the
            // loop.
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 protoReader2 = (b.a.a.a.a_2) objArr[0];
            BatchItemsResponse batchItemsResponse = (BatchItemsResponse) objArr[1];
            int intValue = ((Integer) objArr[2]).intValue();
            int i2;
            LinkedList list;
            int size;
            boolean hasMore;
            switch (intValue) {
                case 1:
                    // Field 1 bytes are decoded into a ChatMessageItem and stored as deviceInfo;
                    // when sW returns several entries, the last one decoded is kept.
                    list = protoReader2.sW(intValue);
                    size = list.size();
                    for (i2 = 0; i2 < size; i2++) {
                        byte[] bArr2 = (byte[]) list.get(i2);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 protoReader3 = new b.a.a.a.a_2(bArr2, this.readerConfig);
                        hasMore = true;
                        while (hasMore) {
                            hasMore = chatMessageItem.readField(protoReader3, chatMessageItem, protoReader3.nextField());
                        }
                        batchItemsResponse.deviceInfo = chatMessageItem;
                    }
                    return 0;
                case 2:
                    batchItemsResponse.type = protoReader2.readInt();
                    return 0;
                case 3:
                    // The field payload comes from bln as bytes, and a second reader over those
                    // bytes produces, through blh, the whole new items list; a later field 3
                    // overwrites an earlier one.
                    byte[] bytes = protoReader2.bln().getBytes();
                    batchItemsResponse.items = new b.a.a.a.a_2(bytes, this.readerConfig).blh();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
