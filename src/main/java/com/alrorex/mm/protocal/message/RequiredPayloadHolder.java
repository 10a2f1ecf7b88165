package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class RequiredPayloadHolder extends ProtoBase {
    // opCode 0: write, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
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
                // The size is just the field-1 term, built from the same computeSize value that
                // opCode 0 hands to bM.
                return b.a.a.a_2.bJ(1, userInfo.computeSize()) + 0;
            }
            return 0;
        } else if (opCode == 2) {
            b.a.a.a.a_2 inputParser = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int key = inputParser.blo(); key > 0; key = inputParser.blo()) {
                if (!parseField(inputParser, this, key)) {
                    inputParser.blp();
                }
            }
            // The required check runs only after the whole input has been consumed, so a missing
            // userInfo is reported at the end rather than at the first key.
            if (userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (opCode != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 inputParser = (b.a.a.a.a_2) args[0];
            RequiredPayloadHolder instance = (RequiredPayloadHolder) args[1];
            int key = ((Integer) args[2]).intValue();
            switch (key) {
                case 1:
                    LinkedList items = inputParser.sW(key);
                    int size = items.size();
                    // Each array yields a new ContactItem that replaces userInfo, so with two
                    // arrays the second one is kept; an empty list leaves userInfo as it was.
                    for (int i = 0; i < size; i++) {
                        byte[] buffer = (byte[]) items.get(i);
                        ContactItem contact = new ContactItem();
                        b.a.a.a.a_2 itemParser = new b.a.a.a.a_2(buffer, unknownTagHandler);
                        boolean isUnknown = true;
                        // The loop continues while parseField returns true and ends at the first
                        // false.
                        while (isUnknown) {
                            isUnknown = contact.parseField(itemParser, contact, itemParser.blo());
                        }
                        instance.userInfo = contact;
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
