/*
 * Serializes, sizes and parses a message with three fields: an optional nested ChatMessageItem in
 * the inherited deviceInfo (field 1), and two optional strings, title (2) and description (3). One
 * dispatch method does every job, keyed by an integer code. Every field is optional, and a null
 * value is left out of both the written bytes and the computed size. Parsing feeds each field
 * number to parseField, which returns into dispatch with code 3 to store the value on the target.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;


public final class PairRequest4 extends ProtoBaseInfo {
    public String description; // 3
    public String title; // 2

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
            if (this.title != null) {
                writer.writeString(2, this.title);
            }
            if (this.description != null) {
                writer.writeString(3, this.description);
            }
            // Writing returns 0, so callers get the byte count from branch 1 and not from here.
            return 0;
        } else if (what == 1) {
        	// Each term below matches one conditional write in branch 0. With all three fields
        	// null, the size is 0.
        	result = 0 + (this.deviceInfo != null ? b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0 : 0);
            if (this.title != null) {
            	result += b.a.a.b.b.a_2.M(2, this.title);
            }
            if (this.description != null) {
            	result += b.a.a.b.b.a_2.M(3, this.description);
            }
        } else if (what == 2) {
            // Nothing is reset before reading, so a field missing from the bytes keeps whatever
            // value the object already held.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], this.unknownFields);
            for (int field = reader.nextFieldNumber(); field > 0; field = reader.nextFieldNumber()) {
                // Field numbers that parseField rejects are passed over with skipField, and
                // reading goes on.
                if (!parseField(reader, this, field)) {
                    reader.skipField();
                }
            }
        } else if (what == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            PairRequest4 pairRequest4 = (PairRequest4) args[1];
            int field = (Integer) args[2];
            switch (field) {
                case 1:
                    LinkedList list = reader.readMessages(field);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        byte[] bytes = (byte[]) list.get(i);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.unknownFields);
                        // The nested slice is consumed until parseField returns false.
                        for (boolean more = true; more; more = chatMessageItem.parseField(itemReader, chatMessageItem, itemReader.nextFieldNumber())) {
                        }
                        // Repeated field-1 entries overwrite one another; only the last is kept.
                        pairRequest4.deviceInfo = chatMessageItem;
                    }
                    break;
                case 2:
                    pairRequest4.title = reader.readString();
                    break;
                case 3:
                    pairRequest4.description = reader.readString();
                    break;
                default:
                    // An unmatched field number yields -1.
                    return -1;
            }
        } else {
        	return -1;
        }
        return result;
    }
}
