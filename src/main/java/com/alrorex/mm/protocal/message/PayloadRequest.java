/*
 * Encodes and decodes a message whose only field is the inherited userInfo sub-message. It is
 * written as field 1, with its size ahead of its body. The field is required: op 0 refuses to
 * write without it, and op 2 throws after reading every field if none set it. Op 1 returns 0 when
 * userInfo is null, and op 3 decodes each copy of field 1 into a new BaseInfo.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PayloadRequest extends ProtoBase
{
    // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int op, Object... args)
        throws IOException
    {
        int result = 0;
        if (op == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // The check comes before any write, so a failing message emits nothing.
            if (this.userInfo == null)
                throw new b.a.a.b_2("Not all required fields were included");
            if (this.userInfo != null)
            {
                writer.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
        }
        else if (op == 1)
        {
            if (this.userInfo != null)
                result = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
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
            // Runs after the loop because the required field may arrive anywhere in the input. A
            // message with no field 1 fails here.
            if (this.userInfo == null)
                throw new b.a.a.b_2("Not all required fields were included");
        }
        else if (op == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            PayloadRequest message = (PayloadRequest)args[1];
            int fieldNumber = ((Integer)args[2]).intValue();
            switch (fieldNumber)
            {
            default:
                result = -1;
                break;
            case 1:
                LinkedList rawInfos = reader.sW(fieldNumber);
                int count = rawInfos.size();
                for (int index = 0; index < count; index++)
                {
                    byte[] infoData = (byte[])rawInfos.get(index);
                    BaseInfo info = new BaseInfo();
                    b.a.a.a.a_2 infoReader = new b.a.a.a.a_2(infoData, this.unknownTagHandler);
                    for (boolean more = true; more; more = info.parseField(infoReader, info, infoReader.nextFieldNumber()));
                    // Each copy replaces the last, so when field 1 repeats only the final one is
                    // kept.
                    message.userInfo = info;
                }
            }
        }
        else
        {
            result = -1;
        }
        return result;
    }
}
