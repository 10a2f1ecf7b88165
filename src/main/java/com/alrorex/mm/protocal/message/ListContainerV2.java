/*
 * Encodes, sizes and decodes a message made of the inherited userInfo, an int category and a list
 * of UploadRequest2 entries, through dispatch keyed by operType. Branch 0 writes fields 1 to 3 to
 * the writer in args[0], branch 1 sums their size, branch 2 parses a byte array into this object,
 * and branch 3 stores one numbered field on the object in args[1]. userInfo is required, so
 * writing or parsing without it throws b.a.a.b_2, while sizing just leaves it out.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ListContainerV2 extends ProtoBase
{
    /**
     * A raw list that parsing fills with UploadRequest2 objects; the constructor creates it empty,
     * so it is non-null from the start.
     */
    public LinkedList items;
    public int category;

    public ListContainerV2()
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
            // The check precedes any write, so a missing userInfo throws before the writer
            // receives anything.
            if (this.userInfo == null)
            {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null)
            {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeFields(writer);
            }
            writer.bP(2, this.category);
            // Field 3 is written with the extra argument 8, which the size term in branch 1
            // repeats, so both need the same change together.
            writer.d(3, 8, this.items);
        }
        else if (operType == 1)
        {
            // compute the encoded size
            if (this.userInfo != null)
            {
                retval += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            retval += b.a.a.a_2.bI(2, this.category);
            retval += b.a.a.a_2.c(3, 8, this.items);
        }
        else if (operType == 2)
        {
            // parse from bytes
            byte[] buf = (byte[]) args[0];
            // The list is cleared so that a reused object does not keep entries from an earlier
            // parse. category is not reset and stays as it was if buf lacks field 2.
            this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buf, this.unknownFields);
            // Positive values from blo are passed to parseField as field numbers, blp is called
            // when parseField returns false, and 0 or less stops the loop.
            for (int i = reader.blo(); i > 0; i = reader.blo())
            {
                if (!this.parseField(reader, this, i))
                {
                    reader.blp();
                }
            }
            // This check comes after the full buffer is read, so every other field is already
            // stored when a missing field 1 makes it throw.
            if (this.userInfo == null)
            {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        }
        else if (operType == 3)
        {
            // read a single field by its number
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ListContainerV2 commClz = (ListContainerV2) args[1];
            int obj = (Integer) args[2];
            switch (obj)
            {
                case 1:
                case 3:
                {
                    // Fields 1 and 3 share this path. Each array for field 3 adds one
                    // UploadRequest2 in order, while each array for field 1 replaces userInfo, so
                    // only the last ContactItem is kept.
                    LinkedList<byte[]> mns = reader.sW(obj);
                    int i = 0, len = mns.size();
                    while (i < len)
                    {
                        final byte[] array = mns.get(i);
                        if (obj == 1)
                        {
                            ContactItem info = new ContactItem();
                            // The nested reader shares this object's unknownFields rather than
                            // those of commClz, and it ends at the first false from parseField.
                            b.a.a.a.a_2 fieldReader = new b.a.a.a.a_2(array, this.unknownFields);
                            // keep parsing while the item accepts the next field
                            for (boolean more = true; more; more = info.parseField(fieldReader, info, fieldReader.blo()))
                            {
                            }
                            commClz.userInfo = info;
                        }
                        else if (obj == 3)
                        {
                            UploadRequest2 request = new UploadRequest2();
                            b.a.a.a.a_2 fieldReader = new b.a.a.a.a_2(array, this.unknownFields);
                            // keep parsing while the item accepts the next field
                            for (boolean more = true; more; more = request.parseField(fieldReader, request, fieldReader.blo()))
                            {
                            }
                            commClz.items.add(request);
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
                    // Field numbers outside 1 to 3 return -1.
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
