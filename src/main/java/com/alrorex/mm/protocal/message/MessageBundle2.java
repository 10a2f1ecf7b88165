/*
 * Encodes and decodes a seven-field message: an optional ChatMessageItem in the inherited
 * deviceInfo, the ints version, flags and total, a repeated list of ProfileInfo2 items, an
 * optional nickName string and an extras list decoded from one byte-array field. A single dispatch
 * method chosen by an op code writes, sizes, parses or reads a single field. Writing and sizing
 * follow fields 1 to 7 in the same order with the same null checks. There is no required-field
 * check in any op.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ByteArrayField;
import java.io.IOException;
import java.util.LinkedList;

public final class MessageBundle2 extends ProtoBaseInfo
{

    public MessageBundle2()
    {
        // Both lists exist from construction so writing and sizing can use them without null
        // checks.
        items = new LinkedList();
        extras = new LinkedList();
    }

    // op 0 writes the fields, 1 returns the encoded size, 2 parses a buffer, 3 reads a single field
    @Override
    protected final int dispatch(int i, Object... args)
        throws IOException
    {
        // j holds field 1's size term and stays zero when deviceInfo is null, so the later sum
        // starts from the right base.
        int j = 0;
        if(i == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            if(deviceInfo != null)
            {
                writer.writeMessageHeader(1, deviceInfo.computeSize());
                deviceInfo.writeTo(writer);
            }
            writer.writeInt(2, version);
            writer.writeInt(3, flags);
            writer.d(4, 8, items);
            if(nickName != null)
                writer.writeString(5, nickName);
            writer.writeInt(6, total);
            writer.b(7, extras);
        } else
        if(i == 1)
        {
            if(deviceInfo != null)
                j = 0 + b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            int k = j + b.a.a.a_2.bI(2, version) + b.a.a.a_2.bI(3, flags) + b.a.a.a_2.c(4, 8, items);
            if(nickName != null)
                k += b.a.a.b.b.a_2.M(5, nickName);
            return k + b.a.a.a_2.bI(6, total) + b.a.a.a_2.a(7, extras);
        } else
        if(i == 2)
        {
            byte data[] = (byte[])args[0];
            // Clearing both lists first keeps a repeat parse from appending to old contents; the
            // int and string fields are not reset.
            items.clear();
            extras.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for(int field = reader.nextField(); field > 0; field = reader.nextField())
                if(!parseField(reader, this, field))
                    reader.skipField();

        } else
        if(i == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            MessageBundle2 target = (MessageBundle2)args[1];
            int field = ((Integer)args[2]).intValue();
            switch(field)
            {
            case 1:
            {
                LinkedList list = reader.sW(field);
                for(int index = 0; index < list.size(); index++)
                {
                    byte itemData[] = (byte[])list.get(index);
                    ChatMessageItem chatmessageitem = new ChatMessageItem();
                    for(b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, unknownTagHandler); chatmessageitem.parseField(itemReader, chatmessageitem, itemReader.nextField()););
                    // deviceInfo is overwritten for each embedded item, so when field 1 repeats
                    // only the last one is kept.
                    target.deviceInfo = chatmessageitem;
                }

                break;
            }

            case 2:
                target.version = reader.readInt();
                break;

            case 3:
                target.flags = reader.readInt();
                break;

            case 4:
            {
                LinkedList list = reader.sW(field);
                for(int index = 0; index < list.size(); index++)
                {
                    byte itemData[] = (byte[])list.get(index);
                    ProfileInfo2 profileinfo2 = new ProfileInfo2();
                    for(b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, unknownTagHandler); profileinfo2.parseField(itemReader, profileinfo2, itemReader.nextField()););
                    target.items.add(profileinfo2);
                }

                break;
            }

            case 5:
                target.nickName = reader.readString();
                break;

            case 6:
                target.total = reader.readInt();
                break;

            case 7:
                ByteArrayField bytearrayfield = reader.bln();
                // Field 7 is read as one byte array and decoded by a separate reader, and the
                // resulting list replaces extras outright instead of being added to it, so a later
                // occurrence of field 7 discards an earlier one.
                target.extras = (new b.a.a.a.a_2(bytearrayfield.getBytes(), unknownTagHandler)).blh();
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

    public int flags;
    public int total;
    public int version;
    public LinkedList items;
    public String nickName;
    public LinkedList extras;
}
