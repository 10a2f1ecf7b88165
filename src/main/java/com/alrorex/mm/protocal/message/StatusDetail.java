/*
 * Reads and writes a status record made of a long timestamp (tag 1), an int status (tag 2) and an
 * optional nested ItemDetail (tag 3). dispatch selects writing, size summing, parsing or
 * single-tag storing by op 0 to 3, and op 3 takes the same reader, target and tag that op 2 passes
 * to populateField. No field is required and op 2 resets nothing, so fields absent from the input
 * keep their current values.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class StatusDetail extends ProtoMessage
{
    /**
     * Tag 1, the only long field; its write and size calls differ from those used for status.
     */
    public long timestamp;
    public ItemDetail detail;
    public int status;

    @Override
    protected final int dispatch(int op, Object... args)
        throws IOException
    {
        int result = 0;
        if (op == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            writer.j(1, this.timestamp);
            writer.bP(2, this.status);
            // A null detail omits tag 3 on write and adds nothing to the size in op 1.
            if (this.detail != null)
            {
                writer.bM(3, this.detail.computeSize());
                this.detail.writeTo(writer);
            }
        }
        else if (op == 1)
        {
            result = 0 + b.a.a.a_2.h(1, this.timestamp) + b.a.a.a_2.bI(2, this.status);
            if (this.detail != null) {
                result += b.a.a.a_2.bJ(3, this.detail.computeSize());
            }
        }
        else if (op == 2)
        {
            byte[] data = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!populateField(reader, this, tag)) {
                    reader.blp();
                }
            }
        }
        else if (op == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            StatusDetail target = (StatusDetail)args[1];
            int tag = ((Integer)args[2]).intValue();
            switch (tag)
            {
            case 1:
                target.timestamp = reader.blm();
                break;
            case 2:
                target.status = reader.blg();
                break;
            case 3:
            {
                LinkedList list = reader.sW(tag);
                int listSize = list.size();
                for (int index = 0; index < listSize; index++)
                {
                    byte[] bytes = (byte[])list.get(index);
                    ItemDetail item = new ItemDetail();
                    b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                    for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
                    // With several tag 3 elements, only the last ItemDetail is kept.
                    target.detail = item;
                }
                break;
            }
            default:
                // Tags beyond 3 return -1.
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
