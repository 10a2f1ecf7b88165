/*
 * Encodes and decodes three optional fields, the ints code and offset and the string message,
 * through one dispatch method keyed by an op code. No field is required, so writing has no
 * presence check and parsing accepts a buffer that omits any field, leaving that field unchanged.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class ConfigItem extends ProtoMessage
{

    public ConfigItem()
    {
    }

    // op 0 writes the fields, 1 returns the encoded size, 2 parses a buffer, 3 reads a single field
    @Override
    protected final int dispatch(int i, Object... args)
        throws IOException
    {
        int k;
        // k doubles as the size result for op 1 and the zero returned by ops 0, 2 and 3, since
        // every successful path ends at the shared return k.
        k = 0;
        if(i == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            writer.writeInt(1, code);
            writer.writeInt(2, offset);
            if(message != null)
                writer.writeString(3, message);
        } else
        if(i == 1)
        {
            k = b.a.a.a_2.bI(1, code) + 0 + b.a.a.a_2.bI(2, offset);
            if(message != null)
                k += b.a.a.b.b.a_2.M(3, message);
        } else
        if(i == 2)
        {
            byte data[] = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            do
            {
                int j;
                // A field number of zero or less ends the loop; a field that parseField rejects is
                // skipped so unknown data does not stop the parse.
                if((j = reader.nextField()) <= 0)
                    break;
                if(!parseField(reader, this, j))
                    reader.skipField();
            } while(true);
        } else
        if(i == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            ConfigItem target = (ConfigItem)args[1];
            switch(((Integer)args[2]).intValue())
            {
            case 1:
                target.code = reader.readInt();
                break;

            case 2:
                target.offset = reader.readInt();
                break;

            case 3:
                target.message = reader.readString();
                break;

            default:
                return -1;
            }
        } else
        {
            return -1;
        }
        return k;
    }

    public int code;
    public int offset;
    public String message;
}
