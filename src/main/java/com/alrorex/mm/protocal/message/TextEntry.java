/*
 * Holds a key string, a value string and an int level as fields 1, 2 and 3, none required, and
 * converts them through dispatch by op number. Op 0 writes them in that order, op 1 sums their
 * sizes, op 2 parses a byte array and op 3 stores one read field into the given TextEntry; other
 * ops return -1.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class TextEntry extends ProtoMessage {
    public String key;
    public int level;
    public String value;
    
    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field into the given message
	@Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int result = -1;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.key != null) {
                writer.writeString(1, this.key);
            }
            if (this.value != null) {
                writer.writeString(2, this.value);
            }
            // level is written on every call, even when 0, while key and value are written only
            // when non-null.
            writer.writeInt(3, this.level);
            result=0;
        } else if (op == 1) {
            int size = 0;
            if (this.key != null) {
                size = b.a.a.b.b.a_2.M(1, this.key) + 0;
            }
            if (this.value != null) {
                size += b.a.a.b.b.a_2.M(2, this.value);
            }
            // With key and value both null, the result is only the field 3 term for level, which
            // matches op 0 writing level alone.
            result=size + b.a.a.a_2.bI(3, this.level);
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                // Fields parseField does not take are skipped, so bytes carrying extra field
                // numbers still parse.
                if (!parseField(reader, this, fieldNumber)) {
                    reader.skipField();
                }
            }
            result=0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            TextEntry textEntry = (TextEntry) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    textEntry.key = reader.readString();
                    result=0;
                    break;
                case 2:
                    textEntry.value = reader.readString();
                    result=0;
                    break;
                case 3:
                    textEntry.level = reader.readInt();
                    result=0;
                    break;
                // -1 marks a field number outside 1 to 3.
                default:
                    result=-1;
                    break;
            }
        }else{
        	result=-1;
        }
        return result;
    }
}
