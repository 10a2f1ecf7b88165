/*
 * Serializes and parses a message with two fields: field 1 is the inherited deviceInfo
 * sub-message, written as a header carrying its size and then its own encoding, and field 2 is the
 * integer sceneType. All work goes through dispatch, chosen by op. Op 1 sums the per-field sizes,
 * and op 0 writes the fields in number order. Op 2 walks the input bytes and hands each field
 * number to parseField, and op 3 stores one field's value into the message passed in args. Neither
 * field is required, so nothing is checked after parsing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ConfigResponse extends ProtoBaseInfo
{
    /**
     * Field 2. writeInt is called for it and its size is counted even when it is 0.
     */
    public int sceneType;

    // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int op, Object... args)
        throws IOException
    {
        int result = 0;
        if (op == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            if (this.deviceInfo != null)
            {
                // The header carries deviceInfo's computed size ahead of its body, so deviceInfo
                // must not change between computeSize and writeTo.
                writer.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            writer.writeInt(2, this.sceneType);
        }
        else if (op == 1)
        {
            int size = 0;
            if (this.deviceInfo != null)
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            int sceneTypeSize = b.a.a.a_2.bI(2, this.sceneType);
            result = size + sceneTypeSize;
        }
        else if (op == 2)
        {
            byte[] data = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber())
            {
                if (!parseField(reader, this, fieldNumber))
                    reader.skipField();
            }
        }
        else if (op == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            ConfigResponse message = (ConfigResponse)args[1];
            int fieldNumber = ((Integer)args[2]).intValue();
            switch (fieldNumber)
            {
            default:
                result = -1;
                break;
            case 1:
                // Each element of this list is one encoded copy of field 1. Each is parsed into a
                // fresh BaseHeader and assigned, so with several copies the last one parsed ends
                // up in deviceInfo.
                LinkedList rawHeaders = reader.sW(fieldNumber);
                int count = rawHeaders.size();
                for (int index = 0; index < count; index++)
                {
                    byte[] headerData = (byte[])rawHeaders.get(index);
                    BaseHeader header = new BaseHeader();
                    b.a.a.a.a_2 headerReader = new b.a.a.a.a_2(headerData, this.unknownTagHandler);
                    // Feeds field numbers to parseField until it returns false. Unlike op 2,
                    // nothing is skipped here.
                    for (boolean more = true; more; more = header.parseField(headerReader, header, headerReader.nextFieldNumber()));
                    message.deviceInfo = header;
                }
                break;
            case 2:
                message.sceneType = reader.readInt();
            }
        }
        else
        {
            // Any op outside 0–3 yields -1.
            result = -1;
        }
        return result;
    }
}
