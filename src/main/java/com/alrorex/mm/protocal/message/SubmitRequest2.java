/*
 * Encodes, sizes and decodes a message that extends ProtoBaseInfo: field 1 is the inherited
 * deviceInfo, written as a nested message, followed by sessionId (2), retryCount (3), payload (4)
 * and remark (5). payload is the only required field and is checked both before writing and after
 * parsing. When decoding field 1, each chunk is parsed into a ChatMessageItem and stored in
 * deviceInfo.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SubmitRequest2 extends ProtoBaseInfo {

    public String sessionId;
    public String payload;
    public int retryCount;
    public String remark;

    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The check comes before the nested deviceInfo is written, so a null payload throws
            // with nothing passed to the writer.
            if (this.payload == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.deviceInfo != null) {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeFields(writer);
            }
            if (this.sessionId != null) {
                writer.L(2, this.sessionId);
            }
            // retryCount has no null state and is always written, even at zero, while the string
            // fields are only written when set.
            writer.bP(3, this.retryCount);
            if (this.payload != null) {
                writer.L(4, this.payload);
            }
            if (this.remark != null) {
                writer.L(5, this.remark);
            }
            return 0;
        } else if (i == 1) {
            // The size adds the same five parts as the write branch, in the same order, with
            // retryCount always counted.
            int size = 0 + 0;
            if (this.deviceInfo != null) {
                size += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.sessionId != null) {
                size += b.a.a.b.b.a_2.M(2, this.sessionId);
            }
            size += b.a.a.a_2.bI(3, this.retryCount);
            if (this.payload != null) {
                size += b.a.a.b.b.a_2.M(4, this.payload);
            }
            if (this.remark != null) {
                return size + b.a.a.b.b.a_2.M(5, this.remark);
            }
            return size;
        } else if (i == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], this.tagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // A buffer lacking field 4 is read in full and only then rejected.
            if (this.payload == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SubmitRequest2 request2 = (SubmitRequest2) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    // intValue is still 1 here, so sW receives field number 1; the variable then
                    // becomes the chunk index.
                    LinkedList chunks = reader.sW(intValue);
                    int count = chunks.size();
                    for (intValue = 0; intValue < count; intValue++) {
                        byte[] bytes = (byte[]) chunks.get(intValue);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            hasMore = chatMessageItem.readField(itemReader, chatMessageItem, itemReader.blo());
                        }
                        // Each chunk overwrites deviceInfo, so only the ChatMessageItem from the
                        // last chunk remains.
                        request2.deviceInfo = chatMessageItem;
                    }
                    return 0;
                case 2:
                    request2.sessionId = reader.bli();
                    return 0;
                case 3:
                    request2.retryCount = reader.blg();
                    return 0;
                case 4:
                    request2.payload = reader.bli();
                    return 0;
                case 5:
                    request2.remark = reader.bli();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
