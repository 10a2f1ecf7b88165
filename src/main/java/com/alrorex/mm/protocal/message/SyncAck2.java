/*
 * Serializes and parses an acknowledgement with a required inherited userInfo (field 1, read as a
 * ContactItem), an int status and a long timestamp. It follows the same scheme as ChatSyncResult,
 * which has the same ProtoBase parent, in a smaller form. Writing checks userInfo before emitting
 * anything. Parsing reads the whole buffer before the same check, so userInfo may arrive in any
 * position.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncAck2 extends ProtoBase {
    public int status;
    public long timestamp;

    // 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int method, Object... params) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) params[0];
            // A null userInfo throws here, before status and timestamp are written.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                output.bM(1, this.userInfo.computeSize());
                this.userInfo.writeFields(output);
            }
            output.bP(2, this.status);
            output.j(3, this.timestamp);
            return 0;
        } else if (method == 1) {
            int i = 0;
            if (this.userInfo != null) {
                i = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            // Pairs with the write step: bJ over the same computeSize value, bI for the int status
            // and h for the long timestamp.
            return ((i + b.a.a.a_2.bI(2, this.status)) + b.a.a.a_2.h(3, this.timestamp)) + 0;
        } else if (method == 2) {
            byte[] data = (byte[]) params[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownFields);
            // Reads until blo gives zero or less, passing rejected numbers to blp. status and
            // timestamp are not reset first, and a userInfo left from an earlier parse still
            // passes the check below.
            for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (method != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) params[0];
            SyncAck2 message = (SyncAck2) params[1];
            int fieldNumber = ((Integer) params[2]).intValue();
            // Known fields break to the common return 0, and other numbers return -1.
            switch (fieldNumber) {
                case 1:
                    // A new ContactItem is parsed per chunk and assigned, so with two chunks the
                    // second one stays in userInfo. The nested reader is built with this
                    // instance's unknownFields.
                    LinkedList chunks = reader.sW(fieldNumber);
                    int count = chunks.size();
                    for (int index = 0; index < count; index++) {
                        byte[] itemData = (byte[]) chunks.get(index);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, this.unknownFields);
                        boolean hasMore = true;
                        while (hasMore) {
                            hasMore = contactItem.parseField(itemReader, contactItem, itemReader.blo());
                        }
                        message.userInfo = contactItem;
                    }
                    break;
                case 2:
                    message.status = reader.blg();
                    break;
                case 3:
                    message.timestamp = reader.blm();
                    break;
                default:
                    return -1;
            }
            return 0;
        }
    }
}
