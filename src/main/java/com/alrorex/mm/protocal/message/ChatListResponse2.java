/*
 * Encodes and decodes a message of five numbered fields: a required ContactItem in the inherited
 * userInfo, the ints offset and pageIndex, a repeated list of StringValue entries and an optional
 * label string. One dispatch method serves every operation, chosen by its first argument. Writing
 * and sizing visit fields 1 to 5 in the same order with the same null checks, so the computed size
 * matches what is written. Parsing walks the buffer field by field, skips any number parseField
 * rejects, then requires that field 1 was present.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ChatListResponse2 extends ProtoBase
{

    public ChatListResponse2()
    {
        // The list exists from construction so that writing, sizing and parsing can use entries
        // without a null check.
        entries = new LinkedList();
    }

    // op 0 writes the fields, 1 returns the encoded size, 2 parses a buffer, 3 reads a single field
    @Override
    protected final int dispatch(int i, Object... args)
        throws IOException
    {
        if(i == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // Field 1 is required, so writing stops with an exception before anything reaches the
            // writer when userInfo is null.
            if(userInfo == null)
                throw new b.a.a.b_2("Not all required fields were included");
            if(userInfo != null)
            {
                writer.writeMessageHeader(1, userInfo.computeSize());
                userInfo.writeTo(writer);
            }
            writer.writeInt(2, offset);
            writer.writeInt(3, pageIndex);
            writer.d(4, 8, entries);
            if(label != null)
                writer.writeString(5, label);
        } else
        if(i == 1)
        {
            int k = 0;
            if(userInfo != null)
                k = 0 + b.a.a.a_2.bJ(1, userInfo.computeSize());
            int l = k + b.a.a.a_2.bI(2, offset) + b.a.a.a_2.bI(3, pageIndex) + b.a.a.a_2.c(4, 8, entries);
            if(label != null)
                l += b.a.a.b.b.a_2.M(5, label);
            return l;
        } else
        if(i == 2)
        {
            byte data[] = (byte[])args[0];
            // Clearing first makes a second parse of the same object replace the entries instead
            // of appending to them; offset, pageIndex and label are not reset and keep their old
            // values when the buffer omits them.
            entries.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for(int field = reader.nextField(); field > 0; field = reader.nextField())
                if(!parseField(reader, this, field))
                    reader.skipField();

            // The required check runs only after the whole buffer is consumed, so field 1 may
            // appear anywhere in the input.
            if(userInfo == null)
                throw new b.a.a.b_2("Not all required fields were included");
        } else
        if(i == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            ChatListResponse2 target = (ChatListResponse2)args[1];
            int field = ((Integer)args[2]).intValue();
            switch(field)
            {
            case 1:
            {
                // Each embedded item is decoded by its own reader, looping while
                // ContactItem.parseField returns true; since userInfo is overwritten on every
                // pass, the last item in the list wins.
                LinkedList list = reader.sW(field);
                for(int index = 0; index < list.size(); index++)
                {
                    byte itemData[] = (byte[])list.get(index);
                    ContactItem contactitem = new ContactItem();
                    for(b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, unknownTagHandler); contactitem.parseField(itemReader, contactitem, itemReader.nextField()););
                    target.userInfo = contactitem;
                }

                break;
            }

            case 2:
                target.offset = reader.readInt();
                break;

            case 3:
                target.pageIndex = reader.readInt();
                break;

            case 4:
            {
                LinkedList list = reader.sW(field);
                for(int index = 0; index < list.size(); index++)
                {
                    byte itemData[] = (byte[])list.get(index);
                    StringValue stringvalue = new StringValue();
                    for(b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, unknownTagHandler); stringvalue.parseField(itemReader, stringvalue, itemReader.nextField()););
                    target.entries.add(stringvalue);
                }

                break;
            }

            case 5:
                target.label = reader.readString();
                break;

            default:
                // An unrecognised field number returns -1, the same result as an unknown op.
                return -1;
            }
        } else
        {
            return -1;
        }
        return 0;
    }

    public String label;
    public int offset;
    public int pageIndex;
    public LinkedList entries;
}
