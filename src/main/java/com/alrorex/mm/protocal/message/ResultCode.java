/*
 * Reads and writes a single int code under tag 1: dispatch writes it for op 0, returns its size
 * for op 1, parses a byte array for op 2, and stores a read tag 1 into the object in args[1] for
 * op 3.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class ResultCode extends ProtoMessage
{
    public int code;

    @Override
    protected final int dispatch(int op, Object... args)
        throws IOException
    {
        int result = 0;
        if (op == 0)
        {
            ((b.a.a.c.a_2)args[0]).bP(1, this.code);
        }
        else if (op == 1)
        {
            result = b.a.a.a_2.bI(1, this.code) + 0;
        }
        else if (op == 2)
        {
            byte[] data = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            // Repeated tag 1 values overwrite code, so the last one read is kept.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!populateField(reader, this, tag)) {
                    reader.blp();
                }
            }
        }
        else if (op == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            ResultCode target = (ResultCode)args[1];
            int tag = ((Integer)args[2]).intValue();
            switch (tag)
            {
            case 1:
                target.code = reader.blg();
                break;
            // Tag 1 is the only known tag; any other tag, and any op outside 0 to 3, returns -1.
            default:
                result = -1;
                break;
            }
        }
        else
        {
            result = -1;
        }
        return result;
    }
}
