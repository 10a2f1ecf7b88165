/*
 * Holds a name, an extra string, a nested ItemDetail range and five ints besides the inherited
 * deviceInfo, and encodes them as numbered fields 1 to 9 through one dispatch keyed by an
 * operation code. The required field is range, field 6, not deviceInfo: writing and whole-buffer
 * parsing both throw when range is null, while a null deviceInfo is simply skipped. Operation 1
 * mirrors the order and null checks of operation 0 to compute the size, and operation 3 decodes
 * nested fields 1 and 6 into fresh ChatMessageItem and ItemDetail objects.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class OrderInfo extends ProtoBaseInfo {
    public String name;
    public int typeCode;
    public int level;
    public String extra;
    public ItemDetail range;
    public int state;
    public int flags;
    public int count;

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // The required check on range comes before deviceInfo is written, so a missing range
            // produces no output at all.
            if (this.range == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.deviceInfo != null) {
                output.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }
            if (this.name != null) {
                output.L(2, this.name);
            }
            output.bP(3, this.typeCode);
            output.bP(4, this.level);
            if (this.extra != null) {
                output.L(5, this.extra);
            }
            // range is nested field 6 and is written the same way as deviceInfo: a bM call given
            // its computeSize() result, then its own writeTo.
            if (this.range != null) {
                output.bM(6, this.range.computeSize());
                this.range.writeTo(output);
            }
            output.bP(7, this.state);
            output.bP(8, this.flags);
            output.bP(9, this.count);
            return 0;
        } else if (op == 1) {
            int size = 0;
            if (this.deviceInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.name != null) {
                size += b.a.a.b.b.a_2.M(2, this.name);
            }
            // Ints 3 and 4 are always counted; for example, with name, extra and deviceInfo null
            // and range set, the total is the range part plus the five int parts.
            int size2 = size + b.a.a.a_2.bI(3, this.typeCode) + b.a.a.a_2.bI(4, this.level);
            if (this.extra != null) {
                size2 += b.a.a.b.b.a_2.M(5, this.extra);
            }
            if (this.range != null) {
                size2 += b.a.a.a_2.bJ(6, this.range.computeSize());
            }
            return size2 + b.a.a.a_2.bI(7, this.state) + b.a.a.a_2.bI(8, this.flags) + b.a.a.a_2.bI(9, this.count);
        } else if (op == 2) {
            b.a.a.a.a_2 localBuilder = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            int op2 = localBuilder.blo();
            while (op2 > 0) {
                if (!parseField(localBuilder, this, op2)) {
                    localBuilder.blp();
                }
                op2 = localBuilder.blo();
            }
            // Parsing succeeds only if range is non-null, whether set by a field 6 in this input
            // or earlier; otherwise the exception is thrown after all other fields are applied.
            if (this.range != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localBuilder2 = (b.a.a.a.a_2) args[0];
            OrderInfo frontdeviceInfo = (OrderInfo) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    LinkedList list = localBuilder2.sW(1);
                    int j = list.size();
                    for (int i2 = 0; i2 < j; i2++) {
                        byte[] bytes = (byte[]) list.get(i2);
                        // Field 1 rebuilds deviceInfo as a ChatMessageItem, keeping only the last
                        // element when several are returned.
                        ChatMessageItem messageItem = new ChatMessageItem();
                        b.a.a.a.a_2 jumpLocalBuilder = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        // read fields until a() reports none left
                        for (boolean doEnumSet = true; doEnumSet; doEnumSet = messageItem.parseField(jumpLocalBuilder, messageItem, jumpLocalBuilder.blo())) {
                        }
                        frontdeviceInfo.deviceInfo = messageItem;
                    }
                    return 0;
                case 2:
                    frontdeviceInfo.name = localBuilder2.bli();
                    return 0;
                case 3:
                    frontdeviceInfo.typeCode = localBuilder2.blg();
                    return 0;
                case 4:
                    frontdeviceInfo.level = localBuilder2.blg();
                    return 0;
                case 5:
                    frontdeviceInfo.extra = localBuilder2.bli();
                    return 0;
                case 6:
                    LinkedList list2 = localBuilder2.sW(6);
                    int j3 = list2.size();
                    for (int i22 = 0; i22 < j3; i22++) {
                        byte[] bytes2 = (byte[]) list2.get(i22);
                        ItemDetail itemDetail = new ItemDetail();
                        // Each field 6 element gets its own reader, and the empty loop below runs
                        // parseField on the ItemDetail until it returns false; the last element
                        // becomes range.
                        b.a.a.a.a_2 jumpLocalBuilder2 = new b.a.a.a.a_2(bytes2, unknownTagHandler);
                        // read fields until a() reports none left
                        for (boolean doEnumSet2 = true; doEnumSet2; doEnumSet2 = itemDetail.parseField(jumpLocalBuilder2, itemDetail, jumpLocalBuilder2.blo())) {
                        }
                        frontdeviceInfo.range = itemDetail;
                    }
                    return 0;
                case 7:
                    frontdeviceInfo.state = localBuilder2.blg();
                    return 0;
                case 8:
                    frontdeviceInfo.flags = localBuilder2.blg();
                    return 0;
                case 9:
                    frontdeviceInfo.count = localBuilder2.blg();
                    return 0;
                // Unrecognized field numbers return -1 without touching the target.
                default:
                    return -1;
            }
        }
    }
}
