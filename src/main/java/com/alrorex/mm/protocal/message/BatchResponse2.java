/*
 * Carries a required userInfo sub-message from ProtoBase, an int count and a list of AuthInfo2
 * entries, and converts them to and from a tagged byte form through dispatch. Type 0 writes, type
 * 1 sizes, type 2 parses a byte array and type 3 sets one field for a tag. Each nested entry is
 * parsed from its own byte array by a fresh reader and its own readField calls.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

@SuppressWarnings("rawtypes")
public final class BatchResponse2 extends ProtoBase {

    /**
     * Written and sized on every call, including when 0, since no presence check guards it.
     */
    public int count;
    /**
     * Raw list; parsing adds AuthInfo2 objects here, and writing and sizing pass the whole list
     * with tag 3 and the constant 8.
     */
    public LinkedList items = new LinkedList();

    @Override
    protected final int dispatch(int type, Object... args) throws IOException {
        if (type == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // Writing fails before any bytes are emitted when userInfo is null, so callers must
            // set it first.
            if (this.userInfo == null) throw new b.a.a.b_2("Not all required fields were included");
            if (this.userInfo != null) {
                output.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            }
            output.bP(2, this.count);
            output.d(3, 8, items);
            return 0;
        }
        if (type == 1) {
            int size = 0;
            if (this.userInfo != null) size += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            size += b.a.a.a_2.bI(2, this.count);
            size += b.a.a.a_2.c(3, 8, items);
            return size;
        }
        if (type == 2) {
            byte[] buf = (byte[]) args[0];
            // Clearing first keeps entries from an earlier parse of the same object out of the new
            // result.
            items.clear();
            b.a.a.a.a_2 input = new b.a.a.a.a_2(buf, readerConfig);
            int tag = input.blo();
            while(tag > 0) {
                if (!readField(input, this, tag)) {
                    input.blp();
                }
                tag = input.blo();
            }
            // A missing tag 1 is reported only after the loop, when the other fields have already
            // been filled.
            if (this.userInfo == null) throw new b.a.a.b_2("Not all required fields were included");
            return 0;
        }
        if (type == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            BatchResponse2 obj = (BatchResponse2) args[1];
            int tag = (Integer) args[2];
            switch (tag) {
                case 1: {
                    LinkedList list = reader.sW(tag);
                    int size = list.size();
                    // Each byte array is parsed into a fresh ContactItem and assigned in turn, so
                    // if tag 1 yields several arrays the last one stays in userInfo.
                    for (int i = 0; i < size; i++) {
                        byte[] data = (byte[]) list.get(i);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, readerConfig);
                        boolean flag = true;
                        // The nested loop keeps reading tags from this entry's own reader until
                        // item.readField returns false.
                        while (flag) {
                            int t = itemReader.blo();
                            flag = item.readField(itemReader, item, t);
                        }
                        obj.userInfo = item;
                    }
                    return 0;
                }
                case 2: obj.count = reader.blg(); return 0;
                case 3: {
                    LinkedList list = reader.sW(tag);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        byte[] data = (byte[]) list.get(i);
                        AuthInfo2 item = new AuthInfo2();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, readerConfig);
                        boolean flag = true;
                        while (flag) {
                            int t = itemReader.blo();
                            flag = item.readField(itemReader, item, t);
                        }
                        obj.items.add(item);
                    }
                    return 0;
                }
                default: return -1;
            }
        }
        return -1;
    }
}
