/*
 * Encodes and decodes a message whose only field, number 1, is the inherited userInfo ContactItem,
 * which this class treats as required. Writing throws b_2 when userInfo is null. Parsing reads all
 * input first and throws the same exception afterwards if userInfo is still null. The size branch
 * makes no check and reports 0 for a missing userInfo. PayloadWrapper follows the same steps.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class RequiredPayload extends ProtoBase {
    // opType: 0 = write fields, 1 = compute size, 2 = parse from bytes, 3 = read a single field
    @Override
    protected final int dispatch(int opType, Object... args) throws IOException {
        int tag;
        RequiredPayload requiredPayload;
        if (opType == 0) {
            if (this.userInfo != null) {
                ((b.a.a.c.a_2) args[0]).bM(1, this.userInfo.computeSize());
                // writeTo runs after the computeSize() value has been emitted for field 1, the
                // same value that bJ counts in the size branch.
                this.userInfo.writeTo((b.a.a.c.a_2) args[0]);
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (opType == 1) {
            int size = 0;
            if (this.userInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            return size;
        } else if (opType == 2) {
            // userInfo is not cleared before parsing. Reusing an object that already has one
            // passes the required check even when the new bytes lack field 1.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            while (true) {
                tag = reader.blo();
                if (tag <= 0) {
                    break;
                } else if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (opType != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            requiredPayload = (RequiredPayload) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    // Each chunk is parsed into a fresh ContactItem by calling readField until it
                    // returns false. The assignment overwrites userInfo, so only the final item is
                    // kept.
                    LinkedList list = reader.sW(1);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        byte[] itemData = (byte[]) list.get(i);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, unknownTagHandler);
                        for (boolean more = true; more; more = contactItem.readField(itemReader, contactItem, itemReader.blo())) {
                        }
                        requiredPayload.userInfo = contactItem;
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
