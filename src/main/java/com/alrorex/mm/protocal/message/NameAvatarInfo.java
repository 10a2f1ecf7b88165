/*
 * Encodes and decodes two optional strings, nickname (field 1) and avatarUrl (field 2). Dispatch
 * chooses the work by op: op 0 writes, op 1 sizes, op 2 parses a whole byte array, and op 3
 * assigns one field. Each string is written and counted only when non-null, so an empty message
 * writes nothing and measures 0.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class NameAvatarInfo extends ProtoMessage
{
    public String avatarUrl;
    public String nickname;

    // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int op, Object... args)
        throws IOException
    {
        int result = 0;
        if (op == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            if (this.nickname != null)
                writer.writeString(1, this.nickname);
            if (this.avatarUrl != null)
                writer.writeString(2, this.avatarUrl);
        }
        else if (op == 1)
        {
            // result starts at 0, so with nickname null only the avatarUrl size is returned. If
            // both are null, the result is 0.
            if (this.nickname != null)
            {
                int nicknameSize = b.a.a.b.b.a_2.M(1, this.nickname);
                result = 0 + nicknameSize;
            }
            if (this.avatarUrl != null)
            {
                int avatarUrlSize = b.a.a.b.b.a_2.M(2, this.avatarUrl);
                result += avatarUrlSize;
            }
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
            NameAvatarInfo message = (NameAvatarInfo)args[1];
            switch (((Integer)args[2]).intValue())
            {
            // Unhandled field numbers return -1, and fields 1 and 2 leave result at 0.
            default:
                result = -1;
                break;
            case 1:
                message.nickname = reader.readString();
                break;
            case 2:
                message.avatarUrl = reader.readString();
            }
        }
        else
        {
            result = -1;
        }
        return result;
    }
}
