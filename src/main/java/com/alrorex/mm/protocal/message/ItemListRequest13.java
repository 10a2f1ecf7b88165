/*
 * Serializes, sizes and parses a message with three parts: an optional nested ChatMessageItem in
 * the inherited deviceInfo under field 1, an int count under field 2, and a list of ItemListRecord
 * entries under field 3. One dispatch method does all four jobs, chosen by an integer code.
 * Parsing reads field numbers one at a time and passes each to parseField, which comes back into
 * dispatch with code 3 to store the value on the target object. Nested entries are decoded the
 * same way from their own byte slices.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;


public final class ItemListRequest13 extends ProtoBaseInfo {
    public int count; // 2
    public LinkedList items; // 3

    public ItemListRequest13() {
        // The list is created here and never replaced in this class, so parsing only clears this
        // one instance or adds to it.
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
            // The count is written every time, even at zero, while the nested entry is left out
            // when null.
            writer.writeInt(2, this.count);
            writer.d(3, 8, this.items);
            return 0;
        } else if (what == 1) {
        	result = 0 + (this.deviceInfo != null ? b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0 : 0);
            // These terms follow branch 0 field for field, with the same null test on deviceInfo.
            // With deviceInfo null the sum starts at 0, and only the count and list terms remain.
            result += b.a.a.a_2.bI(2, this.count) + b.a.a.a_2.c(3, 8, this.items);
        } else if (what == 2) {
        	// The list is cleared first so a reparse replaces earlier records instead of adding to
        	// them. Calling branch 3 on its own never clears, so used that way it appends to a
        	// filled list.
        	this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], this.unknownFields);
            for (int field = reader.nextFieldNumber(); field > 0; field = reader.nextFieldNumber()) {
                // A field number that parseField rejects is skipped, and the loop goes on to the
                // next field.
                if (!parseField(reader, this, field)) {
                    reader.skipField();
                }
            }
        } else if (what == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ItemListRequest13 itemListRequest13 = (ItemListRequest13) args[1];
            int field = (Integer) args[2];
            switch (field) {
                case 1:
                    LinkedList list = reader.readMessages(field);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        byte[] bytes = (byte[]) list.get(i);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.unknownFields);
                        // Each nested slice is read until parseField returns false. Unlike the
                        // top-level loop, nothing here calls skipField.
                        for (boolean more = true; more; more = chatMessageItem.parseField(itemReader, chatMessageItem, itemReader.nextFieldNumber())) {
                        }
                        // Each entry found under field 1 overwrites the one before it, so with two
                        // such entries only the second is kept.
                        itemListRequest13.deviceInfo = chatMessageItem;
                    }
                    break;
                case 2:
                    itemListRequest13.count = reader.readInt();
                    break;
                case 3:
                    LinkedList list2 = reader.readMessages(field);
                    int size2 = list2.size();
                    for (int i = 0; i < size2; i++) {
                        byte[] bytes2 = (byte[]) list2.get(i);
                        ItemListRecord itemListRecord = new ItemListRecord();
                        b.a.a.a.a_2 recordReader = new b.a.a.a.a_2(bytes2, this.unknownFields);
                        for (boolean more = true; more; more = itemListRecord.parseField(recordReader, itemListRecord, recordReader.nextFieldNumber())) {
                        }
                        // Records are appended in the order they appear, so two field-3 entries in
                        // the input give a list of two.
                        itemListRequest13.items.add(itemListRecord);
                    }
                    break;
                default:
                    // Returning -1 tells the caller that this field number has no case here.
                    return -1;
            }
        } else {
            return -1;
        }
        return result;
    }
}
