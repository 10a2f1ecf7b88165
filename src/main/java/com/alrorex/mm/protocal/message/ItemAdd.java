/*
 * Pairs a name and a count with the inherited userInfo and encodes or decodes them as numbered
 * fields 1 to 3 through a dispatch method selected by an operation code. Operation 0 writes to the
 * output in args[0], 1 returns the encoded size, 2 parses the byte array in args[0], and 3 assigns
 * the field numbered args[2] on the instance in args[1] from the reader in args[0]. userInfo must
 * be present to write or to finish a parse.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemAdd extends ProtoBase {
    public String name;
    public int count;

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // A null userInfo aborts writing before any field reaches the output.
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
            // count is always written, even at zero, and operation 1 always counts its size to
            // match.
            output.bP(3, this.count);
            return 0;
        } else if (op == 1) {
            int size = 0;
            if (this.userInfo != null) {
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
                // A false result from parseField sends the field to blp(), so parsing can move on
                // to the next value from blo().
                if (!parseField(localBuilder, this, op2)) {
                    localBuilder.blp();
                }
                op2 = localBuilder.blo();
            }
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localBuilder2 = (b.a.a.a.a_2) args[0];
            ItemAdd frontuserInfo = (ItemAdd) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    LinkedList list = localBuilder2.sW(1);
                    int j = list.size();
                    for (int i2 = 0; i2 < j; i2++) {
                        byte[] bytes = (byte[]) list.get(i2);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 jumpLocalBuilder = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        // read fields until a() reports none left
                        for (boolean doEnumSet = true; doEnumSet; doEnumSet = contactItem.parseField(jumpLocalBuilder, contactItem, jumpLocalBuilder.blo())) {
                        }
                        // If the reader returns several entries for field 1, the loop keeps only
                        // the last ContactItem.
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
