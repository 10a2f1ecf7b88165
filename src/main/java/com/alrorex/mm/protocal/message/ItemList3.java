/*
 * Carries an int version as field 1 and a list as field 2, converting them through the same opcode
 * dispatch as the other messages. Writing and sizing always include both fields, whatever their
 * values. Parsing clears the list first and then hands each tag to readField, whose field-2 branch
 * replaces the list with the result of blh on that field's bytes.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ByteArrayField;
import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ItemList3 extends ProtoMessage {

    public int version;
    /**
     * Starts as an empty list. A parsed field 2 assigns a new list object instead of appending to
     * this one, so if field 2 is repeated only the last one is kept.
     */
    public LinkedList data = new LinkedList<>();

    @Override
    protected final int dispatch(int varId, Object... args) throws IOException {
        switch (varId) {
            case 0: {
                b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
                out.bP(1, version);
                out.b(2, data);
                return 0;
            }

            case 1: {
                int size = 0;
                size += b.a.a.a_2.bI(1, version);
                size += b.a.a.a_2.a(2, data);
                return size;
            }

            case 2: {
                // Deserialize from byte array (args[0])
                byte[] buffer = (byte[]) args[0];
                // Clearing first means the data from an earlier parse is gone, even when the new
                // buffer has no field 2.
                data.clear();
                b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, tagHandler);
                for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                    if (!readField(reader, this, tag)) {
                        reader.blp();
                    }
                }
                return 0;
            }

            case 3: {
                b.a.a.a.a_2 in = (b.a.a.a.a_2) args[0];
                ItemList3 self = (ItemList3) args[1];
                int fieldNum = (Integer) args[2];

                switch (fieldNum) {
                    case 1: {
                        self.version = in.blg();
                        return 0;
                    }

                    case 2: {
                        ByteArrayField obj = in.bln();
                        b.a.a.a.a_2 dataParser = new b.a.a.a.a_2(obj.getBytes(), tagHandler);
                        self.data = dataParser.blh();
                        return 0;
                    }

                    default: {
                        return -1;
                    }
                }
            }

            default: {
                return -1;
            }
        }
    }
}
