/*
 * Serializes, sizes and parses a message with two fields: an optional nested ChatMessageItem in
 * the inherited deviceInfo under field 1, and an optional sessionToken string under field 2. One
 * dispatch method handles every job, keyed by an integer code. Both fields are left out when null,
 * in writing and sizing alike, so an empty object writes no bytes and sizes to 0. Parsing loops
 * over field numbers and passes each to parseField, which re-enters dispatch with code 3 to store
 * values on the target.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;


public final class SessionRequest5 extends ProtoBaseInfo {
    public String sessionToken; // 2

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
            // A null token is left out; the size branch makes the same test, so both branches
            // agree.
            if (this.sessionToken != null) {
                writer.writeString(2, this.sessionToken);
            }
            return 0;
        } else if (what == 1) {
        	result = 0 + (this.deviceInfo != null ? b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0 : 0);
            if (this.sessionToken != null) {
                result += b.a.a.b.b.a_2.M(2, this.sessionToken);
            }
        } else if (what == 2) {
            // Nothing is cleared first, so fields absent from the input keep their prior values.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], this.unknownFields);
            for (int field = reader.nextFieldNumber(); field > 0; field = reader.nextFieldNumber()) {
                if (!parseField(reader, this, field)) {
                    // A field number that parseField rejects is skipped with skipField.
                    reader.skipField();
                }
            }
        } else if (what == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SessionRequest5 sessionRequest5 = (SessionRequest5) args[1];
            int field = (Integer) args[2];
            switch (field) {
                case 1:
                    LinkedList list = reader.readMessages(field);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        byte[] bytes = (byte[]) list.get(i);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.unknownFields);
                        // The nested entry is read until parseField returns false.
                        for (boolean more = true; more; more = chatMessageItem.parseField(itemReader, chatMessageItem, itemReader.nextFieldNumber())) {
                        }
                        // When field 1 repeats, the last entry overwrites the earlier ones.
                        sessionRequest5.deviceInfo = chatMessageItem;
                    }
                    break;
                case 2:
                    // A repeated field 2 likewise keeps only the last string read.
                    sessionRequest5.sessionToken = reader.readString();
                    break;
                default:
                    // Field numbers other than 1 and 2 return -1.
                    return -1;
            }
        } else {
            return -1;
        }
        return result;
    }
}
