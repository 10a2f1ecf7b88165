/*
 * Carries eight fields, a name, an extra string and six ints, alongside the inherited userInfo,
 * which is required, and encodes them as numbered fields 1 to 9 through a single dispatch on an
 * operation code. Operation 1 computes the size in the same order and with the same null checks
 * that operation 0 uses to write, so the two must be changed together. Operation 2 parses a full
 * byte array, and operation 3 assigns one numbered field into a target instance.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class OrderDetail extends ProtoBase {
    public String name;
    public int typeCode;
    public int kind;
    public int rank;
    public String extra;
    public int state;
    public int flags;
    public int count;

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // Writing throws at once when userInfo is null, leaving the output untouched.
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
            // All six ints are written unconditionally; only name and extra are skipped when null.
            output.bP(3, this.typeCode);
            output.bP(4, this.kind);
            output.bP(5, this.rank);
            if (this.extra != null) {
                output.L(6, this.extra);
            }
            output.bP(7, this.state);
            output.bP(8, this.flags);
            output.bP(9, this.count);
            return 0;
        } else if (op == 1) {
            int size = 0;
            if (this.userInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            if (this.name != null) {
                size += b.a.a.b.b.a_2.M(2, this.name);
            }
            // With name and extra null, the size is the userInfo part plus the six int parts,
            // added in field order across this line and the return below.
            int size2 = size + b.a.a.a_2.bI(3, this.typeCode) + b.a.a.a_2.bI(4, this.kind) + b.a.a.a_2.bI(5, this.rank);
            if (this.extra != null) {
                size2 += b.a.a.b.b.a_2.M(6, this.extra);
            }
            return size2 + b.a.a.a_2.bI(7, this.state) + b.a.a.a_2.bI(8, this.flags) + b.a.a.a_2.bI(9, this.count);
        } else if (op == 2) {
            b.a.a.a.a_2 localBuilder = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            int op2 = localBuilder.blo();
            while (op2 > 0) {
                // Fields that parseField rejects go to blp(); parsing ends once blo() returns zero
                // or less.
                if (!parseField(localBuilder, this, op2)) {
                    localBuilder.blp();
                }
                op2 = localBuilder.blo();
            }
            // userInfo is checked only after the loop, so a message missing field 1 still fills
            // the other eight fields before throwing.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localBuilder2 = (b.a.a.a.a_2) args[0];
            OrderDetail frontuserInfo = (OrderDetail) args[1];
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
                        // Several entries for field 1 each replace userInfo in turn, leaving the
                        // last ContactItem.
                        frontuserInfo.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    frontuserInfo.name = localBuilder2.bli();
                    return 0;
                case 3:
                    frontuserInfo.typeCode = localBuilder2.blg();
                    return 0;
                case 4:
                    frontuserInfo.kind = localBuilder2.blg();
                    return 0;
                case 5:
                    frontuserInfo.rank = localBuilder2.blg();
                    return 0;
                case 6:
                    frontuserInfo.extra = localBuilder2.bli();
                    return 0;
                case 7:
                    frontuserInfo.state = localBuilder2.blg();
                    return 0;
                case 8:
                    frontuserInfo.flags = localBuilder2.blg();
                    return 0;
                case 9:
                    frontuserInfo.count = localBuilder2.blg();
                    return 0;
                // Field numbers outside 1 to 9 return -1 and change nothing.
                default:
                    return -1;
            }
        }
    }
}
