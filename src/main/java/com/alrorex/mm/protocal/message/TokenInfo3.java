/*
 * Encodes and decodes one optional string, token, as field 1. Op 0 writes it only when it is
 * non-null, and op 1 returns its size or 0. Op 2 parses a byte array by passing each field number
 * to parseField and skipping those it rejects. Op 3 assigns field 1 and returns -1 for any other
 * field.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class TokenInfo3 extends ProtoMessage
{
    public String token;

    // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int op, Object... args)
        throws IOException
    {
        int result = 0;
        if (op == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            if (this.token != null)
                writer.writeString(1, this.token);
        }
        else if (op == 1)
        {
            // A null token makes the message empty, so the size stays 0.
            int size = 0;
            if (this.token != null)
            {
                int tokenSize = b.a.a.b.b.a_2.M(1, this.token);
                size = 0 + tokenSize;
            }
            result = size;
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
            TokenInfo3 message = (TokenInfo3)args[1];
            switch (((Integer)args[2]).intValue())
            {
            // Any field number other than 1 returns -1. Field 1 leaves result at 0 after storing
            // the string.
            default:
                result = -1;
                break;
            case 1:
                message.token = reader.readString();
            }
        }
        else
        {
            // Ops other than 0–3 give -1.
            result = -1;
        }
        return result;
    }
}
