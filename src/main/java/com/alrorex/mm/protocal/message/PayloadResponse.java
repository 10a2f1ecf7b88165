/*
 * Handles a message with a single required field: the inherited userInfo, sent as field 1. It is
 * written as a sub-message with a size header and decoded from nested bytes into a BaseInfo.
 * Writing without userInfo throws before any output. Parsing throws once the input is exhausted if
 * userInfo is still null. Op 1 reports field 1's size, or 0 when it is absent, and unknown ops or
 * field numbers yield -1.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PayloadResponse extends ProtoBase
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
            if (this.userInfo == null)
                throw new b.a.a.b_2("Not all required fields were included");
            if (this.userInfo != null)
            {
                // The header carries the sub-message's computed size ahead of its body, so
                // userInfo must not change between computeSize and writeTo.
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
            // Field 1 may appear anywhere, so its presence is checked only after the loop ends.
            if (this.userInfo == null)
                throw new b.a.a.b_2("Not all required fields were included");
        }
        else if (op == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            PayloadResponse message = (PayloadResponse)args[1];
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
                    // Keeps calling parseField on the nested reader until it returns false. The
                    // last copy of field 1 wins.
                    for (boolean more = true; more; more = info.parseField(infoReader, info, infoReader.nextFieldNumber()));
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
