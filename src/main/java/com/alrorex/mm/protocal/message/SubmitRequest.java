/*
 * Writes, sizes or parses a submit request chosen by the op passed to dispatch: the inherited
 * userInfo at field 1, filled by op 3 with a ContactItem, a name string at 2, an int position at 3
 * and a note string at 4. userInfo is required, so writing fails before any output and parsing
 * fails after reading all input when it is absent. The strings are optional and position is
 * written even when zero.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SubmitRequest extends ProtoBase {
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
                // Example: with name and note both null the size is the userInfo term plus the
                // position term.
                base += b.a.a.b.b.a_2.M(2, name);
            }
            base += b.a.a.a_2.bI(3, position);
            code = note != null ? base + b.a.a.b.b.a_2.M(4, note) : base;
        } else if (op == 2) {
            data = (byte[]) args[0];
            reader = new b.a.a.a.a_2(data, readerConfig);
            code = reader.nextFieldNumber();
            while (code > 0) {
                // Fields parseField does not take are skipped so reading continues with the next
                // field number.
                if (!parseField(reader, this, code)) {
                    reader.skipField();
                }
                code = reader.nextFieldNumber();
            }
            // Checked only after the loop, since field 1 can appear anywhere in the input.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            code = 0;
        } else if (op == 3) {
            reader = (b.a.a.a.a_2) args[0];
            SubmitRequest submitRequest = (SubmitRequest) args[1];
            // code holds the field number until case 1 reuses it as the loop index.
            code = ((Integer) args[2]).intValue();
            b.a.a.a.a_2 newRead;
            switch (code) {
                case 1:
                    // A fresh ContactItem is decoded from each embedded value; with two such
                    // values the later replaces the earlier.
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
                        submitRequest.userInfo = contactItem;
                    }
                    code = 0;
                    break;
                case 2:
                    submitRequest.name = reader.readString();
                    code = 0;
                    break;
                case 3:
                    submitRequest.position = reader.readInt();
                    code = 0;
                    break;
                case 4:
                    submitRequest.note = reader.readString();
                    code = 0;
                    break;
                default:
                    // -1 for a field number outside 1 to 4.
                    code = -1;
                    break;
            }
        }
        return code;
    }
}
