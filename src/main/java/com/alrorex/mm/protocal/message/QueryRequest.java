/*
 * Writes, sizes or parses a message with the inherited deviceInfo at field 1, which op 3 fills
 * with a ChatMessageItem, a SyncResponse at field 2 and a string tag at field 3, chosen by the op
 * given to dispatch. All three fields are optional: each is written and counted only when
 * non-null, and a parse overwrites only the fields the input contains.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class QueryRequest extends ProtoBaseInfo {
    public SyncResponse detail;
    /**
     * Field 3; op 3 replaces it with the last string read for that field.
     */
    public String tag;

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
                writer.writeMessageHeader(1, deviceInfo.computeSize());
                deviceInfo.writeTo(writer);
            }
            if (detail != null) {
                writer.writeMessageHeader(2, detail.computeSize());
                detail.writeTo(writer);
            }
            // Written after the two nested messages, so the output keeps field numbers in
            // ascending order.
            if (tag != null) {
                writer.writeString(3, tag);
            }
            code = 0;
        } else if (op == 1) {
            if (deviceInfo != null) {
                base = 0 + b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            if (detail != null) {
                base += b.a.a.a_2.bJ(2, detail.computeSize());
            }
            // Example: with only tag set the size is just its field 3 term, as base stays 0.
            code = tag != null ? base + b.a.a.b.b.a_2.M(3, tag) : base;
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
            // Reaching the end of input counts as success; no field is checked for presence.
            code = 0;
        } else if (op == 3) {
            reader = (b.a.a.a.a_2) args[0];
            QueryRequest queryRequest = (QueryRequest) args[1];
            // The field number is kept in code only until a nested-message case reuses it as its
            // loop index.
            code = ((Integer) args[2]).intValue();
            b.a.a.a.a_2 newRead;
            boolean more;
            switch (code) {
                case 1:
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
                        queryRequest.deviceInfo = chatMessageItem;
                    }
                    code = 0;
                    break;
                case 2:
                    // Every embedded SyncResponse value is parsed into a new object until
                    // parseField returns false; the last one read becomes detail.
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
                        queryRequest.detail = syncResponse;
                    }
                    code = 0;
                    break;
                case 3:
                    queryRequest.tag = reader.readString();
                    code = 0;
                    break;
                default:
                    // -1 marks a field number this class does not define.
                    code = -1;
                    break;
            }
        }
        return code;
    }
}
