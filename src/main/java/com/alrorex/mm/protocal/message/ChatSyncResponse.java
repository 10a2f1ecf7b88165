/*
 * Carries an optional ChatMessageItem in deviceInfo (tag 1), an int count (tag 2) and an untyped
 * list in items (tag 3), handled by op-coded write, size, parse and single-field read. items
 * differs from the other lists in these messages. On read it comes from one length-delimited
 * field, and blh's result replaces the whole list instead of entries being appended one at a time.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ChatSyncResponse
    extends ProtoBaseInfo
{
    public int count;
    /**
     * A raw LinkedList, so its element type is whatever blh returns on parse.
     */
    public LinkedList items = new LinkedList();
    
    // op 0 writes the fields, 1 computes the encoded size, 2 parses a buffer, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException
    {
        int result = 0;
        if (op == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            if (this.deviceInfo != null)
            {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeFields(writer);
            }
            writer.bP(2, this.count);
            // items goes to the writer in one call that takes only the tag and the list, with no
            // element kind like the one passed for other lists here.
            writer.b(3, this.items);
        }
        else if (op == 1)
        {
            // The items term is a(3, items), which matches the two-argument write above rather
            // than the three-argument form used for other lists.
            result = (this.deviceInfo != null ? b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0 : 0) + b.a.a.a_2.bI(2, this.count) + b.a.a.a_2.a(3, this.items);
        }
        else if (op == 2)
        {
            byte[] data = (byte[])args[0];
            // Tag 3 replaces the list object entirely, so this clear only matters when the buffer
            // has no tag 3. In that case items ends up empty instead of keeping old entries.
            this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
        }
        else if (op == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            ChatSyncResponse target = (ChatSyncResponse)args[1];
            int tag = (Integer)args[2];
            switch (tag)
            {
            case 1:
                {
                    LinkedList list = reader.sW(tag);
                    int size = list.size();
                    for (int index = 0; index < size; index++)
                    {
                        byte[] bytes = (byte[])list.get(index);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        // reads fields until the nested message is exhausted
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {}
                        target.deviceInfo = item;
                    }
                    break;
                }
            case 2:
                target.count = reader.blg();
                break;
            case 3:
                {
                    // the list arrives packed in one length-delimited field
                    com.alrorex.mm.proto.ByteArrayField packed = reader.bln();
                    // A new reader is opened over the packed bytes, and blh's whole result
                    // replaces items. If tag 3 appeared twice, the second one would throw away the
                    // first one's entries.
                    target.items = new b.a.a.a.a_2(packed.getBytes(), unknownTagHandler).blh();
                    break;
                }
            default:
                // Tags other than 1, 2 and 3 give -1.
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
