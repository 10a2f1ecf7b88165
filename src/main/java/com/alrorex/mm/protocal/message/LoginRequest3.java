/*
 * Carries an optional deviceInfo sub-message from ProtoBaseInfo, three required strings (username,
 * password, ticket) and an int flags. Through dispatch, type 0 checks the required fields and
 * writes, type 1 sizes, type 2 parses a byte array and checks the same fields afterwards, and type
 * 3 sets one field for a tag. The required check runs in writing and parsing but not in sizing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

@SuppressWarnings("rawtypes")
public final class LoginRequest3 extends ProtoBaseInfo {

    public String username;
    public String password;
    public String ticket;
    /**
     * Always written and sized under tag 4, even when 0.
     */
    public int flags;

    @Override
    protected final int dispatch(int type, Object... args) throws IOException {
        if (type == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // If any of the three is null, writing throws before anything is emitted, so the null
            // tests below always pass.
            if (this.username == null || this.password == null || this.ticket == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.deviceInfo != null) {
                output.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }
            if (this.username != null) output.L(2, this.username);
            if (this.password != null) output.L(3, this.password);
            // Tag 4 is written between tags 3 and 5, so the output follows tag order even though
            // ticket is declared before flags.
            output.bP(4, flags);
            if (this.ticket != null) output.L(5, this.ticket);
            return 0;
        }
        if (type == 1) {
            int size = 0;
            if (this.deviceInfo != null) size += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            // Sizing applies no required check: an object with only username set returns M(2,
            // username) plus the flags size, though writing it would throw.
            if (this.username != null) size += b.a.a.b.b.a_2.M(2, this.username);
            if (this.password != null) size += b.a.a.b.b.a_2.M(3, this.password);
            size += b.a.a.a_2.bI(4, this.flags);
            if (this.ticket != null) size += b.a.a.b.b.a_2.M(5, this.ticket);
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
            // The same three fields are checked after parsing, so input lacking tag 5 fails even
            // when tags 2 and 3 were present, while deviceInfo and flags may be absent.
            if (this.username == null || this.password == null || this.ticket == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        }
        if (type == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            LoginRequest3 obj = (LoginRequest3) args[1];
            int tag = (Integer) args[2];
            switch (tag) {
                case 1: {
                    LinkedList list = reader.sW(tag);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        byte[] data = (byte[]) list.get(i);
                        // Each byte array under tag 1 is parsed into a fresh ChatMessageItem, and
                        // the last one stays in deviceInfo.
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, readerConfig);
                        boolean flag = true;
                        while (flag) {
                            int t = itemReader.blo();
                            flag = item.readField(itemReader, item, t);
                        }
                        obj.deviceInfo = item;
                    }
                    return 0;
                }
                case 2: obj.username = reader.bli(); return 0;
                case 3: obj.password = reader.bli(); return 0;
                case 4: obj.flags = reader.blg(); return 0;
                case 5: obj.ticket = reader.bli(); return 0;
                // Returning -1 marks any tag outside 1 to 5 as not belonging to this message.
                default: return -1;
            }
        }
        return -1;
    }
}
