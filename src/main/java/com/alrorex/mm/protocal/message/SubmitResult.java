/*
 * Carries the same four fields as SubmitRequest and encodes them the same way: a required userInfo
 * message at field 1, which op 3 fills with a ContactItem, strings name and note at fields 2 and
 * 4, and an int position at field 3. dispatch picks writing, sizing, parsing or single-field
 * reading by its op code, and both writing and parsing throw when userInfo is missing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SubmitResult extends ProtoBase {
    public String name;
    public String note;
    public int position;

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
            // The required check precedes every write, so a failure leaves the writer without any
            // bytes from this message.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                writer.writeMessageHeader(1, userInfo.computeSize());
                userInfo.writeTo(writer);
            }
            if (name != null) {
                writer.writeString(2, name);
            }
            // position has no null state and is written even when 0; op 1 counts it the same way.
            writer.writeInt(3, position);
            if (note != null) {
                writer.writeString(4, note);
            }
            code = 0;
        } else if (op == 1) {
            if (userInfo != null) {
                base = 0 + b.a.a.a_2.bJ(1, userInfo.computeSize());
            }
            if (name != null) {
                base += b.a.a.b.b.a_2.M(2, name);
            }
            base += b.a.a.a_2.bI(3, position);
            // The last term is added only for a non-null note, matching the conditional write in
            // op 0.
            code = note != null ? base + b.a.a.b.b.a_2.M(4, note) : base;
        } else if (op == 2) {
            data = (byte[]) args[0];
            reader = new b.a.a.a.a_2(data, readerConfig);
            // Reads field numbers until one is zero or less, skipping each that parseField
            // rejects.
            for (code = reader.nextFieldNumber(); code > 0; code = reader.nextFieldNumber()) {
                if (!parseField(reader, this, code)) {
                    reader.skipField();
                }
            }
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            code = 0;
        } else if (op == 3) {
            reader = (b.a.a.a.a_2) args[0];
            SubmitResult submitResult = (SubmitResult) args[1];
            code = ((Integer) args[2]).intValue();
            b.a.a.a.a_2 newRead;
            switch (code) {
                case 1:
                    // Every embedded value for field 1 is parsed into a new ContactItem until
                    // parseField returns false, and the last one is kept.
                    list = reader.sW(code);
                    size = list.size();
                    for (code = 0; code < size; ++code) {
                        data = (byte[]) list.get(code);
                        ContactItem contactItem = new ContactItem();
                        newRead = new b.a.a.a.a_2(data, readerConfig);
                        hasMore = true;
                        while (hasMore) {
                            hasMore = contactItem.parseField(newRead, contactItem, newRead.nextFieldNumber());
                        }
                        submitResult.userInfo = contactItem;
                    }
                    // Reset because the loop used code as its index; 0 means the field was stored.
                    code = 0;
                    break;
                case 2:
                    submitResult.name = reader.readString();
                    code = 0;
                    break;
                case 3:
                    submitResult.position = reader.readInt();
                    code = 0;
                    break;
                case 4:
                    submitResult.note = reader.readString();
                    code = 0;
                    break;
                default:
                    code = -1;
                    break;
            }
        }
        return code;
    }
}
