/*
 * Writes, sizes or parses a message of two optional nested messages, chosen by the op given to
 * dispatch: the inherited deviceInfo at field 1, which op 3 fills with a ChatMessageItem, and a
 * SyncResponse at field 2. Nothing is required and nothing is cleared, so a parse overwrites only
 * the fields present in the input and leaves the rest as they were.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ListRequest extends ProtoBaseInfo {
    /**
     * Field 2; when null it is neither written nor counted in the size.
     */
    public SyncResponse detail;

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int base = 0;
        int code = -1;
        int size;
        LinkedList list;
        byte[] data;
        b.a.a.a.a_2 reader;
        boolean hasMore;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (deviceInfo != null) {
                // Each nested message is framed by its field number and computed size, then its
                // own bytes are written.
                writer.writeMessageHeader(1, deviceInfo.computeSize());
                deviceInfo.writeTo(writer);
            }
            if (detail != null) {
                writer.writeMessageHeader(2, detail.computeSize());
                detail.writeTo(writer);
            }
            code = 0;
        } else if (op == 1) {
            if (deviceInfo != null) {
                base = 0 + b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            // With both fields null the size is 0; with only deviceInfo set it is the field 1 term
            // alone.
            code = detail != null ? base + b.a.a.a_2.bJ(2, detail.computeSize()) : base;
        } else if (op == 2) {
            data = (byte[]) args[0];
            reader = new b.a.a.a.a_2(data, readerConfig);
            code = reader.nextFieldNumber();
            while (code > 0) {
                if (!parseField(reader, this, code)) {
                    reader.skipField();
                }
                code = reader.nextFieldNumber();
            }
            code = 0;
        } else if (op == 3) {
            reader = (b.a.a.a.a_2) args[0];
            ListRequest listRequest = (ListRequest) args[1];
            // code first holds the field number and is then reused as the loop index, hence the
            // reset to 0 after each loop.
            code = ((Integer) args[2]).intValue();
            b.a.a.a.a_2 newRead;
            boolean more;
            switch (code) {
                case 1:
                    // Each embedded value becomes a fresh ChatMessageItem parsed until parseField
                    // returns false; if field 1 appears twice, the later one wins.
                    list = reader.sW(code);
                    size = list.size();
                    for (code = 0; code < size; ++code) {
                        data = (byte[]) list.get(code);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        newRead = new b.a.a.a.a_2(data, readerConfig);
                        hasMore = true;
                        while (hasMore) {
                            hasMore = chatMessageItem.parseField(newRead, chatMessageItem, newRead.nextFieldNumber());
                        }
                        listRequest.deviceInfo = chatMessageItem;
                    }
                    code = 0;
                    break;
                case 2:
                    list = reader.sW(code);
                    size = list.size();
                    for (code = 0; code < size; ++code) {
                        data = (byte[]) list.get(code);
                        SyncResponse syncResponse = new SyncResponse();
                        newRead = new b.a.a.a.a_2(data, readerConfig);
                        more = true;
                        while (more) {
                            more = syncResponse.parseField(newRead, syncResponse, newRead.nextFieldNumber());
                        }
                        listRequest.detail = syncResponse;
                    }
                    code = 0;
                    break;
                default:
                    code = -1;
                    break;
            }
        }
        return code;
    }
}
