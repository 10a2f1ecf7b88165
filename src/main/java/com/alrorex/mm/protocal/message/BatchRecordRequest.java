/*
 * Encodes and decodes a request with a required userInfo submessage at field 1, an int type at
 * field 2 and a repeated list of SessionInfo2 messages at field 3. Its one dispatch method chooses
 * by mode code between writing, size summing, parsing a whole byte array and decoding one field
 * into a given instance. Parsing feeds each tag to readField and skips those it returns false for.
 * A missing userInfo makes both writing and whole-array parsing throw b_2, though the size pass
 * tolerates it.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchRecordRequest extends ProtoBase {
    /**
     * Parsed field 3 entries, one SessionInfo2 per element; mode 2 empties it before reading.
     */
    public LinkedList records = new LinkedList();
    public int type;

    // 0: write, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int i, Object... objArr) throws IOException {
        int length;
        if (i == 0) {
            b.a.a.c.a_2 protoWriter = (b.a.a.c.a_2) objArr[0];
            // Required-field guard: with userInfo null, nothing of this message is written and b_2
            // is thrown.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                protoWriter.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(protoWriter);
            }
            protoWriter.writeInt(2, this.type);
            protoWriter.d(3, 8, this.records);
            return 0;
        } else if (i == 1) {
            if (this.userInfo != null) {
                // A null userInfo adds 0 here instead of throwing, so this size can be computed
                // for a message mode 0 would refuse.
                length = ((b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0) + 0) + 0;
            } else {
                length = 0;
            }
            return (length + b.a.a.a_2.bI(2, this.type)) + b.a.a.a_2.c(3, 8, this.records);
        } else if (i == 2) {
            byte[] bArr = (byte[]) objArr[0];
            // Needed because case 3 appends; without it a second parse into the same instance
            // would keep the first parse's records.
            this.records.clear();
            b.a.a.a.a_2 protoReader = new b.a.a.a.a_2(bArr, this.readerConfig);
            int tag = protoReader.nextField();
            // The loop ends when nextField gives a tag of zero or less; tags that readField
            // returns false for are passed to skipField.
            while (tag > 0) {
                if (!readField(protoReader, this, tag)) {
                    protoReader.skipField();
                }
                tag = protoReader.nextField();
            }
            // Checked after the full read so userInfo may appear anywhere in the bytes; absent
            // entirely, the parse throws.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 protoReader2 = (b.a.a.a.a_2) objArr[0];
            BatchRecordRequest batchRecordRequest = (BatchRecordRequest) objArr[1];
            int intValue = ((Integer) objArr[2]).intValue();
            int i2;
            LinkedList list;
            int size;
            boolean hasMore;
            switch (intValue) {
                case 1:
                    // Each byte array from sW is one encoded submessage, decoded by its own reader
                    // sharing readerConfig until readField returns false; with repeated copies of
                    // field 1 the last decoded ContactItem becomes userInfo.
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
                        batchRecordRequest.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    batchRecordRequest.type = protoReader2.readInt();
                    return 0;
                case 3:
                    // Decoded like field 1, except each SessionInfo2 is appended to records.
                    list = protoReader2.sW(intValue);
                    size = list.size();
                    for (i2 = 0; i2 < size; i2++) {
                        byte[] bArr3 = (byte[]) list.get(i2);
                        SessionInfo2 sessionInfo2 = new SessionInfo2();
                        b.a.a.a.a_2 protoReader4 = new b.a.a.a.a_2(bArr3, this.readerConfig);
                        hasMore = true;
                        while (hasMore) {
                            hasMore = sessionInfo2.readField(protoReader4, sessionInfo2, protoReader4.nextField());
                        }
                        batchRecordRequest.records.add(sessionInfo2);
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
