/*
 * Encodes and decodes a message holding one integer, status, as field 1. Dispatch chooses the work
 * by op: op 0 writes the field, op 1 returns its encoded size, op 2 parses a byte array field by
 * field, and op 3 assigns one parsed field.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class IntStatus extends ProtoMessage
{
    public int status;

    // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int op, Object... args)
        throws IOException
    {
        int result = 0;
        if (op == 0)
        {
            ((b.a.a.c.a_2)args[0]).writeInt(1, this.status);
        }
        else if (op == 1)
        {
            // The size is field 1's part alone, since there are no other fields. It is counted
            // even when status is 0.
            int statusSize = b.a.a.a_2.bI(1, this.status);
            result = 0 + statusSize;
        }
        else if (op == 2)
        {
            byte[] data = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber())
            {
                if (!parseField(reader, this, fieldNumber))
                    reader.skipField();
            }
        }
        else if (op == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            IntStatus message = (IntStatus)args[1];
            switch (((Integer)args[2]).intValue())
            {
            default:
                // Field numbers other than 1 return -1, and field 1 leaves result at 0.
                result = -1;
                break;
            case 1:
                message.status = reader.readInt();
            }
        }
        else
        {
            result = -1;
        }
        return result;
    }
}
