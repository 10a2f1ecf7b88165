/*
 * Encodes and decodes a single optional int field, mode, as field 1 through one dispatch method
 * keyed by an op code; mode is always written, even when zero.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class VersionInfo extends ProtoMessage
{

    public VersionInfo()
    {
    }

    // op 0 writes the fields, 1 returns the encoded size, 2 parses a buffer, 3 reads a single field
    @Override
    protected final int dispatch(int i, Object... args)
        throws IOException
    {
        // j is the size for op 1 and zero for ops 0, 2 and 3, which all share the final return j;
        // unknown ops and field numbers return -1 instead.
        int j = 0;
        if(i == 0)
        {
            ((b.a.a.c.a_2)args[0]).writeInt(1, mode);
        } else
        if(i == 1)
            j = b.a.a.a_2.bI(1, mode) + 0;
        else
        if(i == 2)
        {
            byte data[] = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            do
            {
                int k;
                if((k = reader.nextField()) <= 0)
                    break;
                // Rejected field numbers are skipped, so any field other than 1 leaves mode
                // untouched.
                if(!parseField(reader, this, k))
                    reader.skipField();
            } while(true);
        } else
        if(i == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            VersionInfo target = (VersionInfo)args[1];
            switch(((Integer)args[2]).intValue())
            {
            case 1:
                target.mode = reader.readInt();
                break;

            default:
                return -1;
            }
        } else
        {
            return -1;
        }
        return j;
    }

    public int mode;
}
