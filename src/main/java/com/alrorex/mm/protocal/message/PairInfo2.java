/*
 * Converts a message of two nested parts, the inherited userInfo as field 1 and partner as field
 * 2, to and from a numbered-field encoding through one dispatch method chosen by op. Op 1 sums the
 * parts' sizes, op 0 writes both, op 2 loops tags from a byte array into parseField, and op 3
 * fills one field of a given instance from a reader. Ops 0 and 2 throw unless both parts are set.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class PairInfo2 extends ProtoBase {
    // partner is required for this message
    public ItemDetail partner;

    // dispatch handles serialization (0), size calculation (1), parsing (2) and single-field reads (3)
    @Override
    protected final int dispatch(int op, Object... params) throws IOException {
        int result = 0;
        // With both parts null the result stays 0, since this sum does not check the required
        // fields.
        if (op == 1) {
            if (this.userInfo != null) {
                result = (0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize()));
            }
            if (this.partner != null) {
                result += b.a.a.a_2.bJ(2, this.partner.computeSize());
            }
        } else if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) params[0];
            // Checked before writing, so when either part is missing nothing reaches the writer.
            if (this.userInfo == null || this.partner == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            // partner's computeSize is called again here, immediately before its writeTo, rather
            // than reused from op 1.
            if (this.partner != null) {
                writer.bM(2, this.partner.computeSize());
                this.partner.writeTo(writer);
            }
        } else if (op == 2) {
            byte[] buffer = (byte[]) params[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, unknownFields);
            while (true) {
                int tag = reader.blo();
                if (tag <= 0) break;
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // Runs after every tag is read, so the two parts may arrive in either order.
            if (this.userInfo == null || this.partner == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) params[0];
            PairInfo2 target = (PairInfo2) params[1];
            int field = (Integer) params[2];
            switch (field) {
                case 1: {
                    java.util.LinkedList list = reader.sW(field);
                    int count = list.size();
                    for (int i = 0; i < count; i++) {
                        byte[] data = (byte[]) list.get(i);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(data, unknownFields);
                        boolean cont = true;
                        while (cont) {
                            int t = sub.blo();
                            cont = item.parseField(sub, item, t);
                        }
                        // With several field-1 entries, each overwrites userInfo and the last is
                        // kept.
                        target.userInfo = item;
                    }
                } break;
                case 2: {
                    java.util.LinkedList list = reader.sW(field);
                    int count = list.size();
                    for (int i = 0; i < count; i++) {
                        byte[] data = (byte[]) list.get(i);
                        ItemDetail item = new ItemDetail();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(data, unknownFields);
                        boolean cont = true;
                        while (cont) {
                            int t = sub.blo();
                            cont = item.parseField(sub, item, t);
                        }
                        // Likewise the last field-2 entry becomes partner.
                        target.partner = item;
                    }
                } break;
                default:
                    // A field number other than 1 or 2 returns -1.
                    result = -1;
                    break;
            }
        } else {
            // An op outside 0 to 3 returns -1.
            return -1;
        }
        return result;
    }
}
