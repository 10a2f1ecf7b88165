/*
 * Writes, sizes and parses a message holding a ContactItem under tag 1, an EventBatch under tag 2,
 * an int under tag 3 and a BufferMessage under tag 4, all through one dispatch method keyed by an
 * operation code. Code 0 writes the fields in tag order, code 1 adds up their encoded sizes, code
 * 2 reads a byte array tag by tag and passes each tag to parseField, and code 3 decodes one tagged
 * field into the target object. Codes 0 and 2 reject a message that lacks any of the three nested
 * messages, while code 1 does not check.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * Payload with a user entry, a detail, flags and an extra message; all three messages are required.
 */
public final class ComplexPayload extends ProtoBase {
    /**
     * Required, along with the inherited userInfo and extra; it is decoded from tag 2.
     */
    public EventBatch detail;
    /**
     * Written under tag 3 as a plain int.
     */
    public int flags;
    public BufferMessage extra;

    /**
     * Returns the byte count for code 1, 0 for codes 0 and 2, and 0 for code 3 on tags 1 to 4; an
     * unknown tag or any code outside 0 to 3 gives -1.
     */
    @Override
    protected final int dispatch(int code, Object... args) throws IOException {
        int size = 0;
        if (code == 0) {
            b.a.a.c.a_2 buffer = (b.a.a.c.a_2) args[0];
            // The check runs before anything is written, so a missing nested message leaves the
            // buffer untouched rather than half filled.
            if (this.userInfo == null || this.detail == null || this.extra == null) throw new b.a.a.b_2("Not all required fields were included");
            if (this.userInfo != null) {
                buffer.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(buffer);
            }
            if (this.detail != null) {
                buffer.writeMessageHeader(2, this.detail.computeSize());
                this.detail.writeTo(buffer);
            }
            // flags is a primitive, so tag 3 is written even when it holds 0.
            buffer.writeInt(3, this.flags);
            if (this.extra != null) {
                buffer.writeMessageHeader(4, this.extra.computeSize());
                this.extra.writeTo(buffer);
            }
        } else if (code == 1) {
            // Follows the same tags, order and null checks as code 0 so the two stay in step;
            // required fields are not enforced here.
            if (this.userInfo != null) size += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            if (this.detail != null) size += b.a.a.a_2.bJ(2, this.detail.computeSize());
            size += b.a.a.a_2.bI(3, this.flags);
            if (this.extra != null) size += b.a.a.a_2.bJ(4, this.extra.computeSize());
        } else if (code == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            // Reading stops at the first tag that is zero or below, and tags that parseField
            // rejects are skipped instead of ending the parse.
            for (int tag = reader.readTag(); tag > 0; tag = reader.readTag()) {
                if (!parseField(reader, this, tag)) reader.skipField();
            }
            // Fields are not cleared before reading, so a nested message set on this object
            // earlier also satisfies these checks.
            if (this.userInfo == null) throw new b.a.a.b_2("Not all required fields were included");
            if (this.detail == null) throw new b.a.a.b_2("Not all required fields were included");
            if (this.extra == null) throw new b.a.a.b_2("Not all required fields were included");
        } else if (code == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ComplexPayload outer = (ComplexPayload) args[1];
            int field = (Integer) args[2];
            switch (field) {
                case 1: {
                    LinkedList<byte[]> fields = reader.sW(field);
                    int fieldsSize = fields.size();
                    for (int i = 0; i < fieldsSize; i++) {
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 nested = new b.a.a.a.a_2(fields.get(i), unknownTagHandler);
                        // Calls parseField on the nested reader until it returns false, which
                        // fills item from one byte array.
                        for (boolean more = true; more; more = item.parseField(nested, item, nested.readTag())) ;
                        // The assignment happens on each pass, so when tag 1 yields two byte
                        // arrays the second ContactItem replaces the first.
                        outer.userInfo = item;
                    }
                    break;
                }
                case 2: {
                    LinkedList<byte[]> fields = reader.sW(field);
                    int fieldsSize = fields.size();
                    for (int i = 0; i < fieldsSize; i++) {
                        EventBatch batch = new EventBatch();
                        b.a.a.a.a_2 nested = new b.a.a.a.a_2(fields.get(i), unknownTagHandler);
                        for (boolean more = true; more; more = batch.parseField(nested, batch, nested.readTag())) ;
                        outer.detail = batch;
                    }
                    break;
                }
                case 3:
                    outer.flags = reader.readInt();
                    break;
                case 4: {
                    LinkedList<byte[]> fields = reader.sW(field);
                    int fieldsSize = fields.size();
                    for (int i = 0; i < fieldsSize; i++) {
                        BufferMessage msg = new BufferMessage();
                        b.a.a.a.a_2 nested = new b.a.a.a.a_2(fields.get(i), unknownTagHandler);
                        for (boolean more = true; more; more = msg.parseField(nested, msg, nested.readTag())) ;
                        outer.extra = msg;
                    }
                    break;
                }
                default:
                    // An unknown tag, such as 5, reports -1.
                    size = -1;
                    break;
            }
        } else {
            size = -1;
        }
        return size;
    }
}
