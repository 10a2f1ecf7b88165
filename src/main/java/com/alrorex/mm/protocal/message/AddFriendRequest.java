/*
 * Encodes and decodes a friend-request message through one dispatch method that picks its job by
 * an integer code. Code 0 writes the fields to a buffer, 1 totals their encoded size, 2 parses a
 * byte array into this object, and 3 stores one already-identified field into a given object.
 * Field 1 is a nested ContactItem kept in the inherited userInfo, and fields 2 to 5 are
 * toUserName, province, status and remark. userInfo is required, so both writing and parsing throw
 * when it is still null. Unknown codes and unknown field numbers return -1.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class AddFriendRequest extends ProtoBase {
    public String province;
    public int status;
    public String remark;
    public String toUserName;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch( int method, Object... params) throws IOException {
        // status goes out on every call, even when it is 0, while null strings are skipped. The
        // nested userInfo is handed to bM with field number 1 and its own computed size before it
        // writes its own fields.
        if (method == 0) {
            b.a.a.c.a_2 writeBuf = (b.a.a.c.a_2) params[0];
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writeBuf.bM(1, this.userInfo.computeSize());
                this.userInfo.writeFields(writeBuf);
            }
            if (this.toUserName != null) {
                writeBuf.L(2, this.toUserName);
            }
            if (this.province != null) {
                writeBuf.L(3, this.province);
            }
            writeBuf.bP(4, this.status);
            if (this.remark != null) {
                writeBuf.L(5, this.remark);
            }
            return 0;
        } else if (method == 1) {
            // Adds one term for each field, under the same null checks and field numbers that
            // method 0 uses, so a field added to or removed from one branch must be changed in the
            // other too.
            int size = 0;
            if (this.userInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            if (this.toUserName != null) {
                size += b.a.a.b.b.a_2.M(2, this.toUserName);
            }
            if (this.province != null) {
                size += b.a.a.b.b.a_2.M(3, this.province);
            }
            size += b.a.a.a_2.bI(4, this.status);
            if (this.remark != null) {
                return size + b.a.a.b.b.a_2.M(5, this.remark);
            }
            return size;
        } else if (method == 2) {
            byte[] data = (byte[]) params[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // Reads keys until blo() gives zero or less. Each key goes to parseField, and a false
            // result hands control to reader.blp() before the next key is read. Fields absent from
            // data keep whatever value the object already held.
            int key = reader.blo();
            while (key > 0) {
                if (!parseField(reader, this, key)) {
                    reader.blp();
                }
                key = reader.blo();
            }
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (method != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader2 = (b.a.a.a.a_2) params[0];
            AddFriendRequest object = (AddFriendRequest) params[1];
            // The value lands in params[1], not necessarily in this. For example, key 4 stores
            // blg()'s result in object.status, while key 6 reaches default and returns -1.
            int field = (Integer) params[2];
            switch (field) {
                case 1:
                    // Each byte array from sW(1) becomes a fresh ContactItem, parsed key by key
                    // until parseField returns false. When several arrays come back, the last one
                    // parsed is the one left in userInfo.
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
                    object.toUserName = reader2.bli();
                    break;
                case 3:
                    object.province = reader2.bli();
                    break;
                case 4:
                    object.status = reader2.blg();
                    break;
                case 5:
                    object.remark = reader2.bli();
                    break;
                default:
                    return -1;
            }
            return 0;
        }
    }
}
