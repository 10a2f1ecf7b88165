/*
 * Encodes, sizes and decodes a flat record made of eleven declared fields plus the inherited
 * deviceInfo, all through the one dispatch method chosen by operType. Branch 0 writes every field
 * to the writer passed in args[0], branch 1 adds up the encoded size of the same fields, branch 2
 * reads a byte array field by field, and branch 3 fills one numbered field on the object given in
 * args[1]. Field numbers run from 1 for deviceInfo to 12 for timeoutSec and must match across all
 * four branches. No required-field check is made here.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class DetailedInfo extends ProtoBaseInfo
{
    /**
     * String fields such as this one are written and counted only when non-null, so null means the
     * field is left out of the encoding.
     */
    public String name;
    /**
     * Int fields such as this one are passed to the writer on every call, zero included, with no
     * null-style test.
     */
    public int version;
    public String url;
    public String title;
    public int level;
    public int mode;
    public int flags;
    public String summary;
    public int priority;
    public int resultCode;
    public int timeoutSec;

    @Override
    protected final int dispatch(int operType, Object... args) throws IOException
    {
        // Branches 0 and 2 leave this at 0, and only branch 1 adds a size into it; an unknown
        // operType or field number sets it to -1.
        int retval = 0;
        if (operType == 0)
        {
            // write all fields
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null)
            {
                // The child's computeSize result goes to the writer before writeFields emits the
                // child's own fields, and branch 1 uses the same computeSize value for field 1.
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeFields(writer);
            }
            if (this.name != null)
            {
                writer.L(2, this.name);
            }
            writer.bP(3, this.version);
            if (this.url != null)
            {
                writer.L(4, this.url);
            }
            if (this.title != null)
            {
                writer.L(5, this.title);
            }
            writer.bP(6, this.level);
            writer.bP(7, this.mode);
            writer.bP(8, this.flags);
            if (this.summary != null)
            {
                writer.L(9, this.summary);
            }
            writer.bP(10, this.priority);
            writer.bP(11, this.resultCode);
            writer.bP(12, this.timeoutSec);
        }
        else if (operType == 1)
        {
            // compute the encoded size
            if (this.deviceInfo != null)
            {
                // Each term mirrors one write in branch 0, with the same field number and the same
                // null test, so a field added to one branch needs the identical change in the
                // other.
                retval += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.name != null)
            {
                retval += b.a.a.b.b.a_2.M(2, this.name);
            }
            retval += b.a.a.a_2.bI(3, this.version);
            if (this.url != null)
            {
                retval += b.a.a.b.b.a_2.M(4, this.url);
            }
            if (this.title != null)
            {
                retval += b.a.a.b.b.a_2.M(5, this.title);
            }
            retval += b.a.a.a_2.bI(6, this.level);
            retval += b.a.a.a_2.bI(7, this.mode);
            retval += b.a.a.a_2.bI(8, this.flags);
            if (this.summary != null)
            {
                retval += b.a.a.b.b.a_2.M(9, this.summary);
            }
            retval += b.a.a.a_2.bI(10, this.priority);
            retval += b.a.a.a_2.bI(11, this.resultCode);
            retval += b.a.a.a_2.bI(12, this.timeoutSec);
        }
        else if (operType == 2)
        {
            // parse from bytes
            byte[] buf = (byte[]) args[0];
            // Nothing is reset before reading, so a field that is absent from buf keeps whatever
            // value this object already held.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buf, this.unknownFields);
            // Each positive value from blo is handed to parseField as a field number, together
            // with the reader and this object, matching the args that branch 3 reads; blp is
            // called whenever parseField returns false, and the first value of 0 or less ends the
            // loop.
            for (int i = reader.blo(); i > 0; i = reader.blo())
            {
                if (!this.parseField(reader, this, i))
                {
                    reader.blp();
                }
            }
        }
        else if (operType == 3)
        {
            // read a single field by its number
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            // Decoded values land on the instance supplied in args[1], which need not be this.
            DetailedInfo commClz = (DetailedInfo) args[1];
            int obj = (Integer) args[2];
            switch (obj)
            {
                case 1:
                {
                    // sW gives a list of byte arrays for field 1, and each is decoded into a fresh
                    // ChatMessageItem and assigned in turn, so with two arrays deviceInfo ends up
                    // holding the item built from the second.
                    LinkedList<byte[]> mns = reader.sW(obj);
                    int i = 0, len = mns.size();
                    while (i < len)
                    {
                        final byte[] array = mns.get(i);
                        if (obj == 1)
                        {
                            ChatMessageItem info = new ChatMessageItem();
                            // The nested reader shares this object's unknownFields, not those of
                            // commClz, and its loop stops at the first false from parseField with
                            // no separate check on the field number.
                            b.a.a.a.a_2 fieldReader = new b.a.a.a.a_2(array, this.unknownFields);
                            // keep parsing while the item accepts the next field
                            for (boolean more = true; more; more = info.parseField(fieldReader, info, fieldReader.blo()))
                            {
                            }
                            commClz.deviceInfo = info;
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
                    commClz.version = reader.blg();
                    break;
                }
                case 4:
                {
                    commClz.url = reader.bli();
                    break;
                }
                case 5:
                {
                    commClz.title = reader.bli();
                    break;
                }
                case 6:
                {
                    commClz.level = reader.blg();
                    break;
                }
                case 7:
                {
                    commClz.mode = reader.blg();
                    break;
                }
                case 8:
                {
                    commClz.flags = reader.blg();
                    break;
                }
                case 9:
                {
                    commClz.summary = reader.bli();
                    break;
                }
                case 10:
                {
                    commClz.priority = reader.blg();
                    break;
                }
                case 11:
                {
                    commClz.resultCode = reader.blg();
                    break;
                }
                case 12:
                {
                    commClz.timeoutSec = reader.blg();
                    break;
                }
                default:
                {
                    // A field number outside 1 to 12 returns -1 and leaves commClz unchanged.
                    retval = -1;
                    break;
                }
            }
        }
        else
        {
            // Any operType other than 0 to 3 does nothing and returns -1.
            retval = -1;
        }
        return retval;
    }
}
