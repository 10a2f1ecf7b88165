/*
 * Writes, sizes or parses a ten-field sync message chosen by the op passed to dispatch. Field 1 is
 * the inherited deviceInfo, filled by op 3 with a ChatMessageItem; fields 2, 6 and 9 are ints, 3
 * to 5 are optional strings, 8 is an optional TextPair, and 7 and 10 repeat TextItem2 and TextPair
 * values. Ops 0 and 1 walk the fields in the same order, so every write has a matching size term.
 * Op 2 empties both lists, then reads field numbers and hands each to parseField, skipping the
 * ones it rejects, while op 3 stores a single field.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncRequest2 extends ProtoBaseInfo {
    public String description;
    /**
     * Repeated field 7 of TextItem2 values; op 3 appends to it and op 2 clears it.
     */
    public LinkedList entries = new LinkedList();
    public int flags;
    public int kind;
    public String link;
    /**
     * Repeated field 10 of TextPair values, kept apart from the single TextPair in summary.
     */
    public LinkedList records = new LinkedList();
    public int sequence;
    public TextPair summary;
    public String title;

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
            // The int fields 2, 6 and 9 are written even when zero; strings and nested messages
            // only when non-null.
            writer.writeInt(2, sequence);
            if (title != null) {
                writer.writeString(3, title);
            }
            if (description != null) {
                writer.writeString(4, description);
            }
            if (link != null) {
                writer.writeString(5, link);
            }
            writer.writeInt(6, flags);
            writer.d(7, 8, entries);
            if (summary != null) {
                writer.writeMessageHeader(8, summary.computeSize());
                summary.writeTo(writer);
            }
            writer.writeInt(9, kind);
            writer.d(10, 8, records);
            code = 0;
        } else if (op == 1) {
            if (deviceInfo != null) {
                base = 0 + b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            base += b.a.a.a_2.bI(2, sequence);
            if (title != null) {
                base += b.a.a.b.b.a_2.M(3, title);
            }
            if (description != null) {
                base += b.a.a.b.b.a_2.M(4, description);
            }
            if (link != null) {
                base += b.a.a.b.b.a_2.M(5, link);
            }
            // Example: with deviceInfo, all strings and summary null, the total is just the three
            // int terms plus the two list terms.
            base = (base + b.a.a.a_2.bI(6, flags)) + b.a.a.a_2.c(7, 8, entries);
            if (summary != null) {
                base += b.a.a.a_2.bJ(8, summary.computeSize());
            }
            code = (base + b.a.a.a_2.bI(9, kind)) + b.a.a.a_2.c(10, 8, records);
        } else if (op == 2) {
            data = (byte[]) args[0];
            // Both lists are cleared first so re-parsing into the same object does not append to
            // old entries; the single-valued fields are not reset and keep prior values when the
            // input lacks them.
            this.entries.clear();
            this.records.clear();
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
            SyncRequest2 syncRequest2 = (SyncRequest2) args[1];
            // code holds the field number and is reused as the loop index inside the message and
            // list cases.
            code = ((Integer) args[2]).intValue();
            b.a.a.a.a_2 newRead;
            boolean more;
            switch (code) {
                case 1:
                    // The last ChatMessageItem decoded for field 1 becomes deviceInfo.
                    list = reader.sW(code);
                    size = list.size();
                    for (code = 0; code < size; ++code) {
                        data = (byte[]) list.get(code);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        newRead = new b.a.a.a.a_2(data, readerConfig);
                        hasMore = true;
                        // Each nested parse runs until parseField returns false for the next field
                        // number.
                        while (hasMore) {
                            hasMore = chatMessageItem.parseField(newRead, chatMessageItem, newRead.nextFieldNumber());
                        }
                        syncRequest2.deviceInfo = chatMessageItem;
                    }
                    code = 0;
                    break;
                case 2:
                    syncRequest2.sequence = reader.readInt();
                    code = 0;
                    break;
                case 3:
                    syncRequest2.title = reader.readString();
                    code = 0;
                    break;
                case 4:
                    syncRequest2.description = reader.readString();
                    code = 0;
                    break;
                case 5:
                    syncRequest2.link = reader.readString();
                    code = 0;
                    break;
                case 6:
                    syncRequest2.flags = reader.readInt();
                    code = 0;
                    break;
                case 7:
                    list = reader.sW(code);
                    size = list.size();
                    // Example: three embedded values for field 7 add three TextItem2 objects to
                    // entries, after whatever earlier occurrences added.
                    for (code = 0; code < size; ++code) {
                        data = (byte[]) list.get(code);
                        TextItem2 textItem2 = new TextItem2();
                        newRead = new b.a.a.a.a_2(data, readerConfig);
                        more = true;
                        while (more) {
                            more = textItem2.parseField(newRead, textItem2, newRead.nextFieldNumber());
                        }
                        syncRequest2.entries.add(textItem2);
                    }
                    code = 0;
                    break;
                case 8:
                    // Unlike field 10, field 8 keeps a single TextPair: each decoded one replaces
                    // summary, so the last occurrence wins.
                    list = reader.sW(code);
                    size = list.size();
                    for (code = 0; code < size; ++code) {
                        data = (byte[]) list.get(code);
                        TextPair textPair = new TextPair();
                        newRead = new b.a.a.a.a_2(data, readerConfig);
                        more = true;
                        while (more) {
                            more = textPair.parseField(newRead, textPair, newRead.nextFieldNumber());
                        }
                        syncRequest2.summary = textPair;
                    }
                    code = 0;
                    break;
                case 9:
                    syncRequest2.kind = reader.readInt();
                    code = 0;
                    break;
                case 10:
                    // Same TextPair decoding as field 8, but each result is appended to records
                    // instead of replacing a value.
                    list = reader.sW(code);
                    size = list.size();
                    for (code = 0; code < size; ++code) {
                        data = (byte[]) list.get(code);
                        TextPair textPair2 = new TextPair();
                        newRead = new b.a.a.a.a_2(data, readerConfig);
                        more = true;
                        while (more) {
                            more = textPair2.parseField(newRead, textPair2, newRead.nextFieldNumber());
                        }
                        syncRequest2.records.add(textPair2);
                    }
                    code = 0;
                    break;
                default:
                    // -1 for any field number outside 1 to 10.
                    code = -1;
                    break;
            }
        }
        return code;
    }
}
