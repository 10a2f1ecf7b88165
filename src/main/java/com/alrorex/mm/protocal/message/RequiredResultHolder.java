package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class RequiredResultHolder extends ProtoBase {
    // opCode 0: write, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        // Remains 0 when userInfo is null, so computing the size of an incomplete object does not
        // throw even though writing it does.
        int result = 0;
        if (opCode == 0) {
            b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            } else if (userInfo != null) {
                out.bM(1, userInfo.computeSize());
                userInfo.writeTo(out);
            }
            return 0;
        } else if (opCode == 1) {
            if (userInfo != null) {
                result = (b.a.a.a_2.bJ(1, userInfo.computeSize()) + 0);
            }
            return result;
        } else if (opCode == 2) {
            b.a.a.a.a_2 inputParser = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int key = inputParser.blo(); key > 0; key = inputParser.blo()) {
                if (!parseField(inputParser, this, key)) {
                    inputParser.blp();
                }
            }
            // userInfo is not cleared before the loop, so an object that already had userInfo
            // passes this check even when the new bytes contain no key 1.
            if (userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (opCode != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 inputParser = (b.a.a.a.a_2) args[0];
            RequiredResultHolder instance = (RequiredResultHolder) args[1];
            int key = ((Integer) args[2]).intValue();
            switch (key) {
                case 1:
                    LinkedList items = inputParser.sW(key);
                    int len = items.size();
                    // One ContactItem is built per array, each overwriting userInfo, so only the
                    // last one survives.
                    for (int i = 0; i < len; i++) {
                        byte[] buffer = (byte[]) items.get(i);
                        ContactItem contact = new ContactItem();
                        b.a.a.a.a_2 itemParser = new b.a.a.a.a_2(buffer, unknownTagHandler);
                        boolean isUnknown = true;
                        while (isUnknown) {
                            isUnknown = contact.parseField(itemParser, contact, itemParser.blo());
                        }
                        instance.userInfo = contact;
                    }
                    return 0;
                // Any key other than 1 returns -1.
                default:
                    return -1;
            }
        }
    }
}
