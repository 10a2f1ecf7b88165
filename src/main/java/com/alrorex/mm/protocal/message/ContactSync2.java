/*
 * Serializes, sizes and parses a message with two nested messages, both required: a ContactItem in
 * the inherited userInfo field (1) and an UploadRequest3 in payload (2). Operation 0 passes each
 * to bM with its computeSize and then to its own writeTo. Operation 1 sums the bJ sizes of both,
 * operation 2 parses a byte array, and operation 3 decodes one of the two fields into args[1].
 * Writing and parsing throw unless both are set.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContactSync2 extends ProtoBase {
    public UploadRequest3 payload;

    @Override
    protected final int dispatch(int operation, Object... args) throws IOException {
        int result = 0;
        if (operation == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // A single check covers both required fields, so missing either one throws before
            // anything is written.
            if (this.userInfo == null || this.payload == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            // Both null checks are always true after the check above; they mirror the sizing code,
            // where nulls are allowed.
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            if (this.payload != null) {
                writer.bM(2, this.payload.computeSize());
                this.payload.writeTo(writer);
            }
        } else if (operation == 1) {
            // Sizing does not require the fields: with both null the result is 0.
            if (this.userInfo != null) {
                result = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            if (this.payload != null) {
                result += b.a.a.a_2.bJ(2, this.payload.computeSize());
            }
        } else if (operation == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // Checked after the tag loop, so input carrying only field 1 stores userInfo and then
            // throws.
            if (this.userInfo == null || this.payload == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (operation == 3) {
            b.a.a.a.a_2 reader2 = (b.a.a.a.a_2) args[0];
            ContactSync2 sync = (ContactSync2) args[1];
            int field = ((Integer) args[2]).intValue();
            switch (field) {
                case 1:
                    LinkedList list = reader2.sW(field);
                    int listSize = list.size();
                    int i = 0;
                    // Each entry builds a fresh ContactItem from its own bytes, and the last one
                    // replaces any earlier userInfo.
                    while (i < listSize) {
                        byte[] buff = (byte[]) list.get(i);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 reader3 = new b.a.a.a.a_2(buff, unknownTagHandler);
                        for (boolean isValid2 = true; isValid2; isValid2 = item.parseField(reader3, item, reader3.blo())) {
                        }
                        sync.userInfo = item;
                        i++;
                    }
                    break;
                case 2:
                    LinkedList list2 = reader2.sW(field);
                    int listSize2 = list2.size();
                    int i2 = 0;
                    while (i2 < listSize2) {
                        byte[] buff2 = (byte[]) list2.get(i2);
                        UploadRequest3 req = new UploadRequest3();
                        b.a.a.a.a_2 reader4 = new b.a.a.a.a_2(buff2, unknownTagHandler);
                        // Empty loop body: tags from reader4 go into req.parseField until one call
                        // returns false.
                        for (boolean isValid3 = true; isValid3; isValid3 = req.parseField(reader4, req, reader4.blo())) {
                        }
                        // Only the final UploadRequest3 in the list stays in payload.
                        sync.payload = req;
                        i2++;
                    }
                    break;
                default:
                    // Field numbers other than 1 and 2 return -1.
                    result = -1;
                    break;
            }
        } else {
            return -1;
        }
        return result;
    }
}
