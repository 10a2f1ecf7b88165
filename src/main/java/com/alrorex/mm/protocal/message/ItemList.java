/*
 * Reads and writes a message holding an optional nested ChatMessageItem in the inherited
 * deviceInfo (tag 1), an int total (tag 2) and a list of StatusDetail entries (tag 3). The op
 * argument of dispatch selects writing to args[0] (0), size summing (1), parsing a byte array (2)
 * or storing one tag from the reader in args[0] into the object in args[1] (3). Op 2 passes each
 * tag with the same reader and target to populateField, and no presence check is made on either
 * the write or the parse path.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemList extends ProtoBaseInfo
{
    /**
     * Tag 3 entries, appended one per element during op 3; the write in op 0 and the size term in
     * op 1 both pass the same extra argument 8 alongside the tag.
     */
    public LinkedList items = new LinkedList();
    public int total;

    @Override
    protected final int dispatch(int op, Object... args)
        throws IOException
    {
        int result = 0;
        if (op == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            if (this.deviceInfo != null)
            {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            writer.bP(2, this.total);
            writer.d(3, 8, this.items);
        }
        else if (op == 1)
        {
            int size = 0;
            if (this.deviceInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            result = size + b.a.a.a_2.bI(2, this.total) + b.a.a.a_2.c(3, 8, this.items);
        }
        else if (op == 2)
        {
            byte[] data = (byte[])args[0];
            // Cleared first because tag 3 appends, so parsing into a reused object would otherwise
            // keep the old entries ahead of the new ones.
            this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!populateField(reader, this, tag)) {
                    reader.blp();
                }
            }
        }
        else if (op == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            ItemList target = (ItemList)args[1];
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
                    ChatMessageItem item = new ChatMessageItem();
                    b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                    for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
                    // Each tag 1 element replaces deviceInfo, so only the last ChatMessageItem is
                    // kept.
                    target.deviceInfo = item;
                }
                break;
            }
            case 2:
                target.total = reader.blg();
                break;
            case 3:
            {
                LinkedList list = reader.sW(tag);
                int listSize = list.size();
                for (int index = 0; index < listSize; index++)
                {
                    byte[] bytes = (byte[])list.get(index);
                    StatusDetail item = new StatusDetail();
                    // Every element gets its own reader over its bytes, and populateField runs
                    // until it returns false before the item is added in input order.
                    b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                    for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
                    target.items.add(item);
                }
                break;
            }
            default:
                // Tags outside 1 to 3 return -1.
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
