/*
 * Converts a message to and from the wire. It has an optional ChatMessageItem in deviceInfo (tag
 * 1) and a list of strings in messages (tag 2). The op code picks writing, sizing, parsing a whole
 * buffer, or reading one field. Nothing is required: a null deviceInfo is skipped on write, counts
 * as 0 in the size, and raises nothing after a parse.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ChatMessageList
    extends ProtoBaseInfo
{
    public LinkedList<String> messages = new LinkedList();
    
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
                // The nested item's computed size is passed first, and then its own fields are
                // written. Both steps are skipped when deviceInfo is null.
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeFields(writer);
            }
            writer.d(2, 1, this.messages);
        }
        else if (op == 1)
        {
            // The deviceInfo term is 0 when it is null, so the result then comes only from the
            // string list.
            result = (this.deviceInfo != null ? b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0 : 0) + b.a.a.a_2.c(2, 1, this.messages);
        }
        else if (op == 2)
        {
            byte[] data = (byte[])args[0];
            // The list is cleared so that parsing twice does not double the strings. deviceInfo is
            // left as it was unless tag 1 arrives.
            this.messages.clear();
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
            ChatMessageList target = (ChatMessageList)args[1];
            int tag = (Integer)args[2];
            switch (tag)
            {
            case 1:
                {
                    // Every nested entry becomes a new ChatMessageItem and is assigned to
                    // deviceInfo, so only the last one survives.
                    LinkedList list = reader.sW(tag);
                    int count = list.size();
                    for (int index = 0; index < count; index++)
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
                {
                    // Each tag-2 field adds one string, so duplicates are kept and appear in wire
                    // order.
                    target.messages.add(reader.bli());
                    break;
                }
            default:
                // Any other tag yields -1.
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
