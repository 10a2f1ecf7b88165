/*
 * Encodes, sizes and decodes a request through one dispatch method. It holds an optional nested
 * ChatMessageItem under number 1, a required nested ItemDetail under number 2 and an int retCode
 * under number 3. Writing refuses to start without extraInfo, and decoding checks for it after
 * every number has been read. Nested parts are sized through their own computeSize, and on decode
 * they are rebuilt from byte arrays with a fresh reader each.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PayRequest
extends ProtoBaseInfo {
    public ItemDetail extraInfo;
    public int retCode;
    // attr: 0 writes the fields, 1 computes the size, 2 parses from bytes, 3 reads a single field
    @Override
    protected final int dispatch(int attr, Object ...args) throws IOException {
        b.a.a.c.a_2 writer;
        int i;
        if (attr == 0) {
            writer = (b.a.a.c.a_2)args[0];
            // extraInfo is required but deviceInfo is not. The check comes before any writer call,
            // so a missing extraInfo leaves the writer untouched.
            if (this.extraInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.deviceInfo != null) {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeFields(writer);
            }
            if (this.extraInfo != null) {
                writer.bM(2, this.extraInfo.computeSize());
                this.extraInfo.writeFields(writer);
            }
            writer.bP(3, this.retCode);
        } else if (attr == 1) {
            int size = 0;
            if (this.deviceInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            i = size;
            // The size branch has no required check, so it works on an incomplete object and just
            // leaves out whichever nested parts are null.
            if (this.extraInfo != null) {
                i = size + b.a.a.a_2.bJ(2, this.extraInfo.computeSize());
            }
            return i + b.a.a.a_2.bI(3, this.retCode);
        } else if (attr == 2) {
            byte[] data = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            i = reader.blo();
            while (i > 0) {
                if (parseField(reader, this, i)) {
                    i = reader.blo();
                } else {
                    reader.blp();
                    i = reader.blo();
                }
            }
            // Runs after the loop, so an input lacking number 2 throws even though deviceInfo and
            // retCode may already have been stored.
            if (this.extraInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (attr == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            PayRequest request = (PayRequest)args[1];
            i = ((Integer)args[2]).intValue();
            switch (i) {
                case 1:
                    LinkedList list = reader.sW(i);
                    i = 0;
                    int listSize = list.size();
                    while (i < listSize) {
                        byte[] data = (byte[])list.get(i);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
                        int more = 1;
                        while (more != 0) {
                            more = itemReader.blo();
                            more = item.parseField(itemReader, item, more) ? 1 : 0;
                        }
                        request.deviceInfo = item;
                        i++;
                    }
                    break;
                case 2:
                    // list and listSize are declared in case 1 and only assigned here; switch
                    // cases share one scope, so moving that declaration breaks this case.
                    list = reader.sW(i);
                    i = 0;
                    listSize = list.size();
                    while (i < listSize) {
                        byte[] data = (byte[])list.get(i);
                        ItemDetail item = new ItemDetail();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
                        int more = 1;
                        while (more != 0) {
                            more = itemReader.blo();
                            more = item.parseField(itemReader, item, more) ? 1 : 0;
                        }
                        // Each decoded ItemDetail replaces extraInfo, so the final entry is the
                        // one kept.
                        request.extraInfo = item;
                        i++;
                    }
                    break;
                case 3:
                    request.retCode = reader.blg();
                    break;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
        return 0;
    }
}
