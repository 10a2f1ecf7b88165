/*
 * Reads and writes a message of three tagged fields through one dispatch method whose op code
 * picks the action: 0 writes the fields to the object in args[0], 1 returns their summed size, 2
 * parses a byte array, and 3 stores one tag into the object in args[1]. Op 3 takes the same
 * reader, target and tag that op 2 hands to populateField for each tag it reads. Tag 1 carries the
 * inherited userInfo as a nested ContactItem and must be present both before writing and after
 * parsing, or the code throws.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BlobList extends ProtoBase
{
    /**
     * Tag 3 list; op 3 does not add to it but replaces it with the list returned by a new reader
     * built over the tag's bytes.
     */
    public LinkedList blobs = new LinkedList();
    public int total;

    @Override
    protected final int dispatch(int op, Object... args)
        throws IOException
    {
        int result = 0;
        if (op == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null)
            {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            writer.bP(2, this.total);
            writer.b(3, this.blobs);
        }
        else if (op == 1)
        {
            int size = 0;
            if (this.userInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            result = size + b.a.a.a_2.bI(2, this.total) + b.a.a.a_2.a(3, this.blobs);
        }
        else if (op == 2)
        {
            byte[] data = (byte[])args[0];
            // Cleared first so that input without tag 3 does not leave entries from an earlier
            // parse into the same object.
            this.blobs.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!populateField(reader, this, tag)) {
                    reader.blp();
                }
            }
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        }
        else if (op == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            BlobList target = (BlobList)args[1];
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
                    ContactItem item = new ContactItem();
                    b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                    // populateField is called until it returns false, and each tag 1 element then
                    // replaces userInfo, so when several arrive only the last is kept.
                    for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
                    target.userInfo = item;
                }
                break;
            }
            case 2:
                target.total = reader.blg();
                break;
            case 3:
                target.blobs = new b.a.a.a.a_2(reader.bln().getBytes(), unknownTagHandler).blh();
                break;
            // Any tag other than 1 to 3, for example 4, makes op 3 return -1, as does any op
            // outside 0 to 3 below.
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
