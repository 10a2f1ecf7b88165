/*
 * Encodes, sizes and decodes a response made of the inherited userInfo, a BufferMessage in
 * extraInfo and two int codes, all routed through dispatch by operType. Branch 0 writes fields 1
 * to 4 to the writer in args[0], branch 1 sums their encoded size, branch 2 parses a byte array
 * into this object, and branch 3 stores one numbered field on the object in args[1]. userInfo and
 * extraInfo are both required, so writing or parsing throws b.a.a.b_2 when either is null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ResponseWithPayload extends ProtoBase
{
    /**
     * Required: decoded from field 2, and a null value makes both writing and parsing throw.
     */
    public BufferMessage extraInfo;
    public int resultCode;
    public int extraCode;

    @Override
    protected final int dispatch(int operType, Object... args) throws IOException
    {
        int retval = 0;
        if (operType == 0)
        {
            // write all fields
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The test happens before any output, so a failing call leaves the writer untouched.
            if (this.userInfo == null || this.extraInfo == null)
            {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null)
            {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeFields(writer);
            }
            if (this.extraInfo != null)
            {
                writer.bM(2, this.extraInfo.computeSize());
                this.extraInfo.writeFields(writer);
            }
            // Both int codes are written on every call, zero included.
            writer.bP(3, this.resultCode);
            writer.bP(4, this.extraCode);
        }
        else if (operType == 1)
        {
            // compute the encoded size
            if (this.userInfo != null)
            {
                // Mirrors branch 0 with the same field numbers and null tests. With no required
                // check here, a null message simply drops its term from the total.
                retval += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            if (this.extraInfo != null)
            {
                retval += b.a.a.a_2.bJ(2, this.extraInfo.computeSize());
            }
            retval += b.a.a.a_2.bI(3, this.resultCode);
            retval += b.a.a.a_2.bI(4, this.extraCode);
        }
        else if (operType == 2)
        {
            // parse from bytes
            byte[] buf = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buf, this.unknownFields);
            // Each positive value from blo is handed to parseField as a field number, blp is
            // called when parseField returns false, and 0 or less ends the loop. Fields absent
            // from buf keep their earlier values.
            for (int i = reader.blo(); i > 0; i = reader.blo())
            {
                if (!this.parseField(reader, this, i))
                {
                    reader.blp();
                }
            }
            // Runs after the whole buffer is parsed, so a buffer with only fields 3 and 4 stores
            // both codes and then throws.
            if (this.userInfo == null || this.extraInfo == null)
            {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        }
        else if (operType == 3)
        {
            // read a single field by its number
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ResponseWithPayload commClz = (ResponseWithPayload) args[1];
            int obj = (Integer) args[2];
            switch (obj)
            {
                case 1:
                case 2:
                {
                    // Fields 1 and 2 share this path, and the obj test builds a ContactItem or a
                    // BufferMessage. Every array replaces the stored value, so the last array for
                    // a number wins.
                    LinkedList<byte[]> mns = reader.sW(obj);
                    int i = 0, len = mns.size();
                    while (i < len)
                    {
                        final byte[] array = mns.get(i);
                        if (obj == 1)
                        {
                            ContactItem info = new ContactItem();
                            // The nested reader shares this object's unknownFields rather than
                            // those of commClz, and it stops at the first false from parseField.
                            b.a.a.a.a_2 fieldReader = new b.a.a.a.a_2(array, this.unknownFields);
                            // keep parsing while the item accepts the next field
                            for (boolean more = true; more; more = info.parseField(fieldReader, info, fieldReader.blo()))
                            {
                            }
                            commClz.userInfo = info;
                        }
                        else if (obj == 2)
                        {
                            BufferMessage bufMsg = new BufferMessage();
                            b.a.a.a.a_2 fieldReader = new b.a.a.a.a_2(array, this.unknownFields);
                            // keep parsing while the item accepts the next field
                            for (boolean more = true; more; more = bufMsg.parseField(fieldReader, bufMsg, fieldReader.blo()))
                            {
                            }
                            commClz.extraInfo = bufMsg;
                        }
                        i++;
                    }
                    break;
                }
                case 3:
                {
                    commClz.resultCode = reader.blg();
                    break;
                }
                case 4:
                {
                    commClz.extraCode = reader.blg();
                    break;
                }
                default:
                {
                    // Field numbers outside 1 to 4 return -1 without changing commClz.
                    retval = -1;
                    break;
                }
            }
        }
        else
        {
            retval = -1;
        }
        return retval;
    }
}
