/*
 * Encodes and decodes four int fields, level, hits, misses and type, numbered 1 to 4, through one
 * dispatch method selected by an op code. No field is required, every field is always written, and
 * parsing leaves any field absent from the buffer at its previous value.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class CounterStats extends ProtoMessage
{

    public CounterStats()
    {
    }

    // op 0 writes the fields, 1 returns the encoded size, 2 parses a buffer, 3 reads a single field
    @Override
    protected final int dispatch(int i, Object... args)
        throws IOException
    {
        int j = 0;
        if(i == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            writer.writeInt(1, level);
            writer.writeInt(2, hits);
            writer.writeInt(3, misses);
            writer.writeInt(4, type);
        } else
        if(i == 1)
        {
            // The size is the sum of one term per field in field order; j is always zero here and
            // does not change the result.
            return ((b.a.a.a_2.bI(1, level) + j + b.a.a.a_2.bI(2, hits)) + b.a.a.a_2.bI(3, misses)) + b.a.a.a_2.bI(4, type);
        } else
        if(i == 2)
        {
            byte data[] = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            do
            {
                int k;
                if((k = reader.nextField()) <= 0)
                    break;
                // Fields that parseField does not accept are skipped, so field numbers outside 1
                // to 4 are passed over rather than failing the parse.
                if(!parseField(reader, this, k))
                    reader.skipField();
            } while(true);
        } else
        if(i == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            CounterStats target = (CounterStats)args[1];
            switch(((Integer)args[2]).intValue())
            {
            case 1:
                target.level = reader.readInt();
                break;

            case 2:
                target.hits = reader.readInt();
                break;

            case 3:
                target.misses = reader.readInt();
                break;

            case 4:
                target.type = reader.readInt();
                break;

            default:
                return -1;
            }
        } else
        {
            return -1;
        }
        return 0;
    }

    public int hits;
    public int level;
    public int misses;
    public int type;
}
