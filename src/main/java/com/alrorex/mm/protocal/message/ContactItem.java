/*
 * Serializes and parses a pair made of an int index (tag 1) and a required DeviceInfo in
 * contactInfo (tag 2). Writing and parsing both throw "Not all required fields were included" when
 * contactInfo is null. ContactItem is itself the nested tag-1 value decoded by ChatBatch,
 * SessionInfo, SessionList and SessionName, so its required check also runs whenever those
 * messages read or write it.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContactItem
    extends com.alrorex.mm.proto.ProtoMessage
{
    public DeviceInfo contactInfo;
    public int index;
    
    // op 0 writes the fields, 1 computes the encoded size, 2 parses a buffer, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException
    {
        // Unlike its neighbours, result gets no starting value. Each branch assigns it, whether 0,
        // a size or -1.
        int result;
        if (op == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // The check comes first, so nothing is written for an entry without contactInfo.
            if (this.contactInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            // index always goes out first and is written even when it is 0. On the wire it comes
            // before the nested contactInfo.
            writer.bP(1, this.index);
            if (this.contactInfo != null)
            {
                writer.bM(2, this.contactInfo.computeSize());
                this.contactInfo.writeFields(writer);
            }
            result = 0;
        }
        else if (op == 1)
        {
            // The size is the index term plus, when contactInfo exists, its length-prefixed size
            // under tag 2.
            result = b.a.a.a_2.bI(1, this.index) + 0;
            if (this.contactInfo != null) {
                result += b.a.a.a_2.bJ(2, this.contactInfo.computeSize());
            }
        }
        else if (op == 2)
        {
            byte[] data = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // Checked only after the whole buffer is read, so tag 2 may appear anywhere, including
            // after tag 1.
            if (this.contactInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            result = 0;
        }
        else if (op == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            ContactItem target = (ContactItem)args[1];
            int tag = (Integer)args[2];
            switch (tag)
            {
            case 1:
                target.index = reader.blg();
                result = 0;
                break;
            case 2:
                {
                    // Each nested entry is decoded as a DeviceInfo and overwrites contactInfo, so
                    // the last entry in the list is the one kept.
                    LinkedList list = reader.sW(tag);
                    int count = list.size();
                    for (int position = 0; position < count; position++)
                    {
                        byte[] bytes = (byte[])list.get(position);
                        DeviceInfo item = new DeviceInfo();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        // reads fields until the nested message is exhausted
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {}
                        target.contactInfo = item;
                    }
                    result = 0;
                    break;
                }
            default:
                // Any tag other than 1 or 2 returns -1.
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
