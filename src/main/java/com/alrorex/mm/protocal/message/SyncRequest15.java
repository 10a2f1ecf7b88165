/*
 * Carries the required userInfo sub-message from ProtoBase, parsed as a ContactItem under tag 1,
 * plus two optional strings under tags 2 and 3. Through dispatch, type 0 writes, type 1 sizes,
 * type 2 parses a byte array and type 3 sets one field for a tag. Writing and parsing both throw
 * when userInfo is null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

@SuppressWarnings("rawtypes")
public final class SyncRequest15 extends ProtoBase {

    public String remark;
    public String comment;

    @Override
    protected final int dispatch(int type, Object... args) throws IOException {
        if (type == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // Checked before anything is written, so a missing userInfo never yields partial
            // output.
            if (this.userInfo == null) throw new b.a.a.b_2("Not all required fields were included");
            if (this.userInfo != null) {
                output.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            }
            if (this.remark != null) output.L(2, this.remark);
            if (this.comment != null) output.L(3, this.comment);
            return 0;
        }
        if (type == 1) {
            int size = 0;
            // With userInfo null the size covers only the strings, even though writing the object
            // would throw.
            if (this.userInfo != null) size += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            if (this.remark != null) size += b.a.a.b.b.a_2.M(2, this.remark);
            if (this.comment != null) size += b.a.a.b.b.a_2.M(3, this.comment);
            return size;
        }
        if (type == 2) {
            byte[] buf = (byte[]) args[0];
            b.a.a.a.a_2 input = new b.a.a.a.a_2(buf, readerConfig);
            int tag = input.blo();
            while(tag > 0) {
                if (!readField(input, this, tag)) {
                    input.blp();
                }
                tag = input.blo();
            }
            // Tags 2 and 3 may already be set when this throws for a missing tag 1.
            if (this.userInfo == null) throw new b.a.a.b_2("Not all required fields were included");
            return 0;
        }
        if (type == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SyncRequest15 obj = (SyncRequest15) args[1];
            int tag = (Integer) args[2];
            switch (tag) {
                case 1: {
                    LinkedList list = reader.sW(tag);
                    int size = list.size();
                    // Each byte array under tag 1 is parsed into a fresh ContactItem and assigned,
                    // so the last one wins.
                    for (int i = 0; i < size; i++) {
                        byte[] data = (byte[]) list.get(i);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, readerConfig);
                        boolean flag = true;
                        while (flag) {
                            int t = itemReader.blo();
                            flag = item.readField(itemReader, item, t);
                        }
                        obj.userInfo = item;
                    }
                    return 0;
                }
                case 2: obj.remark = reader.bli(); return 0;
                case 3: obj.comment = reader.bli(); return 0;
                // Returning -1 marks any tag outside 1 to 3 as not belonging to this message.
                default: return -1;
            }
        }
        return -1;
    }
}
