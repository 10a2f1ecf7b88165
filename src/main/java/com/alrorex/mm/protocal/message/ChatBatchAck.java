/*
 * Encodes and decodes a message whose only content is a required nested ContactItem, stored in the
 * inherited userInfo field. One dispatch method, keyed by methodId, does the writing, sizing,
 * whole-buffer parsing and single-field parsing, and all four modes use that one field.
 * Whole-buffer parsing reads every tag, skips those the inherited parseField rejects, and checks
 * only at the end that userInfo arrived.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;


public final class ChatBatchAck extends ProtoBase {
    // 0: write fields, 1: compute size, 2: parse bytes, 3: parse a single field
    @Override
    protected final int dispatch(int methodId, Object... args) throws IOException {
        // Holds 0 on success in every mode except size mode, where it accumulates the byte count;
        // -1 marks an unrecognized methodId or field number.
        int ret = 0;
        b.a.a.a.a_2 reader;
        boolean visible;
        if (methodId == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // A missing userInfo throws before anything reaches the writer, so no partial message
            // is emitted.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            } else if (this.userInfo != null) {
                // The header for field 1 carries the nested computeSize result and the nested
                // bytes follow it, so the two must describe the same content.
                writer.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
        } else if (methodId == 1) {
            ret = 0;
            // Size mode does not enforce the required field: an absent userInfo just contributes 0
            // instead of throwing.
            if (this.userInfo != null) {
                ret = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
        } else if (methodId == 2) {
            byte[] buf = (byte[]) args[0];
            reader = new b.a.a.a.a_2(buf, this.unknownFields);
            // The loop stops once readTag yields 0 or less; a tag that parseField does not accept
            // is skipped through the reader so decoding can continue.
            int tag = reader.readTag();
            while (tag > 0) {
                if (!parseField(reader, this, tag)) {
                    reader.skipField();
                }
                tag = reader.readTag();
            }
            // This runs only after every tag is consumed, so a buffer without field 1 fails here
            // even when other tags were read.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (methodId == 3) {
            reader = (b.a.a.a.a_2) args[0];
            // The target comes from args[1], so this case fills whichever instance the caller
            // passes, not necessarily this one.
            ChatBatchAck ChatBatchAck = (ChatBatchAck) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            LinkedList list;
            int length;
            ContactItem ContactItem;
            switch (fieldNumber) {
                case 1:
                    // Each list element is cast to byte[] and decoded into a fresh ContactItem;
                    // userInfo is overwritten on every pass, so the last payload wins and an empty
                    // list leaves userInfo unchanged.
                    list = reader.sW(fieldNumber);
                    length = list.size();
                    for (int i = 0; i < length; i++) {
                        visible = true;
                        byte[] bytes = (byte[]) list.get(i);
                        ContactItem = new ContactItem();
                        b.a.a.a.a_2 reader2 = new b.a.a.a.a_2(bytes, this.unknownFields);
                        // Tags are fed to ContactItem.parseField until it returns false; the
                        // nested reader is built with this object's unknownFields, like the outer
                        // one.
                        while (visible) {
                            visible = ContactItem.parseField(reader2, ContactItem, reader2.readTag());
                        }
                        ChatBatchAck.userInfo = ContactItem;
                    }
                    break;
                default:
                    // Any other field number yields -1 and leaves the target untouched.
                    ret = -1;
                    break;
            }
        } else {
            ret = -1;
        }
        return ret;
    }
}
