/*
 * Holds a list of EntryListMessage objects as repeated field 1 and converts it to and from bytes.
 * Unlike its sibling classes, every branch stores its outcome in result, and one return at the end
 * hands it back. An opType other than 0 to 3 therefore falls through with the initial -1. Parsing
 * empties items first, so reusing the object keeps no entries from earlier bytes.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ItemListMessage extends ProtoMessage {
    public LinkedList items = new LinkedList();

    // opType: 0 = write fields, 1 = compute size, 2 = parse from bytes, 3 = read a single field
    @Override
    protected final int dispatch(int opType, Object... args) throws IOException {
        int result = -1;
        int tag;
        ItemListMessage itemListMessage;
        b.a.a.a.a_2 reader;
        int fieldNumber;
        if (opType == 0) {
            ((b.a.a.c.a_2) args[0]).d(1, 8, this.items);
            result = 0;
        } else if (opType == 1) {
            result = 0 + b.a.a.a_2.c(1, 8, this.items);
        } else if (opType == 2) {
            byte[] data = (byte[]) args[0];
            this.items.clear();
            reader = new b.a.a.a.a_2(data, unknownTagHandler);
            while (true) {
                tag = reader.blo();
                if (tag <= 0) {
                    break;
                } else if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            result = 0;
        } else if (opType == 3) {
            reader = (b.a.a.a.a_2) args[0];
            itemListMessage = (ItemListMessage) args[1];
            fieldNumber = ((Integer) args[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    // Each byte array is decoded into a new EntryListMessage, which decodes its
                    // own ResourceMessage entries the same way, and is appended in list order.
                    LinkedList list = reader.sW(fieldNumber);
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        byte[] entryData = (byte[]) list.get(i);
                        EntryListMessage entryListMessage = new EntryListMessage();
                        b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(entryData, unknownTagHandler);
                        for (boolean more = true; more; more = entryListMessage.readField(entryReader, entryListMessage, entryReader.blo())) {
                        }
                        itemListMessage.items.add(entryListMessage);
                        i++;
                    }
                    result = 0;
                    break;
                default:
                    result = -1;
                    break;
            }
        }
        return result;
    }
}
