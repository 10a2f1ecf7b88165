/*
 * Holds an optional ChatMessageItem in deviceInfo (tag 1), the ints offset and count (tags 2 and
 * 3), and a list of DeviceInfo entries in contacts (tag 4). It converts them to and from the wire
 * through one op-coded dispatch. Writing, sizing and parsing all visit the fields in tag order. A
 * parse clears contacts first but leaves deviceInfo, offset and count unchanged unless the buffer
 * carries their tags.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ChatSyncPage
    extends ProtoBaseInfo
{
    public int count;
    public int offset;
    public LinkedList<DeviceInfo> contacts = new LinkedList();
    
    // op 0 writes the fields, 1 computes the encoded size, 2 parses a buffer, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException
    {
        int result = 0;
        if (op == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            if (this.deviceInfo != null)
            {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeFields(writer);
            }
            // offset and count are written on every call, even when they are 0. Only deviceInfo
            // can be left out.
            writer.bP(2, this.offset);
            writer.bP(3, this.count);
            writer.d(4, 8, this.contacts);
        }
        else if (op == 1)
        {
            // Example: with deviceInfo null, the result is bI(2, offset) + bI(3, count) + c(4, 8,
            // contacts).
            result = (this.deviceInfo != null ? b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0 : 0) + b.a.a.a_2.bI(2, this.offset) + b.a.a.a_2.bI(3, this.count)
                    + b.a.a.a_2.c(4, 8, this.contacts);
        }
        else if (op == 2)
        {
            byte[] data = (byte[])args[0];
            // Clearing contacts first keeps a reparse from adding to the previous entries.
            this.contacts.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
        }
        else if (op == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            ChatSyncPage target = (ChatSyncPage)args[1];
            int tag = (Integer)args[2];
            switch (tag)
            {
            case 1:
                {
                    // Each nested entry is decoded as a ChatMessageItem and assigned to
                    // deviceInfo, so when tag 1 holds several entries the last one wins.
                    LinkedList list = reader.sW(tag);
                    int size = list.size();
                    for (int index = 0; index < size; index++)
                    {
                        byte[] bytes = (byte[])list.get(index);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        // reads fields until the nested message is exhausted
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {}
                        target.deviceInfo = item;
                    }
                    break;
                }
            case 2:
                // A repeated tag 2 or tag 3 overwrites the earlier value instead of adding to it.
                target.offset = reader.blg();
                break;
            case 3:
                target.count = reader.blg();
                break;
            case 4:
                {
                    // Each entry is decoded into its own DeviceInfo and appended, so every contact
                    // in the buffer is kept, in order.
                    LinkedList list = reader.sW(tag);
                    int size = list.size();
                    for (int index = 0; index < size; index++)
                    {
                        byte[] bytes = (byte[])list.get(index);
                        DeviceInfo item = new DeviceInfo();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {}
                        target.contacts.add(item);
                    }
                    break;
                }
            default:
                // Tags outside 1 to 4 return -1.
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
