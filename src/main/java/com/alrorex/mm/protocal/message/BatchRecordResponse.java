/*
 * Encodes and decodes a response with an optional deviceInfo submessage at field 1, an int type at
 * field 2 and a repeated list of DeviceInfo messages at field 3. A single dispatch method selects
 * by mode between writing, size summing, parsing a whole byte array and decoding one tagged field
 * into a target instance. No field is required, so writing and parsing never throw for a missing
 * deviceInfo. Field 3 uses the same d and c calls and the same per-element nested decode as the
 * request lists.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchRecordResponse extends ProtoBaseInfo {
    public int type;
    /**
     * Holds decoded DeviceInfo entries from field 3; cleared at the start of each whole-array
     * parse.
     */
    public LinkedList records = new LinkedList();

    // 0: write, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int i, Object... objArr) throws IOException {
        int length;
        if (i == 0) {
            b.a.a.c.a_2 protoWriter = (b.a.a.c.a_2) objArr[0];
            // Optional field: a null deviceInfo simply leaves field 1 out of the output.
            if (this.deviceInfo != null) {
                protoWriter.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(protoWriter);
            }
            protoWriter.writeInt(2, this.type);
            protoWriter.d(3, 8, this.records);
            return 0;
        } else if (i == 1) {
            if (this.deviceInfo != null) {
                // The size matches the write path; with deviceInfo null the result is only the
                // type and records terms.
                length = (b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0) + 0;
            } else {
                length = 0;
            }
            return (length + b.a.a.a_2.bI(2, this.type)) + b.a.a.a_2.c(3, 8, this.records);
        } else if (i == 2) {
            byte[] bArr = (byte[]) objArr[0];
            // Case 3 appends, so this reset keeps records from an earlier parse out of the new
            // result.
            this.records.clear();
            b.a.a.a.a_2 protoReader = new b.a.a.a.a_2(bArr, this.readerConfig);
            int tag = protoReader.nextField();
            // Reads until nextField returns zero or less, passing any tag that readField returns
            // false for to skipField.
            while (tag > 0) {
                if (!readField(protoReader, this, tag)) {
                    protoReader.skipField();
                }
                tag = protoReader.nextField();
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 protoReader2 = (b.a.a.a.a_2) objArr[0];
            BatchRecordResponse batchRecordResponse = (BatchRecordResponse) objArr[1];
            int intValue = ((Integer) objArr[2]).intValue();
            int i2;
            LinkedList list;
            int size;
            boolean hasMore;
            switch (intValue) {
                case 1:
                    // Each byte array from sW is decoded into a new ChatMessageItem with its own
                    // reader sharing readerConfig; the last one decoded becomes deviceInfo.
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
                        batchRecordResponse.deviceInfo = chatMessageItem;
                    }
                    return 0;
                case 2:
                    batchRecordResponse.type = protoReader2.readInt();
                    return 0;
                case 3:
                    // Each element becomes a DeviceInfo built by repeated readField calls until it
                    // returns false, then is appended to records.
                    list = protoReader2.sW(intValue);
                    size = list.size();
                    for (i2 = 0; i2 < size; i2++) {
                        byte[] bArr3 = (byte[]) list.get(i2);
                        DeviceInfo deviceInfo = new DeviceInfo();
                        b.a.a.a.a_2 protoReader4 = new b.a.a.a.a_2(bArr3, this.readerConfig);
                        hasMore = true;
                        while (hasMore) {
                            hasMore = deviceInfo.readField(protoReader4, deviceInfo, protoReader4.nextField());
                        }
                        batchRecordResponse.records.add(deviceInfo);
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
