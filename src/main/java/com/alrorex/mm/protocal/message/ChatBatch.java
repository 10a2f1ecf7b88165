/*
 * Encodes, sizes and decodes a message made of a required ContactItem in userInfo (tag 1), an int
 * count (tag 2) and a list of PairInfo entries in msgContents (tag 3). One dispatch method handles
 * all four jobs, chosen by the op code. Ops 0 and 2 both throw "Not all required fields were
 * included" when userInfo is null. So a batch must get a ContactItem before it is written, and any
 * buffer it parses must carry tag 1.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ChatBatch
    extends ProtoBase
{
    /**
     * Handed to the writer on every write, even when it is 0, because no null or default check
     * guards it.
     */
    public int count;
    public LinkedList<PairInfo> msgContents = new LinkedList();
    
    // op 0 writes the fields, 1 computes the encoded size, 2 parses a buffer, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException
    {
        // Stays 0 for every handled op and tag; only an unknown op or tag turns it into -1.
        int result = 0;
        if (op == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // The check runs before anything reaches the writer, so a missing userInfo fails
            // before this method writes any of its fields.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null)
            {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeFields(writer);
            }
            writer.bP(2, this.count);
            writer.d(3, 8, this.msgContents);
        }
        else if (op == 1)
        {
            // Each field's size is summed in tag order. The userInfo term drops to 0 when it is
            // null, so a size comes back here even for a batch that op 0 would refuse to write.
            result = (this.userInfo != null ? b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0 : 0) + b.a.a.a_2.bI(2, this.count) + b.a.a.a_2.c(3, 8, this.msgContents);
        }
        else if (op == 2)
        {
            byte[] data = (byte[])args[0];
            // The list is cleared so that a second parse into the same object replaces its entries
            // instead of adding to them. count and userInfo are not reset; they change only if the
            // new buffer carries tags 2 or 1.
            this.msgContents.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            // The loop stops once blo returns 0 or less. Any tag that parseField rejects is handed
            // to blp.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // This check runs only after every tag has been consumed, so a tag 1 anywhere in the
            // buffer satisfies it.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        }
        else if (op == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            ChatBatch target = (ChatBatch)args[1];
            int tag = (Integer)args[2];
            switch (tag)
            {
            case 1:
                {
                    // Each byte array from sW is decoded as a nested ContactItem, and each one
                    // overwrites userInfo. With three entries, only the third is kept.
                    LinkedList list = reader.sW(tag);
                    int size = list.size();
                    for (int index = 0; index < size; index++)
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
                target.count = reader.blg();
                break;
            case 3:
                {
                    // Unlike tag 1, every decoded PairInfo is appended here, so repeated entries
                    // build up in wire order.
                    LinkedList list = reader.sW(tag);
                    int size = list.size();
                    for (int index = 0; index < size; index++)
                    {
                        byte[] bytes = (byte[])list.get(index);
                        PairInfo item = new PairInfo();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {}
                        target.msgContents.add(item);
                    }
                    break;
                }
            default:
                // Any tag outside 1 to 3 is reported to the caller as -1.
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
