/*
 * Encodes and decodes a two-field message: a required ContactItem held in the inherited userInfo
 * and an optional requestId string. The single dispatch method writes, sizes, parses or reads one
 * field depending on its first argument. Field 1 must be present both before writing and after
 * parsing, or an exception is thrown.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContactRequest extends ProtoBase
{

    // op 0 writes the fields, 1 returns the encoded size, 2 parses a buffer, 3 reads a single field
    @Override
    protected final int dispatch(int i, Object... args)
        throws IOException
    {
        if(i == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // Without userInfo the write aborts before any call on the writer, so no partial
            // message goes out.
            if(userInfo == null)
                throw new b.a.a.b_2("Not all required fields were included");
            if(userInfo != null)
            {
                writer.writeMessageHeader(1, userInfo.computeSize());
                userInfo.writeTo(writer);
            }
            if(requestId != null)
                writer.writeString(2, requestId);
        } else
        if(i == 1)
        {
            // Size is the sum of the two field terms, each added only when its field is non-null;
            // unlike op 0, op 1 does not throw when userInfo is missing.
            int j = 0;
            if(userInfo != null)
                j = 0 + b.a.a.a_2.bJ(1, userInfo.computeSize());
            if(requestId != null)
                j += b.a.a.b.b.a_2.M(2, requestId);
            return j;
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
                if(!parseField(reader, this, k))
                    reader.skipField();
            } while(true);
            if(userInfo == null)
                throw new b.a.a.b_2("Not all required fields were included");
        } else
        if(i == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            ContactRequest target = (ContactRequest)args[1];
            int field = ((Integer)args[2]).intValue();
            switch(field)
            {
            case 1:
                // Each byte array in the list is decoded into a fresh ContactItem until its
                // parseField returns false; when field 1 repeats, only the last item is left in
                // userInfo.
                LinkedList list = reader.sW(field);
                for(int index = 0; index < list.size(); index++)
                {
                    byte itemData[] = (byte[])list.get(index);
                    ContactItem contactitem = new ContactItem();
                    for(b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, unknownTagHandler); contactitem.parseField(itemReader, contactitem, itemReader.nextField()););
                    target.userInfo = contactitem;
                }

                break;

            case 2:
                target.requestId = reader.readString();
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

    public String requestId;
}
