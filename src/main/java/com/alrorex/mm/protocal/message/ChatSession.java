/*
 * Serializes and parses a record with an int type (field 1), a nested ItemDetail content (field 2)
 * and an optional sign string (field 3), all routed through dispatch by method code. The write
 * step and the size step visit the same fields in the same order. A field added to one of them
 * must be added to the other and given a case in the single-field branch. Content is required in
 * both directions: writing without it throws, and so does finishing a parse without it.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ChatSession extends ProtoMessage {
    public ItemDetail content;
    public String sign;
    public int type;

    // 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int method, Object... params) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) params[0];
            // The required check runs before any output, so a message lacking content fails before
            // field 1 is emitted.
            if (this.content == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            output.bP(1, this.type);
            if (this.content != null) {
                // computeSize is called for the value passed with field 2 before writeFields runs,
                // and the size step gives bJ the same computeSize value, so the two counts stay in
                // step.
                output.bM(2, this.content.computeSize());
                this.content.writeFields(output);
            }
            if (this.sign != null) {
                output.L(3, this.sign);
            }
            return 0;
        } else if (method == 1) {
            // Each term mirrors a write call (bI for bP, bJ for bM, M for L), and null fields add
            // nothing, matching the writes that are skipped.
            int size = 0 + b.a.a.a_2.bI(1, this.type);
            if (this.content != null) {
                size += b.a.a.a_2.bJ(2, this.content.computeSize());
            }
            if (this.sign != null) {
                return size + b.a.a.b.b.a_2.M(3, this.sign);
            }
            return size;
        } else if (method == 2) {
            byte[] data = (byte[]) params[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownFields);
            // Reads field numbers until blo yields zero or less, handing any number parseField
            // rejects to blp; fields absent from data keep whatever value they held before the
            // parse.
            for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
            // The check comes after the whole buffer is consumed, so content may appear at any
            // position in the input.
            if (this.content == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (method != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) params[0];
            ChatSession message = (ChatSession) params[1];
            int fieldNumber = ((Integer) params[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    message.type = reader.blg();
                    return 0;
                case 2:
                    // Each chunk becomes a fresh ItemDetail that overwrites content, so with two
                    // chunks the second one's item is kept. The nested reader is built with this
                    // instance's unknownFields rather than those of message. Its loop stops at the
                    // first field number parseField rejects, without calling blp.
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
                        message.content = itemDetail;
                    }
                    return 0;
                case 3:
                    message.sign = reader.bli();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
