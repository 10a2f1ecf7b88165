/*
 * Serializes and parses a required ContactItem in userInfo (tag 1) together with a list of strings
 * in sessionIds (tag 2), choosing write, size, parse or single-field read by op code. Writing and
 * parsing both throw "Not all required fields were included" when userInfo is null. Parsing clears
 * sessionIds first, and then every tag-2 string is appended in wire order.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SessionList
    extends ProtoBase
{
    public LinkedList<String> sessionIds = new LinkedList();
    
    // op 0 writes the fields, 1 computes the encoded size, 2 parses a buffer, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException
    {
        int result = 0;
        if (op == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // The required check runs before the writer is touched, so a list without userInfo is
            // never partly written by this method.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null)
            {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeFields(writer);
            }
            // The whole list is handed to the writer at once, with tag 2 and the same element kind
            // that the size step below uses.
            writer.d(2, 1, this.sessionIds);
        }
        else if (op == 1)
        {
            // A null userInfo adds 0 here instead of throwing, so a size can be computed even when
            // writing would fail.
            result = (this.userInfo != null ? b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0 : 0) + b.a.a.a_2.c(2, 1, this.sessionIds);
        }
        else if (op == 2)
        {
            byte[] data = (byte[])args[0];
            // Clearing keeps strings from an earlier parse out of the new result. userInfo is not
            // reset.
            this.sessionIds.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // The check runs after the loop, so userInfo from an earlier parse also satisfies it
            // when the new buffer lacks tag 1.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        }
        else if (op == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            SessionList target = (SessionList)args[1];
            int tag = (Integer)args[2];
            switch (tag)
            {
            case 1:
                {
                    // Each nested entry is decoded as a ContactItem and overwrites userInfo, so
                    // only the last one is kept.
                    LinkedList list = reader.sW(tag);
                    int count = list.size();
                    for (int index = 0; index < count; index++)
                    {
                        byte[] bytes = (byte[])list.get(index);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        // reads fields until the nested message is exhausted
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {}
                        target.userInfo = item;
                    }
                    break;
                }
            case 2:
                {
                    // One string is added for each tag-2 field, and duplicates are kept.
                    target.sessionIds.add(reader.bli());
                    break;
                }
            default:
                // Any tag other than 1 or 2 gives -1.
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
