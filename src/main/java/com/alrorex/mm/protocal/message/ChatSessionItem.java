/*
 * Serializes and parses an item with three int fields, type, level and offset (fields 1 to 3), and
 * a required nested ItemDetail extra (field 4), all through the method codes of dispatch. The int
 * fields are always written, and the nested one is written only after the required check has
 * passed. Parsing reads every field number in the buffer and then throws if no extra was seen, so
 * a successful parse leaves extra set.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ChatSessionItem extends ProtoMessage {
    public ItemDetail extra;
    public int level;
    public int offset;
    public int type;

    // 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int method, Object... params) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) params[0];
            // Checked first, so a missing extra throws before the three int fields are emitted.
            if (this.extra == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            output.bP(1, this.type);
            output.bP(2, this.level);
            output.bP(3, this.offset);
            if (this.extra != null) {
                output.bM(4, this.extra.computeSize());
                this.extra.writeFields(output);
            }
            return 0;
        } else if (method == 1) {
            // Mirrors the write step term by term: bI for each bP field, and bJ over the same
            // computeSize value passed with field 4. Adding a field means touching both branches
            // and the switch below.
            int i = 0 + b.a.a.a_2.bI(1, this.type);
            i += b.a.a.a_2.bI(2, this.level) + b.a.a.a_2.bI(3, this.offset);
            if (this.extra != null) {
                return i + b.a.a.a_2.bJ(4, this.extra.computeSize());
            }
            return i;
        } else if (method == 2) {
            byte[] data = (byte[]) params[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownFields);
            // Reads until blo gives zero or less, handing rejected numbers to blp. type, level and
            // offset are not reset, so a field missing from data keeps its old value.
            for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
            if (this.extra == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (method != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) params[0];
            ChatSessionItem message = (ChatSessionItem) params[1];
            int fieldNumber = ((Integer) params[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    message.type = reader.blg();
                    return 0;
                case 2:
                    message.level = reader.blg();
                    return 0;
                case 3:
                    message.offset = reader.blg();
                    return 0;
                case 4:
                    // Worked case: with two chunks, two ItemDetail objects are built and extra
                    // ends as the second one. Each nested loop stops at the first number the
                    // detail's parseField rejects and reads through this instance's unknownFields.
                    LinkedList chunks = reader.sW(fieldNumber);
                    int count = chunks.size();
                    for (int index = 0; index < count; index++) {
                        byte[] itemData = (byte[]) chunks.get(index);
                        ItemDetail itemDetail = new ItemDetail();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, this.unknownFields);
                        boolean hasMore = true;
                        while (hasMore) {
                            hasMore = itemDetail.parseField(itemReader, itemDetail, itemReader.blo());
                        }
                        message.extra = itemDetail;
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
