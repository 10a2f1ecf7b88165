/*
 * Encodes and decodes a message with two required nested fields: payload at field 1 and the
 * inherited userInfo at field 2. One dispatch method performs write, size, whole-array parse or
 * single-field read, selected by its first argument. Each nested field is written as a header
 * holding the child's computeSize() result, followed by the child's bytes. Parsing skips tags that
 * populateField rejects, then throws if either field is still null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PayloadUserPacket extends ProtoBase {
    /**
     * Required: write and parse both throw while this is null.
     */
    public ItemBatchMessage payload;
    
    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int id, Object... args) throws IOException {
        int ret = 0;
        if (id == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Both required fields are checked before anything is written, so a failure leaves the
            // writer untouched.
            if (this.payload == null || this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.payload != null) {
                writer.writeMessageHeader(1, this.payload.computeSize());
                this.payload.writeTo(writer);
            }
            if (this.userInfo != null) {
                writer.writeMessageHeader(2, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            return ret;
        } else if (id == 1) {
            // Adds each nested field's part under the same null checks as the write branch,
            // keeping the reported size equal to the bytes written.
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
            // Checked after the loop, so the two fields may arrive in either order; an input
            // carrying only one of them still throws.
            if (this.payload == null || this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return ret;
        } else if (id == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            PayloadUserPacket message = (PayloadUserPacket) args[1];
            int field = ((Integer) args[2]).intValue();
            switch (field) {
                case 1:
                    // Each occurrence of field 1 is parsed and assigned in turn, leaving the last;
                    // with none, payload keeps its previous value.
                    LinkedList payloadItems = reader.readMessages(field);
                    int payloadCount = payloadItems.size();
                    for (int index = 0; index < payloadCount; index++) {
                        byte[] itemBytes = (byte[]) payloadItems.get(index);
                        ItemBatchMessage itemBatchMessage = new ItemBatchMessage();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemBytes, unknownTagHandler);
                        // The empty loop keeps feeding tags to the child until its populateField
                        // returns false.
                        for (boolean more = true; more; more = itemBatchMessage.populateField(
                                itemReader, itemBatchMessage, itemReader.readTag())) {
                        }
                        message.payload = itemBatchMessage;
                    }
                    break;
                case 2:
                    // Parsed the same way into a new ContactItem, which becomes userInfo.
                    LinkedList contactItems = reader.readMessages(field);
                    int contactCount = contactItems.size();
                    for (int index = 0; index < contactCount; index++) {
                        byte[] itemBytes = (byte[]) contactItems.get(index);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemBytes, unknownTagHandler);
                        for (boolean more = true; more; more = contactItem.populateField(
                                itemReader, contactItem, itemReader.readTag())) {
                        }
                        message.userInfo = contactItem;
                    }
                    break;
                default:
                    // Field numbers other than 1 and 2 return -1.
                    ret = -1;
                    break;
            }
            return ret;
        }
        return -1;
    }
}
