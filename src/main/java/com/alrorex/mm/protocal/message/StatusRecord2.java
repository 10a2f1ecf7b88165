/*
 * Encodes, sizes and decodes a record of the inherited deviceInfo, five int fields and a long
 * timestamp, all through dispatch selected by operType. Branch 0 writes fields 1 to 7 to the
 * writer in args[0], branch 1 sums their size, branch 2 parses a byte array into this object, and
 * branch 3 sets one numbered field on the object in args[1]. No field is required. The long field
 * 7 goes through j, h and blm, while the ints use bP, bI and blg.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class StatusRecord2 extends ProtoBaseInfo
{
    public int kind;
    public int level;
    public int mode;
    public int rank;
    public int score;
    /**
     * The only long field. It is written with j, sized with h and read with blm, so changing its
     * type means changing all three calls.
     */
    public long timestamp;

    @Override
    protected final int dispatch(int operType, Object... args) throws IOException
    {
        int retval = 0;
        if (operType == 0)
        {
            // write all fields
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null)
            {
                // The child's computeSize result goes to the writer before its fields, and branch
                // 1 uses the same computeSize value for field 1.
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeFields(writer);
            }
            // The five ints and the timestamp are passed to the writer on every call, zero
            // included; only deviceInfo is skipped when null.
            writer.bP(2, this.kind);
            writer.bP(3, this.level);
            writer.bP(4, this.mode);
            writer.bP(5, this.rank);
            writer.bP(6, this.score);
            writer.j(7, this.timestamp);
        }
        else if (operType == 1)
        {
            // compute the encoded size
            if (this.deviceInfo != null)
            {
                // Each term matches one write in branch 0 by field number and null test, so keep
                // the two branches in step.
                retval += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            retval += b.a.a.a_2.bI(2, this.kind);
            retval += b.a.a.a_2.bI(3, this.level);
            retval += b.a.a.a_2.bI(4, this.mode);
            retval += b.a.a.a_2.bI(5, this.rank);
            retval += b.a.a.a_2.bI(6, this.score);
            retval += b.a.a.a_2.h(7, this.timestamp);
        }
        else if (operType == 2)
        {
            // parse from bytes
            byte[] buf = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buf, this.unknownFields);
            // Positive values from blo go to parseField as field numbers, blp is called whenever
            // parseField returns false, and 0 or less ends the loop. Nothing is reset first, so
            // fields missing from buf keep their previous values.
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
            StatusRecord2 commClz = (StatusRecord2) args[1];
            int obj = (Integer) args[2];
            switch (obj)
            {
                case 1:
                {
                    // Each byte array for field 1 is decoded into a new ChatMessageItem and
                    // assigned, so with several arrays the last one is kept.
                    LinkedList<byte[]> mns = reader.sW(obj);
                    int i = 0, len = mns.size();
                    while (i < len)
                    {
                        final byte[] array = mns.get(i);
                        if (obj == 1)
                        {
                            ChatMessageItem info = new ChatMessageItem();
                            // The nested reader shares this object's unknownFields rather than
                            // those of commClz, and it stops at the first false from parseField.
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
                    commClz.kind = reader.blg();
                    break;
                }
                case 3:
                {
                    commClz.level = reader.blg();
                    break;
                }
                case 4:
                {
                    commClz.mode = reader.blg();
                    break;
                }
                case 5:
                {
                    commClz.rank = reader.blg();
                    break;
                }
                case 6:
                {
                    commClz.score = reader.blg();
                    break;
                }
                case 7:
                {
                    commClz.timestamp = reader.blm();
                    break;
                }
                default:
                {
                    // Field numbers outside 1 to 7 return -1 and leave commClz unchanged.
                    retval = -1;
                    break;
                }
            }
        }
        else
        {
            // Any operType other than 0 to 3 returns -1 and does nothing else.
            retval = -1;
        }
        return retval;
    }
}
