/*
 * Encodes and decodes a message with a required nested payload at field 1 and the inherited
 * required userInfo at field 2. A single dispatch method does write, size, whole-array parse or
 * single-field read, according to its first argument. The write branch rejects missing fields
 * before emitting bytes. The parse branch consumes every tag, skipping those populateField
 * rejects, and then applies the same required check.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PayloadUserRequest extends ProtoBase {
    /**
     * Required alongside userInfo; both must be non-null to write or to finish a parse.
     */
    public ItemBatchMessage payload;
    
    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int id, Object... args) throws IOException {
        int ret = 0;
        if (id == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.payload == null || this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.payload != null) {
                // The header carries payload.computeSize(), so that value must equal what
                // payload.writeTo then emits.
                writer.writeMessageHeader(1, this.payload.computeSize());
                this.payload.writeTo(writer);
            }
            if (this.userInfo != null) {
                writer.writeMessageHeader(2, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            return ret;
        } else if (id == 1) {
            // Mirrors the write branch field for field; changing one branch without the other
            // breaks the length a parent writes for this message.
            ret = 0;
            if (this.payload != null) {
                ret = 0 + b.a.a.a_2.bJ(1, this.payload.computeSize());
            }
            if (this.userInfo != null) {
                ret += b.a.a.a_2.bJ(2, this.userInfo.computeSize());
            }
            return ret;
        } else if (id == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = reader.readTag(); tag > 0; tag = reader.readTag()) {
                if (!populateField(reader, this, tag)) {
                    reader.skipField();
                }
            }
            // Runs after all tags are read, so field order in the input does not matter.
            if (this.payload == null || this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return ret;
        } else if (id == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            PayloadUserRequest message = (PayloadUserRequest) args[1];
            int field = ((Integer) args[2]).intValue();
            // These locals are declared once and reused by both cases; each case assigns them
            // before use, and nothing carries over between cases.
            LinkedList items;
            int count;
            int index;
            byte[] itemBytes;
            b.a.a.a.a_2 itemReader;
            boolean more;
            switch (field) {
                case 1:
                    // Each entry is one occurrence of field 1; every entry replaces payload in
                    // turn, so the last one remains.
                    items = reader.readMessages(field);
                    count = items.size();
                    for (index = 0; index < count; index++) {
                        itemBytes = (byte[]) items.get(index);
                        ItemBatchMessage itemBatchMessage = new ItemBatchMessage();
                        itemReader = new b.a.a.a.a_2(itemBytes, unknownTagHandler);
                        // Feeds tags to the child until its populateField returns false.
                        for (more = true; more; more = itemBatchMessage.populateField(
                                itemReader, itemBatchMessage, itemReader.readTag())) {
                        }
                        message.payload = itemBatchMessage;
                    }
                    break;
                case 2:
                    // Same replace-per-occurrence rule, building a ContactItem for userInfo.
                    items = reader.readMessages(field);
                    count = items.size();
                    for (index = 0; index < count; index++) {
                        itemBytes = (byte[]) items.get(index);
                        ContactItem contactItem = new ContactItem();
                        itemReader = new b.a.a.a.a_2(itemBytes, unknownTagHandler);
                        for (more = true; more; more = contactItem.populateField(
                                itemReader, contactItem, itemReader.readTag())) {
                        }
                        message.userInfo = contactItem;
                    }
                    break;
                default:
                    // Returns -1 for field numbers other than 1 and 2.
                    ret = -1;
                    break;
            }
            return ret;
        }
        return -1;
    }
}
