/*
 * Encodes and decodes a media type integer (field 1) and a required content URL string (field 2).
 * Op 0 throws before writing if contentUrl is null. Op 2 throws once all input is read if no field
 * 2 was seen. mediaType has no such check and is written and sized even at 0. Op 1 adds the URL
 * size only when it is set, and op 3 assigns one field.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class TextStatusRequest extends ProtoMessage
{
    public String contentUrl;
    public int mediaType;

    // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int op, Object... args)
        throws IOException
    {
        int result = 0;
        if (op == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            if (this.contentUrl == null)
                throw new b.a.a.b_2("Not all required fields were included");
            writer.writeInt(1, this.mediaType);
            if (this.contentUrl != null)
                writer.writeString(2, this.contentUrl);
        }
        else if (op == 1)
        {
            // mediaType's part is always counted. For example, with contentUrl null the result is
            // that part alone, even though op 0 would refuse to write such a message.
            result = 0 + b.a.a.a_2.bI(1, this.mediaType);
            if (this.contentUrl != null)
            {
                int contentUrlSize = b.a.a.b.b.a_2.M(2, this.contentUrl);
                result += contentUrlSize;
            }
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
            if (this.contentUrl == null)
                throw new b.a.a.b_2("Not all required fields were included");
        }
        else if (op == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            TextStatusRequest message = (TextStatusRequest)args[1];
            switch (((Integer)args[2]).intValue())
            {
            default:
                result = -1;
                break;
            case 1:
                message.mediaType = reader.readInt();
                break;
            case 2:
                message.contentUrl = reader.readString();
            }
        }
        else
        {
            // -1 for ops outside 0–3.
            result = -1;
        }
        return result;
    }
}
