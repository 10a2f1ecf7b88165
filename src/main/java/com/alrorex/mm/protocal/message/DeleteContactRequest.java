/*
 * Serializes and parses a delete-contact request through the four-code dispatch: 0 writes, 1
 * sizes, 2 parses bytes into this, 3 stores one field into a given object. Field 1 is a nested
 * ContactItem in the inherited userInfo, and field 2 is contactId. Both are required, so writing
 * and parsing each throw when either is null. Unknown codes and field numbers return -1.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class DeleteContactRequest extends ProtoBase {
    public String contactId;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int method, Object... params) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 writeBuf = (b.a.a.c.a_2) params[0];
            // The check precedes every write, so a missing userInfo or contactId throws before
            // this method passes anything to writeBuf.
            if (this.userInfo == null || this.contactId == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writeBuf.bM(1, this.userInfo.computeSize());
                this.userInfo.writeFields(writeBuf);
            }
            if (this.contactId != null) {
                writeBuf.L(2, this.contactId);
            }
            return 0;
        } else if (method == 1) {
            // Sizing applies no required-field check. An object with only userInfo set still gets
            // a size, counting field 1 alone.
            int size = 0;
            if (this.userInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            if (this.contactId != null) {
                return size + b.a.a.b.b.a_2.M(2, this.contactId);
            }
            return size;
        } else if (method == 2) {
            byte[] data = (byte[]) params[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            int key = reader.blo();
            while (key > 0) {
                if (!parseField(reader, this, key)) {
                    reader.blp();
                }
                key = reader.blo();
            }
            // The requirement is checked again after parsing. Data lacking field 1 or field 2
            // throws, unless the object already held that value before the parse, because parsing
            // does not clear fields.
            if (this.userInfo == null || this.contactId == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (method != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader2 = (b.a.a.a.a_2) params[0];
            DeleteContactRequest object = (DeleteContactRequest) params[1];
            // For example, field 2 stores bli()'s result in object.contactId, while any other
            // number besides 1 returns -1 without reading.
            int field = (Integer) params[2];
            switch (field) {
                case 1:
                    // Builds a ContactItem from each entry of sW(1), parsing until parseField
                    // returns false. The last entry is the one kept in userInfo.
                    for (Object itemData : reader2.sW(field)) {
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[]) itemData, this.unknownTagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.parseField(itemReader, item, itemReader.blo());
                        }
                        object.userInfo = item;
                    }
                    break;
                case 2:
                    object.contactId = reader2.bli();
                    break;
                default:
                    return -1;
            }
            return 0;
        }
    }
}
