/*
 * Reads and writes a pair of int bounds, with minValue under tag 1 and maxValue under tag 2, and
 * dispatch choosing write (op 0), size (op 1), parse of a byte array (op 2) or single-tag store
 * (op 3) by op.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class RangeBounds extends ProtoMessage
{
    /**
     * Declared first but written second; the write and size order follow tag numbers, not field
     * order.
     */
    public int maxValue;
    public int minValue;

    @Override
    protected final int dispatch(int op, Object... args)
        throws IOException
    {
        int result = 0;
        if (op == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            writer.bP(1, this.minValue);
            writer.bP(2, this.maxValue);
        }
        else if (op == 1)
        {
            result = 0 + b.a.a.a_2.bI(1, this.minValue) + b.a.a.a_2.bI(2, this.maxValue);
        }
        else if (op == 2)
        {
            byte[] data = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            // Tags for which populateField returns false are passed to reader.blp(), and the loop
            // stops at the first tag that is not positive.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!populateField(reader, this, tag)) {
                    reader.blp();
                }
            }
        }
        else if (op == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            RangeBounds target = (RangeBounds)args[1];
            int tag = ((Integer)args[2]).intValue();
            switch (tag)
            {
            case 1:
                target.minValue = reader.blg();
                break;
            case 2:
                target.maxValue = reader.blg();
                break;
            // Tags other than 1 and 2 return -1; ops outside 0 to 3 do the same below.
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
