/*
 * Serializes and parses a message of four fields: the required inherited userInfo sub-message (1),
 * an optional label string (2), the integer flags (3) and a list of LinkInfo4 entries (4). Writing
 * and parsing both reject a message whose userInfo is null. On parse the check runs after the
 * whole input is consumed, so a decoded instance always carries userInfo. Op 1 adds the per-field
 * sizes in the same order op 0 writes them. Op 3 fills one field at a time, decoding nested bytes
 * into new BaseInfo or LinkInfo4 objects.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemBundle extends ProtoBase
{
    /**
     * Repeated field 4 holding LinkInfo4 values. Op 3 appends to it, and op 2 clears it before
     * parsing.
     */
    public LinkedList entries = new LinkedList();
    public int flags;
    public String label;

    // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int op, Object... args)
        throws IOException
    {
        int result = 0;
        if (op == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // Checked before anything is written, so a missing userInfo means this message writes
            // nothing.
            if (this.userInfo == null)
                throw new b.a.a.b_2("Not all required fields were included");
            if (this.userInfo != null)
            {
                writer.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            if (this.label != null)
                writer.writeString(2, this.label);
            writer.writeInt(3, this.flags);
            writer.d(4, 8, this.entries);
        }
        else if (op == 1)
        {
            int size = result;
            if (this.userInfo != null)
            {
                int userInfoSize = b.a.a.a_2.bJ(1, this.userInfo.computeSize());
                size = result + userInfoSize;
            }
            // These are running totals. For example, if userInfo contributes 10 and label is null,
            // withLabel stays 10. If flags then contributes 2, withFlags is 12, and the entries'
            // size is added to that.
            int withLabel = size;
            if (this.label != null)
            {
                int labelSize = b.a.a.b.b.a_2.M(2, this.label);
                withLabel = size + labelSize;
            }
            int withFlags = withLabel + b.a.a.a_2.bI(3, this.flags);
            result = withFlags + b.a.a.a_2.c(4, 8, this.entries);
        }
        else if (op == 2)
        {
            byte[] data = (byte[])args[0];
            // Cleared first so that parsing into a reused instance does not keep entries from an
            // earlier message, since op 3 only appends.
            this.entries.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber())
            {
                if (!parseField(reader, this, fieldNumber))
                    reader.skipField();
            }
            // Checked only after the loop, because field 1 may appear anywhere in the input.
            if (this.userInfo == null)
                throw new b.a.a.b_2("Not all required fields were included");
        }
        else if (op == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            ItemBundle message = (ItemBundle)args[1];
            int fieldNumber = ((Integer)args[2]).intValue();
            switch (fieldNumber)
            {
            default:
                result = -1;
                break;
            case 1:
                LinkedList rawInfos = reader.sW(fieldNumber);
                int infoCount = rawInfos.size();
                for (int infoIndex = 0; infoIndex < infoCount; infoIndex++)
                {
                    byte[] infoData = (byte[])rawInfos.get(infoIndex);
                    BaseInfo info = new BaseInfo();
                    b.a.a.a.a_2 infoReader = new b.a.a.a.a_2(infoData, this.unknownTagHandler);
                    for (boolean more = true; more; more = info.parseField(infoReader, info, infoReader.nextFieldNumber()));
                    // Each copy of field 1 replaces the previous one, so the last copy parsed is
                    // kept.
                    message.userInfo = info;
                }
                break;
            case 2:
                message.label = reader.readString();
                break;
            case 3:
                message.flags = reader.readInt();
                break;
            case 4:
                LinkedList rawEntries = reader.sW(fieldNumber);
                int entryCount = rawEntries.size();
                for (int entryIndex = 0; entryIndex < entryCount; entryIndex++)
                {
                    byte[] entryData = (byte[])rawEntries.get(entryIndex);
                    LinkInfo4 entry = new LinkInfo4();
                    b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(entryData, this.unknownTagHandler);
                    for (boolean more = true; more; more = entry.parseField(entryReader, entry, entryReader.nextFieldNumber()));
                    // Unlike field 1, every copy of field 4 is kept, in input order.
                    message.entries.add(entry);
                }
            }
        }
        else
        {
            result = -1;
        }
        return result;
    }
}
