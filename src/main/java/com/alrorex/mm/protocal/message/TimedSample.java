/*
 * Reads and writes a count with a timestamp and an optional nested ChatMessageItem held in the
 * inherited deviceInfo. dispatch handles op 0 by writing tags 1 to 3 in order, op 1 by summing
 * their sizes, op 2 by parsing a byte array through populateField, and op 3 by storing one tag
 * into the object in args[1]; other ops return -1. Nothing is required and nothing is reset before
 * parsing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class TimedSample extends ProtoBaseInfo
{
    public int count;
    /**
     * Tag 2, read with blm in op 3, while count under tag 3 uses blg.
     */
    public long timestamp;

    @Override
    protected final int dispatch(int op, Object... args)
        throws IOException
    {
        int result = 0;
        if (op == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            if (this.deviceInfo != null)
            {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            writer.j(2, this.timestamp);
            writer.bP(3, this.count);
        }
        else if (op == 1)
        {
            int size = 0;
            // A null deviceInfo adds no size, matching op 0, which then skips tag 1.
            if (this.deviceInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            result = size + b.a.a.a_2.h(2, this.timestamp) + b.a.a.a_2.bI(3, this.count);
        }
        else if (op == 2)
        {
            byte[] data = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                // Tags for which populateField returns false are passed to reader.blp(), and the
                // loop then reads the next tag.
                if (!populateField(reader, this, tag)) {
                    reader.blp();
                }
            }
        }
        else if (op == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            TimedSample target = (TimedSample)args[1];
            int tag = ((Integer)args[2]).intValue();
            switch (tag)
            {
            case 1:
            {
                LinkedList list = reader.sW(tag);
                int listSize = list.size();
                for (int index = 0; index < listSize; index++)
                {
                    byte[] bytes = (byte[])list.get(index);
                    ChatMessageItem item = new ChatMessageItem();
                    b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                    for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
                    // Each tag 1 element replaces deviceInfo, so the last one wins.
                    target.deviceInfo = item;
                }
                break;
            }
            case 2:
                target.timestamp = reader.blm();
                break;
            case 3:
                target.count = reader.blg();
                break;
            default:
                // Tags other than 1 to 3 return -1.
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
