/*
 * Encodes a request with an inherited deviceInfo message as field 1, an optional title as field 2,
 * offset and limit ints as fields 3 and 4, and an entries list as field 5. No field is checked for
 * presence, so an instance with everything null or empty still writes and parses. Sizing walks the
 * fields in the same order as writing and counts offset and limit unconditionally. Parsing clears
 * entries before the read loop.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class EntryListRequest extends ProtoBaseInfo {
    public String title;
    public int offset;
    public int limit;
    public LinkedList entries = new LinkedList();

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int dispatchKey, Object... argsKey) throws IOException {
        if (dispatchKey == 0) {
            b.a.a.c.a_2 outStream = (b.a.a.c.a_2) argsKey[0];
            // deviceInfo is optional here: when it is null neither its size nor its content is
            // counted or written.
            if (this.deviceInfo != null) {
                outStream.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(outStream);
            }
            if (this.title != null) {
                outStream.L(2, this.title);
            }
            outStream.bP(3, this.offset);
            outStream.bP(4, this.limit);
            outStream.b(5, this.entries);
            return 0;
        } else if (dispatchKey == 1) {
            int total = 0;
            if (this.deviceInfo != null) {
                total = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.title != null) {
                total += b.a.a.b.b.a_2.M(2, this.title);
            }
            // Example: with deviceInfo and title both null, the size is just the parts for offset,
            // limit and entries.
            return ((total + b.a.a.a_2.bI(3, this.offset)) + b.a.a.a_2.bI(4, this.limit)) + b.a.a.a_2.a(5, this.entries);
        } else if (dispatchKey == 2) {
            byte[] data = (byte[]) argsKey[0];
            // Clearing entries keeps a second parse on the same instance from retaining items from
            // the first; case 5 then replaces the list outright.
            this.entries.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownFields);
            for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo()) {
                if (!populateField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (dispatchKey == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) argsKey[0];
            EntryListRequest entryListRequest = (EntryListRequest) argsKey[1];
            int intValue = ((Integer) argsKey[2]).intValue();
            switch (intValue) {
                case 1:
                    // Each element is decoded as a ChatMessageItem and stored as deviceInfo,
                    // overwriting any earlier one, so the last occurrence is kept.
                    LinkedList items = reader.sW(intValue);
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        byte[] itemBytes = (byte[]) items.get(i);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemBytes, this.unknownFields);
                        boolean more = true;
                        while (more) {
                            more = chatMessageItem.populateField(itemReader, chatMessageItem, itemReader.blo());
                        }
                        entryListRequest.deviceInfo = chatMessageItem;
                    }
                    return 0;
                case 2:
                    entryListRequest.title = reader.bli();
                    return 0;
                case 3:
                    entryListRequest.offset = reader.blg();
                    return 0;
                case 4:
                    entryListRequest.limit = reader.blg();
                    return 0;
                case 5:
                    // A new reader is built over reader.bln().getBytes() and its blh() result
                    // replaces entries outright rather than being appended, so if field 5 appears
                    // more than once only the last survives.
                    entryListRequest.entries = new b.a.a.a.a_2(reader.bln().getBytes(), this.unknownFields).blh();
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
