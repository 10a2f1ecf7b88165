/*
 * Holds a name, an alias, and start and end offsets with the inherited deviceInfo, and converts
 * them through the same four-operation dispatch as the other message classes. No field is required
 * here: writing skips a null deviceInfo and null strings, and parsing returns 0 whatever fields
 * arrive. deviceInfo is encoded as nested field 1 from a ChatMessageItem, the strings as fields 2
 * and 3, and the offsets as fields 4 and 5.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemUpdate extends ProtoBaseInfo {
    public String name;
    public String alias;
    public int startOffset;
    public int endOffset;

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                output.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }
            if (this.name != null) {
                output.L(2, this.name);
            }
            if (this.alias != null) {
                output.L(3, this.alias);
            }
            // Both offsets are written even when zero, and operation 1 always adds their sizes to
            // match.
            output.bP(4, this.startOffset);
            output.bP(5, this.endOffset);
            return 0;
        } else if (op == 1) {
            int size = 0;
            if (this.deviceInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.name != null) {
                size += b.a.a.b.b.a_2.M(2, this.name);
            }
            if (this.alias != null) {
                size += b.a.a.b.b.a_2.M(3, this.alias);
            }
            // For example, with deviceInfo, name and alias all null, the size is only the two
            // offset parts.
            return size + b.a.a.a_2.bI(4, this.startOffset) + b.a.a.a_2.bI(5, this.endOffset);
        } else if (op == 2) {
            b.a.a.a.a_2 localBuilder = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            int op2 = localBuilder.blo();
            while (op2 > 0) {
                if (!parseField(localBuilder, this, op2)) {
                    localBuilder.blp();
                }
                op2 = localBuilder.blo();
            }
            // No required-field check follows parsing, so fields absent from the input keep their
            // previous values and the result is still 0.
            return 0;
        } else if (op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localBuilder2 = (b.a.a.a.a_2) args[0];
            ItemUpdate frontdeviceInfo = (ItemUpdate) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    LinkedList list = localBuilder2.sW(1);
                    int j = list.size();
                    for (int i2 = 0; i2 < j; i2++) {
                        byte[] bytes = (byte[]) list.get(i2);
                        // Field 1 decodes into a ChatMessageItem built from each element's bytes;
                        // when several elements are returned, the last one wins.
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
                    frontdeviceInfo.alias = localBuilder2.bli();
                    return 0;
                case 4:
                    frontdeviceInfo.startOffset = localBuilder2.blg();
                    return 0;
                case 5:
                    frontdeviceInfo.endOffset = localBuilder2.blg();
                    return 0;
                // Field numbers outside 1 to 5 leave the target unchanged and return -1.
                default:
                    return -1;
            }
        }
    }
}
