/*
 * Carries an optional deviceInfo sub-message from ProtoBaseInfo, filled as a ChatMessageItem under
 * tag 1, and an optional content string under tag 2. Conversion runs through dispatch, where type
 * 0 writes, type 1 sizes, type 2 parses a byte array and type 3 sets one field for a tag.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

@SuppressWarnings("rawtypes")
public final class ContactRequest3 extends ProtoBaseInfo {

    public String content;

    @Override
    protected final int dispatch(int type, Object... args) throws IOException {
        if (type == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // Nothing here is required, so an object with both fields null writes nothing and
            // sizes to 0.
            if (this.deviceInfo != null) {
                // The value from computeSize goes out with tag 1 ahead of writeTo, and type 1 adds
                // the matching bJ(1, ...) amount; both branches must use the same tag.
                output.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }
            if (this.content != null) output.L(2, this.content);
            return 0;
        }
        if (type == 1) {
            int size = 0;
            if (this.deviceInfo != null) size += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            if (this.content != null) size += b.a.a.b.b.a_2.M(2, this.content);
            return size;
        }
        if (type == 2) {
            byte[] buf = (byte[]) args[0];
            b.a.a.a.a_2 input = new b.a.a.a.a_2(buf, readerConfig);
            int tag = input.blo();
            while(tag > 0) {
                // Tags readField does not accept lead to input.blp(); type 3 answers -1 for any
                // tag other than 1 or 2.
                if (!readField(input, this, tag)) {
                    input.blp();
                }
                tag = input.blo();
            }
            return 0;
        }
        if (type == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ContactRequest3 obj = (ContactRequest3) args[1];
            int tag = (Integer) args[2];
            switch (tag) {
                case 1: {
                    LinkedList list = reader.sW(tag);
                    int size = list.size();
                    // For each byte array under tag 1 a new ChatMessageItem is parsed and
                    // assigned, so the last one wins.
                    for (int i = 0; i < size; i++) {
                        byte[] data = (byte[]) list.get(i);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, readerConfig);
                        boolean flag = true;
                        while (flag) {
                            int t = itemReader.blo();
                            flag = item.readField(itemReader, item, t);
                        }
                        obj.deviceInfo = item;
                    }
                    return 0;
                }
                case 2: obj.content = reader.bli(); return 0;
                default: return -1;
            }
        }
        return -1;
    }
}
