/*
 * Encodes and decodes a fourteen-field message: an optional ChatMessageItem in the inherited
 * deviceInfo, a required BufferMessage in config, the strings requestId and token, eight int
 * settings and two repeated lists, entries of StringValue and records of BufferMessage. One
 * dispatch method chosen by an op code writes, sizes, parses or reads a single field. Writing and
 * sizing walk fields 1 to 14 in the same order with the same null checks, so the size matches the
 * bytes written. config is the only required field: writing throws before output when it is
 * missing, and parsing throws once the buffer is consumed.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class QueryRequest2 extends ProtoBaseInfo
{

    public QueryRequest2()
    {
        // Both lists are created here so that writing and sizing can pass them on without null
        // checks.
        entries = new LinkedList();
        records = new LinkedList();
    }

    // op 0 writes the fields, 1 returns the encoded size, 2 parses a buffer, 3 reads a single field
    @Override
    protected final int dispatch(int i, Object... args)
        throws IOException
    {
        if(i == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // The required check is on config, field 3, not on deviceInfo in field 1, so a message
            // without deviceInfo is still written.
            if(config == null)
                throw new b.a.a.b_2("Not all required fields were included");
            if(deviceInfo != null)
            {
                writer.writeMessageHeader(1, deviceInfo.computeSize());
                deviceInfo.writeTo(writer);
            }
            if(requestId != null)
                writer.writeString(2, requestId);
            if(config != null)
            {
                writer.writeMessageHeader(3, config.computeSize());
                config.writeTo(writer);
            }
            writer.writeInt(4, state);
            if(token != null)
                writer.writeString(5, token);
            writer.writeInt(6, offset);
            writer.writeInt(7, limit);
            writer.writeInt(8, type);
            writer.writeInt(9, sortOrder);
            writer.writeInt(10, level);
            writer.writeInt(11, retryCount);
            writer.writeInt(12, timeout);
            writer.d(13, 8, entries);
            writer.d(14, 8, records);
        } else
        if(i == 1)
        {
            // Optional fields add their terms only when non-null, matching the conditional writes
            // of op 0; the eight int fields and both lists are always counted. Op 1 has no
            // required-field check, so it returns a size even when config is null.
            int j = 0;
            if(deviceInfo != null)
                j = 0 + b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            if(requestId != null)
                j += b.a.a.b.b.a_2.M(2, requestId);
            if(config != null)
                j += b.a.a.a_2.bJ(3, config.computeSize());
            j = j + b.a.a.a_2.bI(4, state);
            if(token != null)
                j += b.a.a.b.b.a_2.M(5, token);
            return j + b.a.a.a_2.bI(6, offset) + b.a.a.a_2.bI(7, limit) + b.a.a.a_2.bI(8, type) + b.a.a.a_2.bI(9, sortOrder) + b.a.a.a_2.bI(10, level) + b.a.a.a_2.bI(11, retryCount) + b.a.a.a_2.bI(12, timeout) + b.a.a.a_2.c(13, 8, entries) + b.a.a.a_2.c(14, 8, records);
        } else
        if(i == 2)
        {
            byte data[] = (byte[])args[0];
            // Clearing entries and records first stops a second parse from appending to old
            // contents; the ints and strings are not reset.
            entries.clear();
            records.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for(int field = reader.nextField(); field > 0; field = reader.nextField())
                if(!parseField(reader, this, field))
                    reader.skipField();

            // config is checked only after every field is read, so field 3 may appear anywhere in
            // the input.
            if(config == null)
                throw new b.a.a.b_2("Not all required fields were included");
        } else
        if(i == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            QueryRequest2 target = (QueryRequest2)args[1];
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
                    // Each embedded item replaces deviceInfo, so if field 1 repeats, the last one
                    // is kept.
                    target.deviceInfo = chatmessageitem;
                }

                break;
            }

            case 2:
                target.requestId = reader.readString();
                break;

            case 3:
            {
                LinkedList list = reader.sW(field);
                for(int index = 0; index < list.size(); index++)
                {
                    byte itemData[] = (byte[])list.get(index);
                    BufferMessage buffermessage = new BufferMessage();
                    for(b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, unknownTagHandler); buffermessage.parseField(itemReader, buffermessage, itemReader.nextField()););
                    // config follows the same last-one-wins rule, and because it is assigned here
                    // the required check after parsing passes once one field 3 item has been
                    // decoded.
                    target.config = buffermessage;
                }

                break;
            }

            case 4:
                target.state = reader.readInt();
                break;

            case 5:
                target.token = reader.readString();
                break;

            case 6:
                target.offset = reader.readInt();
                break;

            case 7:
                target.limit = reader.readInt();
                break;

            case 8:
                target.type = reader.readInt();
                break;

            case 9:
                target.sortOrder = reader.readInt();
                break;

            case 10:
                target.level = reader.readInt();
                break;

            case 11:
                target.retryCount = reader.readInt();
                break;

            case 12:
                target.timeout = reader.readInt();
                break;

            case 13:
            {
                LinkedList list = reader.sW(field);
                for(int index = 0; index < list.size(); index++)
                {
                    byte itemData[] = (byte[])list.get(index);
                    StringValue stringvalue = new StringValue();
                    for(b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, unknownTagHandler); stringvalue.parseField(itemReader, stringvalue, itemReader.nextField()););
                    // Unlike the single-message fields 1 and 3, repeated fields 13 and 14 append
                    // every decoded item, so each occurrence adds to its list.
                    target.entries.add(stringvalue);
                }

                break;
            }

            case 14:
            {
                LinkedList list = reader.sW(field);
                for(int index = 0; index < list.size(); index++)
                {
                    byte itemData[] = (byte[])list.get(index);
                    BufferMessage buffermessage = new BufferMessage();
                    for(b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, unknownTagHandler); buffermessage.parseField(itemReader, buffermessage, itemReader.nextField()););
                    target.records.add(buffermessage);
                }

                break;
            }

            default:
                // Field numbers outside 1 to 14 return -1.
                return -1;
            }
        } else
        {
            return -1;
        }
        return 0;
    }

    public int level;
    public int limit;
    public int offset;
    public int retryCount;
    public int sortOrder;
    public int state;
    public int timeout;
    public int type;
    public BufferMessage config;
    public LinkedList entries;
    public String requestId;
    public LinkedList records;
    public String token;
}
