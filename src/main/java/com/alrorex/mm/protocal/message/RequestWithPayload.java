/*
 * Encodes, sizes and decodes a request carrying the inherited deviceInfo, a required
 * ProfileUpdateInfo in detail, and three int fields, all through dispatch selected by operType.
 * Branch 0 writes fields 1 to 5 to the writer in args[0], branch 1 sums their encoded size, branch
 * 2 parses a byte array into this object, and branch 3 sets one numbered field on the object in
 * args[1]. Writing and parsing throw b.a.a.b_2 when detail is null, while deviceInfo stays
 * optional.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class RequestWithPayload extends ProtoBaseInfo
{
    /**
     * Required: filled from field 2 on parse, and a null value makes both writing and parsing
     * throw.
     */
    public ProfileUpdateInfo detail;
    public int startIndex;
    public int endIndex;
    public int resultCode;

    @Override
    protected final int dispatch(int operType, Object... args) throws IOException
    {
        int retval = 0;
        if (operType == 0)
        {
            // write all fields
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The check runs before the writer is touched, so a missing detail produces no partial
            // output.
            if (this.detail == null)
            {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.deviceInfo != null)
            {
                // The child's computeSize result goes to the writer ahead of its fields, and
                // branch 1 uses the same value for field 1.
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeFields(writer);
            }
            if (this.detail != null)
            {
                writer.bM(2, this.detail.computeSize());
                this.detail.writeFields(writer);
            }
            // startIndex, endIndex and resultCode are passed to the writer on every call, zero
            // included.
            writer.bP(3, this.startIndex);
            writer.bP(4, this.endIndex);
            writer.bP(5, this.resultCode);
        }
        else if (operType == 1)
        {
            // compute the encoded size
            if (this.deviceInfo != null)
            {
                // Each term mirrors a write in branch 0 with the same number and null test. No
                // required check is made here, so a null detail just contributes nothing.
                retval += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.detail != null)
            {
                retval += b.a.a.a_2.bJ(2, this.detail.computeSize());
            }
            retval += b.a.a.a_2.bI(3, this.startIndex);
            retval += b.a.a.a_2.bI(4, this.endIndex);
            retval += b.a.a.a_2.bI(5, this.resultCode);
        }
        else if (operType == 2)
        {
            // parse from bytes
            byte[] buf = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buf, this.unknownFields);
            // Positive values from blo go to parseField as field numbers, blp is called when
            // parseField returns false, and 0 or less ends the loop. Fields missing from buf keep
            // their prior values.
            for (int i = reader.blo(); i > 0; i = reader.blo())
            {
                if (!this.parseField(reader, this, i))
                {
                    reader.blp();
                }
            }
            // This runs after the whole buffer is consumed, so the int fields may already be set
            // when a missing field 2 throws.
            if (this.detail == null)
            {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        }
        else if (operType == 3)
        {
            // read a single field by its number
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            RequestWithPayload commClz = (RequestWithPayload) args[1];
            int obj = (Integer) args[2];
            switch (obj)
            {
                case 1:
                case 2:
                {
                    // Fields 1 and 2 share this path, and the obj test selects ChatMessageItem or
                    // ProfileUpdateInfo. Each array overwrites the target field, so with two
                    // arrays for field 2, detail holds the second.
                    LinkedList<byte[]> mns = reader.sW(obj);
                    int i = 0, len = mns.size();
                    while (i < len)
                    {
                        final byte[] array = mns.get(i);
                        if (obj == 1)
                        {
                            ChatMessageItem info = new ChatMessageItem();
                            b.a.a.a.a_2 fieldReader = new b.a.a.a.a_2(array, this.unknownFields);
                            // keep parsing while the item accepts the next field
                            for (boolean more = true; more; more = info.parseField(fieldReader, info, fieldReader.blo()))
                            {
                            }
                            commClz.deviceInfo = info;
                        }
                        else if (obj == 2)
                        {
                            ProfileUpdateInfo profileUpdateInfo = new ProfileUpdateInfo();
                            // The nested reader uses this object's unknownFields rather than those
                            // of commClz, and it stops at the first false from parseField.
                            b.a.a.a.a_2 fieldReader = new b.a.a.a.a_2(array, this.unknownFields);
                            // keep parsing while the item accepts the next field
                            for (boolean more = true; more; more = profileUpdateInfo.parseField(fieldReader, profileUpdateInfo, fieldReader.blo()))
                            {
                            }
                            commClz.detail = profileUpdateInfo;
                        }
                        i++;
                    }
                    break;
                }
                case 3:
                {
                    commClz.startIndex = reader.blg();
                    break;
                }
                case 4:
                {
                    commClz.endIndex = reader.blg();
                    break;
                }
                case 5:
                {
                    commClz.resultCode = reader.blg();
                    break;
                }
                default:
                {
                    // Field numbers other than 1 to 5 return -1.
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
