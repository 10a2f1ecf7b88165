/*
 * Encodes and decodes a message carrying an int id at field 1, a required nested payload at field
 * 2 and the inherited required userInfo at field 3. One dispatch method handles write, size,
 * whole-array parse and single-field read according to its first argument. Writing checks both
 * nested fields before emitting anything. Parsing checks them only after all tags are consumed,
 * skipping any tag populateField rejects.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PayloadRequest2 extends ProtoBase {
    public ItemBatchMessage payload;
    /**
     * Field 1; the dispatch parameter of the same name shadows it, so inside dispatch it is read
     * as this.id or message.id.
     */
    public int id;
    
    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int id, Object... args) throws IOException {
        int ret = 0;
        if (id == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Throwing here, before the first write, keeps a partial message out of the writer.
            if (this.payload == null || this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            // Fields are emitted in number order 1, 2, 3, matching the size branch.
            writer.writeInt(1, this.id);
            if (this.payload != null) {
                writer.writeMessageHeader(2, this.payload.computeSize());
                this.payload.writeTo(writer);
            }
            if (this.userInfo != null) {
                writer.writeMessageHeader(3, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            ret = 0;
            return ret;
        } else if (id == 1) {
            // Starts from the id's contribution because field 1 is always written; the two nested
            // parts are added only when set, mirroring the write branch.
            ret = 0 + b.a.a.a_2.bI(1, this.id);
            if (this.payload != null) {
                ret += b.a.a.a_2.bJ(2, this.payload.computeSize());
            }
            if (this.userInfo != null) {
                ret += b.a.a.a_2.bJ(3, this.userInfo.computeSize());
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
            // Input missing field 2 or 3 throws here even though id may already have been stored.
            if (this.payload == null || this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return ret;
        } else if (id == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            PayloadRequest2 message = (PayloadRequest2) args[1];
            int field = ((Integer) args[2]).intValue();
            switch (field) {
                case 1:
                    message.id = reader.readInt();
                    ret = 0;
                    break;
                case 2:
                    // Each field-2 occurrence is parsed into a fresh ItemBatchMessage and replaces
                    // payload, so the last one is kept.
                    LinkedList payloadItems = reader.readMessages(field);
                    int payloadCount = payloadItems.size();
                    for (int index = 0; index < payloadCount; index++) {
                        byte[] itemBytes = (byte[]) payloadItems.get(index);
                        ItemBatchMessage itemBatchMessage = new ItemBatchMessage();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemBytes, unknownTagHandler);
                        for (boolean more = true; more; more = itemBatchMessage.populateField(
                                itemReader, itemBatchMessage, itemReader.readTag())) {
                        }
                        message.payload = itemBatchMessage;
                    }
                    ret = 0;
                    break;
                default:
                    // Field 3 is handled inside default rather than in its own case, but behaves
                    // exactly as a case 3 would; only other numbers reach ret = -1.
                    if (field == 3) {
                        LinkedList contactItems = reader.readMessages(field);
                        int contactCount = contactItems.size();
                        for (int index = 0; index < contactCount; index++) {
                            byte[] itemBytes = (byte[]) contactItems.get(index);
                            ContactItem contactItem = new ContactItem();
                            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemBytes, unknownTagHandler);
                            // Runs the child's populateField until it returns false.
                            for (boolean more = true; more; more = contactItem.populateField(
                                    itemReader, contactItem, itemReader.readTag())) {
                            }
                            message.userInfo = contactItem;
                        }
                        ret = 0;
                        break;
                    }
                    ret = -1;
                    break;
            }
            return ret;
        }
        return -1;
    }
}
