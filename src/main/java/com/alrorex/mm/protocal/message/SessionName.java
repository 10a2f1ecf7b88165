/*
 * Encodes and decodes a required ContactItem in userInfo (tag 1) and an optional string name (tag
 * 2) through one op-coded dispatch. Writing and parsing both throw "Not all required fields were
 * included" if userInfo is null. Parsing resets neither field, so an absent tag leaves the earlier
 * value in place.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SessionName
    extends ProtoBase
{
    public String name;
    
    // op 0 writes the fields, 1 computes the encoded size, 2 parses a buffer, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException
    {
        int result = 0;
        if (op == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // The required check comes first, so nothing is written for a message without
            // userInfo.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null)
            {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeFields(writer);
            }
            // A null name is simply left out, and tag 2 does not appear in the output.
            if (this.name != null) {
                writer.L(2, this.name);
            }
        }
        else if (op == 1)
        {
            // The userInfo term is 0 when it is null, so the size can be computed even though op 0
            // would throw.
            int size;
            if (this.userInfo != null) {
                size = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            } else {
                size = 0;
            }
            // Example: with userInfo set and name null, the result is just bJ(1, size of
            // userInfo).
            result = this.name != null ? size + b.a.a.b.b.a_2.M(2, this.name) : size;
        }
        else if (op == 2)
        {
            byte[] data = (byte[])args[0];
            // No list exists here, so nothing is cleared and unmatched fields keep their previous
            // values.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // Checked after the whole buffer is read. An instance reused from an earlier parse
            // already has userInfo and passes even when tag 1 is missing.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        }
        else if (op == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            SessionName target = (SessionName)args[1];
            int tag = (Integer)args[2];
            switch (tag)
            {
            case 1:
                {
                    // Every nested entry is decoded as a ContactItem and assigned to userInfo, so
                    // the last entry wins.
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
                // A second tag-2 field overwrites the first name.
                target.name = reader.bli();
                break;
            default:
                // Tags other than 1 and 2 return -1.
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
