/*
 * Encodes and decodes three optional strings: title (1), description (2) and link (3). A null
 * string is neither written nor counted in the size, so op 0 and op 1 agree field by field.
 * Parsing leaves any field missing from the input as it was. Op 2 reads field numbers until none
 * remain and hands each to parseField, skipping any it does not accept. Op 3 assigns the string
 * for fields 1 to 3 and returns -1 for any other.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class LinkInfo4 extends ProtoMessage
{
    public String description;
    public String link;
    public String title;

    // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int op, Object... args)
        throws IOException
    {
        int result = 0;
        if (op == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            if (this.title != null)
                writer.writeString(1, this.title);
            if (this.description != null)
                writer.writeString(2, this.description);
            if (this.link != null)
                writer.writeString(3, this.link);
        }
        else if (op == 1)
        {
            // For example, with title and link set and description null, size is title's part plus
            // link's part. If all three are null, the result is 0.
            int size = 0;
            if (this.title != null)
            {
                int titleSize = b.a.a.b.b.a_2.M(1, this.title);
                size = 0 + titleSize;
            }
            if (this.description != null)
            {
                int descriptionSize = b.a.a.b.b.a_2.M(2, this.description);
                size += descriptionSize;
            }
            if (this.link != null)
            {
                int linkSize = b.a.a.b.b.a_2.M(3, this.link);
                size += linkSize;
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
            LinkInfo4 message = (LinkInfo4)args[1];
            switch (((Integer)args[2]).intValue())
            {
            // A field number other than 1–3 returns -1, and the handled fields leave result at 0.
            default:
                result = -1;
                break;
            case 1:
                message.title = reader.readString();
                break;
            case 2:
                message.description = reader.readString();
                break;
            case 3:
                message.link = reader.readString();
            }
        }
        else
        {
            // Ops other than 0–3 return -1.
            result = -1;
        }
        return result;
    }
}
