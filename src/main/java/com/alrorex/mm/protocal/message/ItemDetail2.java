/*
 * Holds one item entry of five strings and one int priority, converted by dispatch. Mode 0 writes
 * the fields in field order, mode 1 sums their encoded sizes, mode 2 parses a byte array tag by
 * tag through readField, and mode 3 stores one field by number.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class ItemDetail2 extends ProtoMessage {
    public String actionUrl;          // field 5: byte[]
    public String iconUrl;            // field 3: byte[]
    public String label;              // field 2: byte[] (string)
    public int priority;               // field 6: int32
    public String subtitle;           // field 4: byte[] (string)
    public String text;               // field 1: byte[] (string)

    /**
     * Returns 0 on success in modes 0, 2 and 3, the byte count in mode 1, and -1 otherwise.
     */
    @Override
    protected final int dispatch(int opType, Object... args) throws IOException {
        int result = 0;

        if (opType == 0) {
            // Serialize
            b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];

            // Strings are skipped when null in both the write and size branches, keeping the two
            // equal; an empty string is still written.
            if (this.text != null) out.L(1, this.text);
            if (this.label != null) out.L(2, this.label);
            if (this.iconUrl != null) out.L(3, this.iconUrl);
            if (this.subtitle != null) out.L(4, this.subtitle);
            if (this.actionUrl != null) out.L(5, this.actionUrl);
            // priority goes to bP on every call, 0 included.
            out.bP(6, this.priority);
            return 0;

        } else if (opType == 1) {
            // Compute serialized size
            if (this.text != null) result += b.a.a.b.b.a_2.M(1, this.text);
            if (this.label != null) result += b.a.a.b.b.a_2.M(2, this.label);
            if (this.iconUrl != null) result += b.a.a.b.b.a_2.M(3, this.iconUrl);
            if (this.subtitle != null) result += b.a.a.b.b.a_2.M(4, this.subtitle);
            if (this.actionUrl != null) result += b.a.a.b.b.a_2.M(5, this.actionUrl);
            result += b.a.a.a_2.bI(6, this.priority);
            return result;

        } else if (opType == 2) {
            // Deserialize
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 in = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // Loops until blo() gives 0 or less, calling blp() for each tag readField refuses;
            // fields absent from the bytes keep their current values.
            for (int tag = in.blo(); tag > 0; tag = in.blo()) {
                if (!readField(in, this, tag)) {
                    in.blp();
                }
            }
            return 0;

        } else if (opType == 3) {
            // Field reader
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ItemDetail2 item = (ItemDetail2) args[1];
            int fieldNum = (Integer) args[2];

            // A repeated field number overwrites the earlier value; for example, two field-1
            // entries leave text holding the second.
            switch (fieldNum) {
                case 1: {
                    item.text = reader.bli();
                    break;
                }
                case 2: {
                    item.label = reader.bli();
                    break;
                }
                case 3: {
                    item.iconUrl = reader.bli();
                    break;
                }
                case 4: {
                    item.subtitle = reader.bli();
                    break;
                }
                case 5: {
                    item.actionUrl = reader.bli();
                    break;
                }
                case 6: {
                    item.priority = reader.blg();
                    break;
                }
                default:
                    // Field numbers other than 1 to 6 return -1.
                    return -1;
            }
            return 0;
        }
        return -1;
    }
}
