/*
 * Carries only the required userInfo sub-message from ProtoBase, parsed as a ContactItem under tag
 * 1. Through dispatch, type 0 writes it, type 1 sizes it, type 2 parses a byte array and type 3
 * handles tag 1. Writing and parsing both throw when userInfo is null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

@SuppressWarnings("rawtypes")
public final class EmptyRequest extends ProtoBase {

    @Override
    protected final int dispatch(int type, Object... args) throws IOException {
        if (type == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // Checked before writing anything, so a missing userInfo never yields partial output.
            if (this.userInfo == null) throw new b.a.a.b_2("Not all required fields were included");
            if (this.userInfo != null) {
                output.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            }
            return 0;
        }
        if (type == 1) {
            int size = 0;
            // With userInfo null the size is 0, even though writing that same object would throw.
            if (this.userInfo != null) size += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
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
            // Other tags are passed to input.blp() by the loop, so parsing fails only when tag 1
            // never appeared.
            if (this.userInfo == null) throw new b.a.a.b_2("Not all required fields were included");
            return 0;
        }
        if (type == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            EmptyRequest obj = (EmptyRequest) args[1];
            int tag = (Integer) args[2];
            switch (tag) {
                case 1: {
                    LinkedList list = reader.sW(tag);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        byte[] data = (byte[]) list.get(i);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, readerConfig);
                        boolean flag = true;
                        while (flag) {
                            int t = itemReader.blo();
                            flag = item.readField(itemReader, item, t);
                        }
                        // With several arrays under tag 1, each replaces the previous ContactItem
                        // and the last one is kept.
                        obj.userInfo = item;
                    }
                    return 0;
                }
                default: return -1;
            }
        }
        return -1;
    }
}
