/*
 * Encodes, sizes and decodes a response through one dispatch method. It holds a required
 * ContactItem under number 1, a required NameAvatarInfo under number 2 and an int status under
 * number 3. Both nested objects must be present before writing and after decoding; otherwise the
 * missing-field exception is thrown. The size branch runs without that check and adds each nested
 * size, plus the status, which is always counted.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PayResponse
extends ProtoBase {
    public NameAvatarInfo avatarInfo;
    public int status;
    // attr: 0 writes the fields, 1 computes the size, 2 parses from bytes, 3 reads a single field
    @Override
    protected final int dispatch(int attr, Object ...args) throws IOException {
        b.a.a.c.a_2 writer;
        int i;
        if (attr == 0) {
            writer = (b.a.a.c.a_2)args[0];
            // Either nested part being null throws before the writer is used, so a failed write
            // never emits part of the message.
            if (this.userInfo == null || this.avatarInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeFields(writer);
            }
            if (this.avatarInfo != null) {
                writer.bM(2, this.avatarInfo.computeSize());
                this.avatarInfo.writeFields(writer);
            }
            writer.bP(3, this.status);
        } else if (attr == 1) {
            int size = 0;
            if (this.userInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            i = size;
            if (this.avatarInfo != null) {
                i = size + b.a.a.a_2.bJ(2, this.avatarInfo.computeSize());
            }
            // With both nested objects set, the result is the sizes of numbers 1 and 2 plus that
            // of number 3. Status is counted even when it is 0.
            return i + b.a.a.a_2.bI(3, this.status);
        } else if (attr == 2) {
            byte[] data = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            i = reader.blo();
            while (i > 0) {
                if (parseField(reader, this, i)) {
                    i = reader.blo();
                } else {
                    reader.blp();
                    i = reader.blo();
                }
            }
            // The same pair is checked again after decoding, so bytes carrying number 1 but not
            // number 2 fail, with the values already decoded left stored.
            if (this.userInfo == null || this.avatarInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (attr == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            PayResponse response = (PayResponse)args[1];
            i = ((Integer)args[2]).intValue();
            switch (i) {
                case 1:
                    LinkedList list = reader.sW(i);
                    i = 0;
                    int listSize = list.size();
                    while (i < listSize) {
                        byte[] data = (byte[])list.get(i);
                        // ContactItem for number 1 here, and NameAvatarInfo for number 2 below,
                        // are each decoded from their own byte array with a fresh nested reader.
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
                        int more = 1;
                        while (more != 0) {
                            more = itemReader.blo();
                            more = item.parseField(itemReader, item, more) ? 1 : 0;
                        }
                        response.userInfo = item;
                        i++;
                    }
                    break;
                case 2:
                    list = reader.sW(i);
                    i = 0;
                    listSize = list.size();
                    while (i < listSize) {
                        byte[] data = (byte[])list.get(i);
                        NameAvatarInfo item = new NameAvatarInfo();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
                        int more = 1;
                        while (more != 0) {
                            more = itemReader.blo();
                            more = item.parseField(itemReader, item, more) ? 1 : 0;
                        }
                        response.avatarInfo = item;
                        i++;
                    }
                    break;
                case 3:
                    response.status = reader.blg();
                    break;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
        return 0;
    }
}
