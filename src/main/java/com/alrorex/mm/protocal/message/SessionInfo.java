/*
 * Encodes and decodes a record with a required ContactItem in userInfo (tag 1), optional strings
 * sessionId and userName (tags 2 and 3), and an int status (tag 4). Writing and parsing both throw
 * "Not all required fields were included" when userInfo is null; computing the size does not.
 * Parsing resets no fields, so values from an earlier parse stay unless the new buffer overwrites
 * them.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SessionInfo
    extends ProtoBase
{
    public String sessionId;
    public int status;
    public String userName;
    
    // op 0 writes the fields, 1 computes the encoded size, 2 parses a buffer, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException
    {
        int result = 0;
        if (op == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // Checked before anything is written, so a record without userInfo produces no output
            // from this method.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null)
            {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeFields(writer);
            }
            // Null strings are left out entirely, but status is written even when it is 0.
            if (this.sessionId != null) {
                writer.L(2, this.sessionId);
            }
            if (this.userName != null) {
                writer.L(3, this.userName);
            }
            writer.bP(4, this.status);
        }
        else if (op == 1)
        {
            // The size is built up in write order. Example: with userInfo set, sessionId null and
            // userName set, it is bJ(1, size of userInfo) + M(3, userName) + bI(4, status).
            int size;
            if (this.userInfo != null) {
                size = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            } else {
                size = 0;
            }
            if (this.sessionId != null) {
                size += b.a.a.b.b.a_2.M(2, this.sessionId);
            }
            result = (this.userName != null ? size + b.a.a.b.b.a_2.M(3, this.userName) : size) + b.a.a.a_2.bI(4, this.status);
        }
        else if (op == 2)
        {
            byte[] data = (byte[])args[0];
            // The record has no list field, so nothing is cleared before the loop.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // Checked only after all tags are read, so tag 1 may come anywhere in the buffer.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        }
        else if (op == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            SessionInfo target = (SessionInfo)args[1];
            int tag = (Integer)args[2];
            switch (tag)
            {
            case 1:
                {
                    // Each nested entry becomes a ContactItem assigned to userInfo, so if several
                    // arrive the last one wins.
                    LinkedList list = reader.sW(tag);
                    int count = list.size();
                    for (int index = 0; index < count; index++)
                    {
                        byte[] bytes = (byte[])list.get(index);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        // reads fields until the nested message is exhausted
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {}
                        target.userInfo = item;
                    }
                    break;
                }
            case 2:
                // A repeated string tag replaces the earlier value instead of collecting it.
                target.sessionId = reader.bli();
                break;
            case 3:
                target.userName = reader.bli();
                break;
            case 4:
                target.status = reader.blg();
                break;
            default:
                // Tags outside 1 to 4 produce -1.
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
