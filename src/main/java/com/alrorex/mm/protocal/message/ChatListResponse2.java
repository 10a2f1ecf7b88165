package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;
import wire.proto.codec.FieldSizes;
import wire.proto.codec.MissingFieldsException;
import wire.proto.codec.input.InputReader;
import wire.proto.codec.output.OutputWriter;
import wire.proto.codec.util.text.StringSizes;

/**
 * userInfo (field 1) is required on write and parse. offset and pageIndex are always written,
 * label only when non-null, and entries even when empty.
 */
public final class ChatListResponse2 extends UserBase
{

    public ChatListResponse2()
    {
        // Created once here; op 2 clears it instead of replacing it.
        entries = new LinkedList();
    }

    // op 0 writes the fields, 1 returns the encoded size, 2 parses a buffer, 3 reads a single field
    @Override
    protected final int dispatch(int i, Object... args)
        throws IOException
    {
        if(i == 0)
        {
            OutputWriter writer = (OutputWriter)args[0];
            // The required check runs before any output, so an incomplete message writes nothing.
            if(userInfo == null)
                throw new MissingFieldsException("Not all required fields were included");
            if(userInfo != null)
            {
                writer.writeMessageHeader(1, userInfo.computeSize());
                userInfo.writeTo(writer);
            }
            writer.writeInt(2, offset);
            writer.writeInt(3, pageIndex);
            writer.writeList(4, 8, entries);
            if(label != null)
                writer.writeString(5, label);
        } else
        if(i == 1)
        {
            // Stays 0 without userInfo; the size op itself never throws for the missing required
            // field.
            int k = 0;
            if(userInfo != null)
                k = 0 + FieldSizes.messageSize(1, userInfo.computeSize());
            int l = k + FieldSizes.intSize(2, offset) + FieldSizes.intSize(3, pageIndex) + FieldSizes.listSize(4, 8, entries);
            if(label != null)
                l += StringSizes.stringSize(5, label);
            return l;
        } else
        if(i == 2)
        {
            byte data[] = (byte[])args[0];
            // Only entries is reset before parsing; offset, pageIndex and label keep earlier
            // values if absent from the input.
            entries.clear();
            InputReader reader = new InputReader(data, readerOptions);
            for(int field = reader.nextField(); field > 0; field = reader.nextField())
                if(!parseField(reader, this, field))
                    reader.skipField();

            // Required-field check runs after all fields are consumed, so a missing userInfo
            // throws only after the rest is applied.
            if(userInfo == null)
                throw new MissingFieldsException("Not all required fields were included");
        } else
        if(i == 3)
        {
            InputReader reader = (InputReader)args[0];
            ChatListResponse2 target = (ChatListResponse2)args[1];
            int field = ((Integer)args[2]).intValue();
            switch(field)
            {
            case 1:
            {
                LinkedList list = reader.readMessageList(field);
                for(int index = 0; index < list.size(); index++)
                {
                    byte itemData[] = (byte[])list.get(index);
                    ContactItem contactitem = new ContactItem();
                    for(InputReader itemReader = new InputReader(itemData, readerOptions); contactitem.parseField(itemReader, contactitem, itemReader.nextField()););
                    // Repeated occurrences of field 1 overwrite each other; the last one wins.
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
                LinkedList list = reader.readMessageList(field);
                for(int index = 0; index < list.size(); index++)
                {
                    byte itemData[] = (byte[])list.get(index);
                    StringValue stringvalue = new StringValue();
                    for(InputReader itemReader = new InputReader(itemData, readerOptions); stringvalue.parseField(itemReader, stringvalue, itemReader.nextField()););
                    // Unlike field 1, each occurrence of field 4 is appended.
                    target.entries.add(stringvalue);
                }

                break;
            }

            case 5:
                target.label = reader.readString();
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

    public String label;
    public int offset;
    public int pageIndex;
    public LinkedList entries;
}
