/*
 * Encodes and decodes a pair of required DeviceInfo sub-messages: fromUser as field 1 and toUser
 * as field 2. Each is written as a header carrying its computed size, followed by its body, and op
 * 1 sums the same two parts. Writing and parsing both require both fields. Op 0 checks before
 * emitting anything, and op 2 checks after consuming the whole input, so a decoded instance has
 * neither field null. Op 3 decodes each nested copy into a fresh DeviceInfo.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class UserPairRequest2 extends ProtoMessage
{
    /**
     * Field 1 and field 2 respectively. Both are required on write and after parse.
     */
    public DeviceInfo fromUser;
    public DeviceInfo toUser;

    // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int op, Object... args)
        throws IOException
    {
        int result = 0;
        if (op == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // Both fields are checked together before any output, so a missing toUser also stops
            // fromUser from being written.
            if ((this.fromUser == null) || (this.toUser == null))
                throw new b.a.a.b_2("Not all required fields were included");
            if (this.fromUser != null)
            {
                writer.writeMessageHeader(1, this.fromUser.computeSize());
                this.fromUser.writeTo(writer);
            }
            if (this.toUser != null)
            {
                writer.writeMessageHeader(2, this.toUser.computeSize());
                this.toUser.writeTo(writer);
            }
        }
        else if (op == 1)
        {
            // For example, with fromUser contributing 12 and toUser 9, size becomes 12 and then
            // 21. A null field adds 0.
            int size = 0;
            if (this.fromUser != null)
            {
                int fromUserSize = b.a.a.a_2.bJ(1, this.fromUser.computeSize());
                size = 0 + fromUserSize;
            }
            if (this.toUser != null)
            {
                int toUserSize = b.a.a.a_2.bJ(2, this.toUser.computeSize());
                size += toUserSize;
            }
            result = size;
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
            // The fields may arrive in either order, so both are checked only after every field
            // has been read.
            if ((this.fromUser == null) || (this.toUser == null))
                throw new b.a.a.b_2("Not all required fields were included");
        }
        else if (op == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            UserPairRequest2 message = (UserPairRequest2)args[1];
            int fieldNumber = ((Integer)args[2]).intValue();
            switch (fieldNumber)
            {
            default:
                result = -1;
                break;
            case 1:
                LinkedList rawFromUsers = reader.sW(fieldNumber);
                int fromCount = rawFromUsers.size();
                for (int fromIndex = 0; fromIndex < fromCount; fromIndex++)
                {
                    byte[] fromUserData = (byte[])rawFromUsers.get(fromIndex);
                    DeviceInfo fromDevice = new DeviceInfo();
                    b.a.a.a.a_2 fromReader = new b.a.a.a.a_2(fromUserData, this.unknownTagHandler);
                    for (boolean more = true; more; more = fromDevice.parseField(fromReader, fromDevice, fromReader.nextFieldNumber()));
                    // With several copies of field 1, the last one parsed is kept.
                    message.fromUser = fromDevice;
                }
                break;
            case 2:
                LinkedList rawToUsers = reader.sW(fieldNumber);
                int toCount = rawToUsers.size();
                for (int toIndex = 0; toIndex < toCount; toIndex++)
                {
                    byte[] toUserData = (byte[])rawToUsers.get(toIndex);
                    DeviceInfo toDevice = new DeviceInfo();
                    b.a.a.a.a_2 toReader = new b.a.a.a.a_2(toUserData, this.unknownTagHandler);
                    // Parses toUser's nested bytes until parseField returns false. No fields are
                    // skipped here.
                    for (boolean more = true; more; more = toDevice.parseField(toReader, toDevice, toReader.nextFieldNumber()));
                    message.toUser = toDevice;
                }
            }
        }
        else
        {
            // Ops outside 0–3 return -1.
            result = -1;
        }
        return result;
    }
}
