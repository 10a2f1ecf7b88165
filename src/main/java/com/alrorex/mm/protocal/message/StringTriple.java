/*
 * Serializes and parses three optional strings: nickname under field 1, alias under field 2 and
 * remark under field 3. Null strings are skipped in both writing and the size sum, and parsing
 * requires none of them.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import com.alrorex.mm.proto.ProtoMessage;

public final class StringTriple extends ProtoMessage {
    public String alias;
    public String nickname;
    public String remark;

    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        int i = 0;
        if (opCode == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (nickname != null) {
                writer.writeString(1, nickname);
            }
            if (alias != null) {
                writer.writeString(2, alias);
            }
            if (remark != null) {
                writer.writeString(3, remark);
            }
            return 0;
        } else if (opCode == 1) {
            if (nickname != null) {
                // With only remark set, this branch is skipped and the result is the field 3 term
                // alone.
                i = 0 + b.a.a.b.b.a_2.M(1, nickname);
            }
            if (alias != null) {
                i += b.a.a.b.b.a_2.M(2, alias);
            }
            if (remark != null) {
                i += b.a.a.b.b.a_2.M(3, remark);
            }
            return i;
        } else if (opCode == 2) {
            byte[] data = (byte[]) args[0];
            StringTriple stringTriple = this;
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
            // Fields absent from the data keep their existing values, since parsing assigns only
            // what it reads into this object.
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!stringTriple.readField(reader, stringTriple, fieldNumber)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (opCode != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            StringTriple target = (StringTriple) args[1];
            // The switch maps field numbers to fields in the same 1, 2, 3 order the write branch
            // uses; any other number yields -1.
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    target.nickname = reader.readString();
                    return 0;
                case 2:
                    target.alias = reader.readString();
                    return 0;
                case 3:
                    target.remark = reader.readString();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
