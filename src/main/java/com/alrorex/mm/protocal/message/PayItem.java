/*
 * Encodes and decodes one item with a name (field 1), an id (field 2) and an int count (field 3).
 * The strings are optional and skipped when null, while the count is always emitted.
 * PayListResponse builds entries of this type when it reads its repeated field 2.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class PayItem extends ProtoMessage {

    /**
     * Declared in a different order from the wire numbers: itemName is field 1, itemId is field 2
     * and itemCount is field 3.
     */
    public int itemCount;
    public String itemId;
    public String itemName;

    // op 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int temp = 0;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (itemName != null) {
                writer.L(1, itemName);
            }
            if (itemId != null) {
                writer.L(2, itemId);
            }
            writer.bP(3, itemCount);
        } else if (op == 1) {
            if (itemName != null) {
                // String sizes come from b.a.a.b.b.a_2.M, not from the b.a.a.a_2 helpers used for
                // the int.
                temp += b.a.a.b.b.a_2.M(1, this.itemName);
            }
            if (itemId != null) {
                temp += b.a.a.b.b.a_2.M(2, this.itemId);
            }
            temp += b.a.a.a_2.bI(3, this.itemCount);
        } else if (op == 2) {
            byte[] rawData = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(rawData, unknownTagHandler);
            for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo()) {
                // With no required fields, a parse never throws for missing data, and absent
                // strings keep their prior values.
                if (!parseField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            PayItem payItem = (PayItem) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();

            switch (fieldNumber) {
                case 1:
                    payItem.itemName = reader.bli();
                    break;
                case 2:
                    payItem.itemId = reader.bli();
                    break;
                case 3:
                    payItem.itemCount = reader.blg();
                    break;
                default:
                    // Returns -1 for any field number other than 1 to 3.
                    return -1;
            }
        } else {
            return -1;
        }
        return temp;
    }
}
