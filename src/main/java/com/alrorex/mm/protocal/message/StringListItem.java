/*
 * Encodes and decodes a message whose only field is a repeated list of StringItem messages at
 * field 1, through one dispatch method keyed by mode code. Writing and sizing pass the list to d
 * and c. Parsing clears the list, then decodes each field 1 element into a new StringItem with its
 * own nested reader. There is no required field, so an empty list is accepted in every mode.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class StringListItem extends ProtoMessage {
    /**
     * StringItem objects decoded from field 1, appended in the order read.
     */
    public LinkedList values = new LinkedList();

    // 0: write, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int i, Object... objArr) throws IOException {
        int n;
        if (i == 0) {
            ((b.a.a.c.a_2) objArr[0]).d(1, 8, this.values);
        } else if (i == 1) {
            n = b.a.a.a_2.c(1, 8, this.values) + 0;
            return n;
        } else if (i == 2) {
            byte[] bArr = (byte[]) objArr[0];
            // Case 1 appends, so this reset keeps values from an earlier parse of the same
            // instance out of the result.
            this.values.clear();
            b.a.a.a.a_2 protoReader = new b.a.a.a.a_2(bArr, this.readerConfig);
            int tag = protoReader.nextField();
            // Stops on a tag of zero or less; tags that readField returns false for are passed to
            // skipField.
            while (tag > 0) {
                if (!readField(protoReader, this, tag)) {
                    protoReader.skipField();
                }
                tag = protoReader.nextField();
            }
        } else if (i == 3) {
            b.a.a.a.a_2 protoReader2 = (b.a.a.a.a_2) objArr[0];
            StringListItem stringListItem = (StringListItem) objArr[1];
            int intValue = ((Integer) objArr[2]).intValue();
            switch (intValue) {
                case 1:
                    // Each byte array from sW is decoded into a fresh StringItem by a reader
                    // sharing readerConfig, calling readField until it returns false, then added
                    // to values.
                    LinkedList list = protoReader2.sW(intValue);
                    int size = list.size();
                    for (n = 0; n < size; n++) {
                        byte[] bArr2 = (byte[]) list.get(n);
                        StringItem stringItem = new StringItem();
                        b.a.a.a.a_2 protoReader3 = new b.a.a.a.a_2(bArr2, this.readerConfig);
                        boolean hasMore = true;
                        while (hasMore) {
                            hasMore = stringItem.readField(protoReader3, stringItem, protoReader3.nextField());
                        }
                        stringListItem.values.add(stringItem);
                    }
                    break;
                // Any tag other than 1 returns -1.
                default:
                    return -1;
            }
        } else {
            return -1;
        }
        return 0;
    }
}
