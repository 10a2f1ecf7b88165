/*
 * Encodes and decodes a six-field message through one dispatch method whose first argument picks
 * the operation: write, size, whole-array parse, or single-field read. Parsing reads tags in a
 * loop, hands each to populateField and skips the field when that returns false. Fields 1 and 3
 * are nested messages stored in payload and the inherited userInfo; both are required on write and
 * after parse. The remaining fields are two ints, always written, and two optional strings.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchSyncRequest9 extends ProtoBase {
    /**
     * Field 1, a nested message; required, so both the write and the parse branch throw when it is
     * null.
     */
    public ItemBatchMessage payload;
    /**
     * Field 2; ints have no presence check, so this is written even when it is zero.
     */
    public int pageIndex;
    /**
     * Field 4, optional: written and counted only when non-null.
     */
    public String nextKey;
    public int flags;
    /**
     * Field 6, optional in the same way as nextKey.
     */
    public String token;
    
    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int id, Object... args) throws IOException {
        int ret = 0;
        if (id == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The check runs before anything is written, so a missing required field leaves the
            // writer untouched instead of half filled.
            if (this.payload == null || this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.payload != null) {
                // The child's computeSize() result is written ahead of its bytes, so it must match
                // exactly what the child's writeTo emits.
                writer.writeMessageHeader(1, this.payload.computeSize());
                this.payload.writeTo(writer);
            }
            writer.writeInt(2, this.pageIndex);
            if (this.userInfo != null) {
                writer.writeMessageHeader(3, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            if (this.nextKey != null) {
                writer.writeString(4, this.nextKey);
            }
            writer.writeInt(5, this.flags);
            if (this.token != null) {
                writer.writeString(6, this.token);
            }
            return ret;
        } else if (id == 1) {
            // Must add up the same fields under the same conditions as the write branch; a field
            // added to one branch but not the other makes a parent's length header disagree with
            // the bytes written.
            ret = 0;
            if (this.payload != null) {
                ret = 0 + b.a.a.a_2.bJ(1, this.payload.computeSize());
            }
            ret += b.a.a.a_2.bI(2, this.pageIndex);
            if (this.userInfo != null) {
                ret += b.a.a.a_2.bJ(3, this.userInfo.computeSize());
            }
            if (this.nextKey != null) {
                ret += b.a.a.b.b.a_2.M(4, this.nextKey);
            }
            ret += b.a.a.a_2.bI(5, this.flags);
            if (this.token != null) {
                ret += b.a.a.b.b.a_2.M(6, this.token);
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
            // The required check comes after the loop, so field order in the input does not
            // matter; input lacking field 1 or 3 still throws even though the other fields were
            // already stored on this instance.
            if (this.payload == null || this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return ret;
        } else if (id == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            BatchSyncRequest9 message = (BatchSyncRequest9) args[1];
            int field = ((Integer) args[2]).intValue();
            switch (field) {
                case 1:
                    // Each entry holds the bytes of one occurrence of field 1, and every entry is
                    // parsed and assigned in turn: with two occurrences the second remains in
                    // payload, and with none payload keeps its previous value.
                    LinkedList payloadItems = reader.readMessages(field);
                    int payloadCount = payloadItems.size();
                    for (int index = 0; index < payloadCount; index++) {
                        byte[] itemBytes = (byte[]) payloadItems.get(index);
                        ItemBatchMessage itemBatchMessage = new ItemBatchMessage();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemBytes, unknownTagHandler);
                        // Feeds tags to the child until its populateField returns false; the body
                        // is empty because all the work happens in the update step.
                        for (boolean more = true; more; more = itemBatchMessage.populateField(
                                itemReader, itemBatchMessage, itemReader.readTag())) {
                        }
                        message.payload = itemBatchMessage;
                    }
                    break;
                case 2:
                    message.pageIndex = reader.readInt();
                    break;
                case 3:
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
                case 4:
                    message.nextKey = reader.readString();
                    break;
                case 5:
                    message.flags = reader.readInt();
                    break;
                case 6:
                    message.token = reader.readString();
                    break;
                default:
                    // Any other field number returns -1 to mark it as not handled here.
                    ret = -1;
                    break;
            }
            return ret;
        }
        return -1;
    }
}
