/*
 * Reads and writes a message with two required nested parts: the inherited userInfo as a
 * ContactItem under tag 1 and payload as a ChatRoomDetail under tag 2. dispatch picks the action
 * from op: 0 writes both, 1 sums their sizes, 2 parses a byte array through populateField, and 3
 * stores one tag into the object in args[1]. Both parts must be non-null before writing, and both
 * must be set once parsing ends, or the code throws with the same message.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PairedPayload extends ProtoBase
{
    /**
     * Required tag 2; op 2 does not reset it, so a value left from an earlier parse satisfies the
     * after-parse check even if the new input lacks tag 2.
     */
    public ChatRoomDetail payload;

    @Override
    protected final int dispatch(int op, Object... args)
        throws IOException
    {
        int result = 0;
        if (op == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // Rejects the write if either part is missing, before anything reaches the writer.
            if ((this.userInfo == null) || (this.payload == null)) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null)
            {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            if (this.payload != null)
            {
                writer.bM(2, this.payload.computeSize());
                this.payload.writeTo(writer);
            }
        }
        else if (op == 1)
        {
            // Each null part contributes nothing; for example, with payload null the result is
            // only the tag 1 term, even though op 0 would throw for that object.
            int size = 0;
            if (this.userInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            result = size;
            if (this.payload != null) {
                result += b.a.a.a_2.bJ(2, this.payload.computeSize());
            }
        }
        else if (op == 2)
        {
            byte[] data = (byte[])args[0];
            // Nothing is cleared before parsing here, since both fields are replaced whenever
            // their tags appear.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!populateField(reader, this, tag)) {
                    reader.blp();
                }
            }
            if ((this.userInfo == null) || (this.payload == null)) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        }
        else if (op == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            PairedPayload target = (PairedPayload)args[1];
            int tag = ((Integer)args[2]).intValue();
            switch (tag)
            {
            case 1:
            {
                LinkedList list = reader.sW(tag);
                int listSize = list.size();
                for (int index = 0; index < listSize; index++)
                {
                    byte[] bytes = (byte[])list.get(index);
                    ContactItem item = new ContactItem();
                    b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                    for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
                    target.userInfo = item;
                }
                break;
            }
            case 2:
            {
                LinkedList list = reader.sW(tag);
                int listSize = list.size();
                for (int index = 0; index < listSize; index++)
                {
                    byte[] bytes = (byte[])list.get(index);
                    ChatRoomDetail item = new ChatRoomDetail();
                    b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                    for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
                    // Later tag 2 elements replace earlier ones, so the last ChatRoomDetail wins.
                    target.payload = item;
                }
                break;
            }
            default:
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
