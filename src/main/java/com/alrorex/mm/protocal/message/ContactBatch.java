/*
 * Serializes, sizes and parses a message with an optional nested ChatMessageItem in the inherited
 * deviceInfo field (1), a required nested ItemDetail in info (2), and the ints code (3) and status
 * (4). Operation 0 writes through the writer in args[0], operation 1 returns the matching byte
 * total, operation 2 parses a byte array into this object, and operation 3 stores one decoded
 * field on args[1]. Writing and parsing throw when info is null, while deviceInfo may be absent.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContactBatch extends ProtoBaseInfo {
    public int code;
    /**
     * Required: operations 0 and 2 throw if it is null, while operation 1 only skips it.
     */
    public ItemDetail info;
    public int status;

    @Override
    protected final int dispatch(int operation, Object... args) throws IOException {
        int result = 0;
        if (operation == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The check comes before the first write, so a failure emits nothing.
            if (this.info == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.deviceInfo != null) {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            // Always true after the check above; nested messages pass the child's computeSize to
            // bM before the child's own writeTo.
            if (this.info != null) {
                writer.bM(2, this.info.computeSize());
                this.info.writeTo(writer);
            }
            // code and status are written even when zero.
            writer.bP(3, this.code);
            writer.bP(4, this.status);
        } else if (operation == 1) {
            if (this.deviceInfo != null) {
                result = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.info != null) {
                result += b.a.a.a_2.bJ(2, this.info.computeSize());
            }
            // Example: with both nested messages null, the total is just the bI sizes for fields 3
            // and 4.
            result = (result + b.a.a.a_2.bI(3, this.code)) + b.a.a.a_2.bI(4, this.status);
        } else if (operation == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // Runs after every tag is consumed, so fields read before the throw stay set.
            if (this.info == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (operation == 3) {
            b.a.a.a.a_2 reader2 = (b.a.a.a.a_2) args[0];
            ContactBatch batch = (ContactBatch) args[1];
            int field = ((Integer) args[2]).intValue();
            switch (field) {
                case 1:
                    LinkedList list = reader2.sW(field);
                    int listSize = list.size();
                    int i = 0;
                    // Each list entry overwrites deviceInfo, so the last parsed item wins.
                    while (i < listSize) {
                        byte[] buff = (byte[]) list.get(i);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 reader3 = new b.a.a.a.a_2(buff, unknownTagHandler);
                        for (boolean isValid2 = true; isValid2; isValid2 = item.parseField(reader3, item, reader3.blo())) {
                        }
                        batch.deviceInfo = item;
                        i++;
                    }
                    break;
                case 2:
                    LinkedList list2 = reader2.sW(field);
                    int listSize2 = list2.size();
                    int i2 = 0;
                    while (i2 < listSize2) {
                        byte[] buff2 = (byte[]) list2.get(i2);
                        ItemDetail detail = new ItemDetail();
                        b.a.a.a.a_2 reader4 = new b.a.a.a.a_2(buff2, unknownTagHandler);
                        // Tags from reader4 go to detail.parseField until one call returns false;
                        // reading of that entry stops there.
                        for (boolean isValid2 = true; isValid2; isValid2 = detail.parseField(reader4, detail, reader4.blo())) {
                        }
                        // The same last-wins rule as field 1 applies: info ends up holding the
                        // final entry.
                        batch.info = detail;
                        i2++;
                    }
                    break;
                case 3:
                    batch.code = reader2.blg();
                    break;
                case 4:
                    batch.status = reader2.blg();
                    break;
                default:
                    // Unknown field numbers return -1.
                    result = -1;
                    break;
            }
        } else {
            return -1;
        }
        return result;
    }
}
