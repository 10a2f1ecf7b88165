/*
 * Stores a name and a count next to the inherited userInfo and serializes them as three numbered
 * fields: userInfo as nested field 1, name as field 2 when non-null, and count as field 3. One
 * dispatch method handles size calculation, writing, whole-buffer parsing and single-field
 * assignment, with the operation code picking the branch and unknown codes returning -1.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemDelete extends ProtoBase {
    public String name;
    public int count;

    /**
     * Operation 3 reuses the reader passed in args[0] instead of creating one, and writes into
     * args[1], which may be an instance other than this one.
     */
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // userInfo is mandatory; when it is missing, the exception with the required-fields
            // message is thrown.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                output.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            }
            if (this.name != null) {
                output.L(2, this.name);
            }
            output.bP(3, this.count);
            return 0;
        } else if (op == 1) {
            int size = 0;
            if (this.userInfo != null) {
                // The nested field's size is built from userInfo.computeSize(), the same value
                // handed to bM when writing, so the two paths agree.
                size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            if (this.name != null) {
                size += b.a.a.b.b.a_2.M(2, this.name);
            }
            return size + b.a.a.a_2.bI(3, this.count);
        } else if (op == 2) {
            b.a.a.a.a_2 localBuilder = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            int op2 = localBuilder.blo();
            while (op2 > 0) {
                if (!parseField(localBuilder, this, op2)) {
                    localBuilder.blp();
                }
                op2 = localBuilder.blo();
            }
            // Unlike writing, parsing checks userInfo only at the end, after every field from the
            // input has been applied.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localBuilder2 = (b.a.a.a.a_2) args[0];
            ItemDelete frontuserInfo = (ItemDelete) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    LinkedList list = localBuilder2.sW(1);
                    int j = list.size();
                    for (int i2 = 0; i2 < j; i2++) {
                        byte[] bytes = (byte[]) list.get(i2);
                        ContactItem contactItem = new ContactItem();
                        // Each element's bytes get a fresh reader; the empty-bodied loop below
                        // feeds values from blo() into parseField and stops the first time
                        // parseField returns false.
                        b.a.a.a.a_2 jumpLocalBuilder = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        // read fields until a() reports none left
                        for (boolean doEnumSet = true; doEnumSet; doEnumSet = contactItem.parseField(jumpLocalBuilder, contactItem, jumpLocalBuilder.blo())) {
                        }
                        frontuserInfo.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    frontuserInfo.name = localBuilder2.bli();
                    return 0;
                case 3:
                    frontuserInfo.count = localBuilder2.blg();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
