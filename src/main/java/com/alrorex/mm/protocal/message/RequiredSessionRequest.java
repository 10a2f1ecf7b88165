/*
 * Serializes, sizes and parses a message holding one required field: a nested ContactItem in the
 * inherited userInfo under field 1. One dispatch method covers writing, sizing, whole-buffer
 * parsing and single-field reading, selected by an integer code. Writing and whole-buffer parsing
 * throw when userInfo is absent. Sizing only leaves the term out, giving 0 for an empty object.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;


public final class RequiredSessionRequest extends ProtoBase {

    // what: 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
	protected final int dispatch(int what, Object... args) throws IOException {
        int result = 0;
        if (what == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The required entry is checked first, so a failing write emits no bytes.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            return 0;
        } else if (what == 1) {
        	// This term stands for the single field written in branch 0; it is 0 when userInfo is
        	// null.
        	result = 0 + (this.userInfo != null ? b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0 : 0);
        } else if (what == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], this.unknownFields);
            for (int field = reader.nextFieldNumber(); field > 0; field = reader.nextFieldNumber()) {
                // Numbers rejected by parseField are skipped, so parsing continues through the
                // rest of the input.
                if (!parseField(reader, this, field)) {
                    reader.skipField();
                }
            }
            // Because this runs after every field is read, the order of fields in the input does
            // not matter for the check. Bytes without field 1 always throw here.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (what == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            RequiredSessionRequest requiredSessionRequest = (RequiredSessionRequest) args[1];
            int field = (Integer) args[2];
            switch (field) {
                case 1:
                    LinkedList list = reader.readMessages(field);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        byte[] bytes = (byte[]) list.get(i);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.unknownFields);
                        // Each nested slice is consumed until parseField returns false; there is
                        // no skipField call here.
                        for (boolean more = true; more; more = contactItem.parseField(itemReader, contactItem, itemReader.nextFieldNumber())) {
                        }
                        // Repeated field-1 entries overwrite one another, so only the final one
                        // survives.
                        requiredSessionRequest.userInfo = contactItem;
                    }
                    break;
                default:
                    // Unknown field numbers return -1.
                    return -1;
            }
        } else {
            return -1;
        }
        return result;
    }
}
