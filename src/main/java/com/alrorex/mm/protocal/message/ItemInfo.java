/*
 * Encodes and decodes a small record with an int item type at field 1 and optional title and
 * description strings at fields 2 and 3, with op choosing between writing, sizing, parsing a byte
 * array and reading one field. No field is required, so parsing never throws for a missing field.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import com.alrorex.mm.proto.ProtoMessage;

public final class ItemInfo extends ProtoMessage {
    public String description;
    public int itemType;
    public String title;

    // op 0 writes the fields, 1 computes the size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // itemType is always written, even when 0, while the strings are written only when
            // non-null.
            output.writeInt(1, this.itemType);
            if (this.title != null) {
                output.writeString(2, this.title);
            }
            if (this.description != null) {
                output.writeString(3, this.description);
            }

            return 0;
        } else if (op == 1) {
            // The int term is always counted, so an ItemInfo with both strings null still sizes to
            // its bI term.
            ret = b.a.a.a_2.bI(1, this.itemType) + 0;
            if (this.title != null) {
                ret += b.a.a.b.b.a_2.M(2, this.title);
            }
            if (this.description != null) {
                ret += b.a.a.b.b.a_2.M(3, this.description);
            }

            return ret;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];

            b.a.a.a.a_2 bufferedInputStream = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = bufferedInputStream.nextFieldNumber(); tag > 0; tag = bufferedInputStream.nextFieldNumber()) {
                if (!parseField(bufferedInputStream, this, tag)) {
                    bufferedInputStream.blp();
                }
            }

            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ItemInfo itemInfo = (ItemInfo) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    itemInfo.itemType = reader.readInt();
                    return 0;
                case 2:
                    // A field number seen twice overwrites the earlier value.
                    itemInfo.title = reader.readString();
                    return 0;
                case 3:
                    itemInfo.description = reader.readString();
                    return 0;
            }
            return -1;
        }
        return -1;
    }
}
