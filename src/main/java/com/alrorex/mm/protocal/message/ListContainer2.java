/*
 * Encodes, sizes and decodes a message holding the inherited deviceInfo, an int category and a
 * list of SimpleReply entries, all routed through dispatch by operType. Branch 0 writes fields 1
 * to 3, branch 1 sums their size, branch 2 parses a byte array into this object, and branch 3
 * stores one numbered field on the object in args[1]. No field is checked as required.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ListContainer2 extends ProtoBaseInfo
{
    /**
     * A raw list that parsing fills with SimpleReply objects; the constructor creates it empty, so
     * it starts out non-null.
     */
    public LinkedList items;
    public int category;

    public ListContainer2()
    {
        this.items = new LinkedList();
    }

    @Override
    protected final int dispatch(int operType, Object... args) throws IOException
    {
        int retval = 0;
        if (operType == 0)
        {
            // write all fields
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null)
            {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeFields(writer);
            }
            writer.bP(2, this.category);
            // The list is written as field 3 with the extra argument 8, and branch 1 repeats both
            // numbers in its size term, so they must change together.
            writer.d(3, 8, this.items);
        }
        else if (operType == 1)
        {
            // compute the encoded size
            if (this.deviceInfo != null)
            {
                retval += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            retval += b.a.a.a_2.bI(2, this.category);
            retval += b.a.a.a_2.c(3, 8, this.items);
        }
        else if (operType == 2)
        {
            // parse from bytes
            byte[] buf = (byte[]) args[0];
            // The list is emptied first, so parsing into a reused object replaces the old entries
            // instead of appending to them. category and deviceInfo are not reset and keep earlier
            // values when buf omits them.
            this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buf, this.unknownFields);
            // Positive values from blo go to parseField as field numbers, blp is called whenever
            // parseField returns false, and 0 or less ends the loop.
            for (int i = reader.blo(); i > 0; i = reader.blo())
            {
                if (!this.parseField(reader, this, i))
                {
                    reader.blp();
                }
            }
        }
        else if (operType == 3)
        {
            // read a single field by its number
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ListContainer2 commClz = (ListContainer2) args[1];
            int obj = (Integer) args[2];
            switch (obj)
            {
                case 1:
                case 3:
                {
                    // For field 3 each byte array becomes one SimpleReply appended in order, so
                    // two arrays add two entries. For field 1 each array replaces deviceInfo,
                    // leaving the last one.
                    LinkedList<byte[]> mns = reader.sW(obj);
                    int i = 0, len = mns.size();
                    while (i < len)
                    {
                        final byte[] array = mns.get(i);
                        if (obj == 1)
                        {
                            ChatMessageItem info = new ChatMessageItem();
                            // The nested reader shares this object's unknownFields rather than
                            // those of commClz, and it stops at the first false from parseField.
                            b.a.a.a.a_2 fieldReader = new b.a.a.a.a_2(array, this.unknownFields);
                            // keep parsing while the item accepts the next field
                            for (boolean more = true; more; more = info.parseField(fieldReader, info, fieldReader.blo()))
                            {
                            }
                            commClz.deviceInfo = info;
                        }
                        else if (obj == 3)
                        {
                            SimpleReply reply = new SimpleReply();
                            b.a.a.a.a_2 fieldReader = new b.a.a.a.a_2(array, this.unknownFields);
                            // keep parsing while the item accepts the next field
                            for (boolean more = true; more; more = reply.parseField(fieldReader, reply, fieldReader.blo()))
                            {
                            }
                            commClz.items.add(reply);
                        }
                        i++;
                    }
                    break;
                }
                case 2:
                {
                    commClz.category = reader.blg();
                    break;
                }
                default:
                {
                    // Field numbers other than 1 to 3 return -1.
                    retval = -1;
                    break;
                }
            }
        }
        else
        {
            retval = -1;
        }
        return retval;
    }
}
