/*
 * Serializes, sizes and parses a message with four fields: an optional nested ChatMessageItem in
 * the inherited deviceInfo (field 1), an optional string label (2), an int count (3) and a list of
 * ItemListRecord entries (4). One dispatch method handles every job, chosen by an integer code.
 * Writing emits the fields in ascending number order, and the size branch repeats the same field
 * choices so the two agree. Parsing passes each field number through parseField back into code 3,
 * and skips the numbers it rejects.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;


public final class PagedListRequest2 extends ProtoBaseInfo {
    public int count; // 3
    public LinkedList items; // 4
    public String label; // 2

    public PagedListRequest2() {
        this.items = new LinkedList();
    }

    // what: 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
	protected final int dispatch(int what, Object... args) throws IOException {
    	int result = 0;
        if (what == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                writer.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            // A null label is left out entirely. The size branch applies the same test, so both
            // branches omit field 2 together.
            if (this.label != null) {
                writer.writeString(2, this.label);
            }
            // The count and the list have no null test; the count goes out every time, zero
            // included.
            writer.writeInt(3, this.count);
            writer.d(4, 8, this.items);
            return 0;
        } else if (what == 1) {
        	// The sum starts at 0 when deviceInfo is null; otherwise the field-1 term is built
        	// from the nested entry's own computed size.
        	result = 0 + (this.deviceInfo != null ? b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0 : 0);
            if (this.label != null) {
            	result += b.a.a.b.b.a_2.M(2, this.label);
            }
            result += b.a.a.a_2.bI(3, this.count) + b.a.a.a_2.c(4, 8, this.items);
        } else if (what == 2) {
        	// Only the list is reset before reading. If label, count or deviceInfo are missing
        	// from the new bytes, they keep their old values.
        	this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], this.unknownFields);
            for (int field = reader.nextFieldNumber(); field > 0; field = reader.nextFieldNumber()) {
                if (!parseField(reader, this, field)) {
                    reader.skipField();
                }
            }
        } else if (what == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            PagedListRequest2 pagedListRequest2 = (PagedListRequest2) args[1];
            int field = (Integer) args[2];
            switch (field) {
                case 1:
                    LinkedList list = reader.readMessages(field);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        byte[] bytes = (byte[]) list.get(i);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.unknownFields);
                        // The nested entry is read until parseField returns false; no skipField
                        // call is made inside this loop.
                        for (boolean more = true; more; more = chatMessageItem.parseField(itemReader, chatMessageItem, itemReader.nextFieldNumber())) {
                        }
                        // If field 1 appears more than once, each entry replaces the last one, so
                        // only the final entry remains.
                        pagedListRequest2.deviceInfo = chatMessageItem;
                    }
                    break;
                case 2:
                    pagedListRequest2.label = reader.readString();
                    break;
                case 3:
                    pagedListRequest2.count = reader.readInt();
                    break;
                case 4:
                    LinkedList list2 = reader.readMessages(field);
                    int size2 = list2.size();
                    for (int i = 0; i < size2; i++) {
                        byte[] bytes2 = (byte[]) list2.get(i);
                        ItemListRecord itemListRecord = new ItemListRecord();
                        b.a.a.a.a_2 recordReader = new b.a.a.a.a_2(bytes2, this.unknownFields);
                        for (boolean more = true; more; more = itemListRecord.parseField(recordReader, itemListRecord, recordReader.nextFieldNumber())) {
                        }
                        // Records build up in the order they appear in the input.
                        pagedListRequest2.items.add(itemListRecord);
                    }
                    break;
                default:
                    // A field number with no case returns -1 and leaves the target unchanged.
                    return -1;
            }
        } else {
            return -1;
        }
        return result;
    }
}
