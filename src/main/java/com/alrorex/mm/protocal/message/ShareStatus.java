package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ShareStatus extends ProtoBase {
    public String name;
    public int kind;
    public int flags;

    // opCode 0: write, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        int result = 0;
        if (opCode == 0) {
            b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            } else if (userInfo != null) {
                out.bM(1, userInfo.computeSize());
                userInfo.writeTo(out);
            }
            out.bP(2, flags);
            out.bP(3, kind);
            if (name != null) {
                out.L(4, name);
            }
            return 0;
        } else if (opCode == 1) {
            if (userInfo != null) {
                result = (b.a.a.a_2.bJ(1, userInfo.computeSize()) + 0);
            }
            // Both integer terms are added regardless of value; with userInfo and name null, the
            // size is just these two terms.
            result = (result + b.a.a.a_2.bI(2, flags)) + b.a.a.a_2.bI(3, kind);
            if (name != null) {
                result += b.a.a.b.b.a_2.M(4, name);
            }
            return result;
        } else if (opCode == 2) {
            b.a.a.a.a_2 inputParser = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int key = inputParser.blo(); key > 0; key = inputParser.blo()) {
                if (!parseField(inputParser, this, key)) {
                    inputParser.blp();
                }
            }
            // userInfo is not reset before the loop, so a value left from earlier satisfies this
            // check even without key 1 in the input.
            if (userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (opCode != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 inputParser = (b.a.a.a.a_2) args[0];
            ShareStatus instance = (ShareStatus) args[1];
            int key = ((Integer) args[2]).intValue();
            LinkedList items;
            byte[] buffer;
            int len;
            boolean flag;
            ContactItem contactInfo;
            b.a.a.a.a_2 itemParser;
            switch (key) {
                case 1:
                    items = inputParser.sW(key);
                    len = items.size();
                    // Every array overwrites userInfo with a newly parsed ContactItem, so the last
                    // one wins.
                    for (int i = 0; i < len; i++) {
                        buffer = (byte[]) items.get(i);
                        contactInfo = new ContactItem();
                        itemParser = new b.a.a.a.a_2(buffer, unknownTagHandler);
                        flag = true;
                        // Keys from itemParser are fed to contactInfo.parseField until it returns
                        // false.
                        while (flag) {
                            flag = contactInfo.parseField(itemParser, contactInfo, itemParser.blo());
                        }
                        instance.userInfo = contactInfo;
                    }
                    return 0;
                case 2:
                    instance.flags = inputParser.blg();
                    return 0;
                case 3:
                    instance.kind = inputParser.blg();
                    return 0;
                case 4:
                    instance.name = inputParser.bli();
                    return 0;
                // Unknown keys, including any above 4, return -1.
                default:
                    return -1;
            }
        }
    }
}
