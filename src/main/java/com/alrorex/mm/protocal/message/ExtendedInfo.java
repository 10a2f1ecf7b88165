/*
 * Encodes, sizes and decodes a record whose inherited userInfo and its own extraDetail are both
 * required, all through the single dispatch method keyed by operType. Branch 0 writes fields 1 to
 * 8 to the writer in args[0], branch 1 sums their encoded size, branch 2 parses a byte array into
 * this object, and branch 3 stores one numbered field on the object in args[1]. Writing and
 * parsing both throw b.a.a.b_2 when either required field is null. The size branch makes no such
 * check and simply leaves a null field's term out.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ExtendedInfo extends ProtoBase
{
    public String name;
    public String url;
    public String title;
    public int level;
    public int mode;
    public int flags;
    /**
     * Required. A null here makes both writing and parsing throw, and on parse it is filled from
     * field 8 as a BufferMessage.
     */
    public BufferMessage extraDetail;

    @Override
    protected final int dispatch(int operType, Object... args) throws IOException
    {
        int retval = 0;
        if (operType == 0)
        {
            // write all fields
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The check runs before anything is written, so a failing call emits nothing to the
            // writer.
            if (this.userInfo == null || this.extraDetail == null)
            {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null)
            {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeFields(writer);
            }
            if (this.name != null)
            {
                writer.L(2, this.name);
            }
            if (this.url != null)
            {
                writer.L(3, this.url);
            }
            if (this.title != null)
            {
                writer.L(4, this.title);
            }
            // level, mode and flags go to the writer on every call, zero included, while the
            // string fields above are skipped when null.
            writer.bP(5, this.level);
            writer.bP(6, this.mode);
            writer.bP(7, this.flags);
            if (this.extraDetail != null)
            {
                writer.bM(8, this.extraDetail.computeSize());
                this.extraDetail.writeFields(writer);
            }
        }
        else if (operType == 1)
        {
            // compute the encoded size
            if (this.userInfo != null)
            {
                // Mirrors branch 0 term for term, with the same field numbers and null tests, so
                // keep the two in step when adding a field.
                retval += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            if (this.name != null)
            {
                retval += b.a.a.b.b.a_2.M(2, this.name);
            }
            if (this.url != null)
            {
                retval += b.a.a.b.b.a_2.M(3, this.url);
            }
            if (this.title != null)
            {
                retval += b.a.a.b.b.a_2.M(4, this.title);
            }
            retval += b.a.a.a_2.bI(5, this.level);
            retval += b.a.a.a_2.bI(6, this.mode);
            retval += b.a.a.a_2.bI(7, this.flags);
            if (this.extraDetail != null)
            {
                retval += b.a.a.a_2.bJ(8, this.extraDetail.computeSize());
            }
        }
        else if (operType == 2)
        {
            // parse from bytes
            byte[] buf = (byte[]) args[0];
            // Nothing is reset before the loop, so fields absent from buf keep their previous
            // values.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buf, this.unknownFields);
            // Each positive value from blo is passed to parseField as a field number, blp is
            // called when parseField returns false, and a value of 0 or less ends the loop.
            for (int i = reader.blo(); i > 0; i = reader.blo())
            {
                if (!this.parseField(reader, this, i))
                {
                    reader.blp();
                }
            }
            // This runs only after the whole buffer is consumed, so a buffer lacking field 1 or
            // field 8 throws even though the other fields have already been stored on this object.
            if (this.userInfo == null || this.extraDetail == null)
            {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        }
        else if (operType == 3)
        {
            // read a single field by its number
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ExtendedInfo commClz = (ExtendedInfo) args[1];
            int obj = (Integer) args[2];
            switch (obj)
            {
                case 1:
                case 8:
                {
                    // Fields 1 and 8 share this path: sW returns the raw byte arrays for the
                    // number, and the obj test picks ContactItem or BufferMessage. With several
                    // arrays, each decoded object replaces the one before, so the last one is
                    // kept.
                    LinkedList<byte[]> mns = reader.sW(obj);
                    int i = 0, len = mns.size();
                    while (i < len)
                    {
                        final byte[] array = mns.get(i);
                        if (obj == 1)
                        {
                            ContactItem info = new ContactItem();
                            // The nested reader uses this object's unknownFields rather than those
                            // of commClz, and it stops at the first false from parseField.
                            b.a.a.a.a_2 fieldReader = new b.a.a.a.a_2(array, this.unknownFields);
                            // keep parsing while the item accepts the next field
                            for (boolean more = true; more; more = info.parseField(fieldReader, info, fieldReader.blo()))
                            {
                            }
                            commClz.userInfo = info;
                        }
                        else if (obj == 8)
                        {
                            BufferMessage bufMsg = new BufferMessage();
                            b.a.a.a.a_2 fieldReader = new b.a.a.a.a_2(array, this.unknownFields);
                            // keep parsing while the item accepts the next field
                            for (boolean more = true; more; more = bufMsg.parseField(fieldReader, bufMsg, fieldReader.blo()))
                            {
                            }
                            commClz.extraDetail = bufMsg;
                        }
                        i++;
                    }
                    break;
                }
                case 2:
                {
                    commClz.name = reader.bli();
                    break;
                }
                case 3:
                {
                    commClz.url = reader.bli();
                    break;
                }
                case 4:
                {
                    commClz.title = reader.bli();
                    break;
                }
                case 5:
                {
                    commClz.level = reader.blg();
                    break;
                }
                case 6:
                {
                    commClz.mode = reader.blg();
                    break;
                }
                case 7:
                {
                    commClz.flags = reader.blg();
                    break;
                }
                default:
                {
                    // Field numbers other than 1 to 8 return -1 without touching commClz.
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
