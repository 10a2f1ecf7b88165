/*
 * Encodes and decodes a result code (field 1, integer) and a list of UploadTicket items (field 2).
 * Dispatch picks the work by op: op 0 writes both fields, and op 1 sums their sizes. Op 2 empties
 * items and then reads fields until the reader reports no more. Op 3 stores one field, decoding
 * each element of field 2 into a new UploadTicket that is appended to items. No field is required.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ItemListResponse11 extends ProtoMessage
{
    public LinkedList items = new LinkedList();

    public int resultCode;

    // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int op, Object... args)
        throws IOException
    {
        // Left unassigned here because every branch sets it: 0 on success, and -1 for an unknown
        // op or field.
        int result;
        if (op == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            writer.writeInt(1, this.resultCode);
            writer.d(2, 8, this.items);
            result = 0;
        }
        else if (op == 1)
        {
            int resultCodeSize = 0 + b.a.a.a_2.bI(1, this.resultCode);
            int itemsSize = b.a.a.a_2.c(2, 8, this.items);
            result = resultCodeSize + itemsSize;
        }
        else if (op == 2)
        {
            byte[] data = (byte[])args[0];
            // Emptied before parsing, because op 3 appends and would otherwise add to a list that
            // already holds items.
            this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber())
            {
                if (!parseField(reader, this, fieldNumber))
                    reader.skipField();
            }
            result = 0;
        }
        else if (op == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            ItemListResponse11 message = (ItemListResponse11)args[1];
            int fieldNumber = ((Integer)args[2]).intValue();
            switch (fieldNumber)
            {
            default:
                result = -1;
                break;
            case 1:
                message.resultCode = reader.readInt();
                result = 0;
                break;
            case 2:
                LinkedList rawItems = reader.sW(fieldNumber);
                int count = rawItems.size();
                for (int index = 0; index < count; index++)
                {
                    byte[] itemData = (byte[])rawItems.get(index);
                    UploadTicket ticket = new UploadTicket();
                    b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, this.unknownTagHandler);
                    // Calls parseField with the next field number until it returns false, filling
                    // the ticket in place.
                    for (boolean more = true; more; more = ticket.parseField(itemReader, ticket, itemReader.nextFieldNumber()));
                    message.items.add(ticket);
                }
                // A repeated field 2 adds one ticket per copy, so items keeps them all in input
                // order.
                result = 0;
            }
        }
        else
        {
            result = -1;
        }
        return result;
    }
}
