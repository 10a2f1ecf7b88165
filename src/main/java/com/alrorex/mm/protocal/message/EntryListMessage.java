/*
 * Holds an int id, an optional string value and a list of ResourceMessage entries, and converts
 * them to and from bytes through the single dispatch method. ItemListMessage decodes each of its
 * list items into an instance of this class, so this class sits between ItemListMessage and
 * ResourceMessage. The write and size branches handle fields 1, 2 and 3 in the same order with the
 * same null check on value. That way the count returned by opType 1 covers exactly what opType 0
 * writes.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class EntryListMessage extends ProtoMessage {
    /**
     * Created empty in the constructor and filled with ResourceMessage objects by the field 3
     * branch of dispatch.
     */
    public LinkedList entries;
    public int id;
    public String value;

    public EntryListMessage() {
        this.entries = new LinkedList();
    }

    // opType: 0 = write fields, 1 = compute size, 2 = parse from bytes, 3 = read a single field
    @Override
    protected final int dispatch(int opType, Object... args) throws IOException {
        int result = -1;
        b.a.a.c.a_2 writer;
        if (opType == 0) {
            writer = (b.a.a.c.a_2) args[0];
            writer.bP(1, this.id);
            if (this.value != null) {
                writer.L(2, this.value);
            }
            writer.d(3, 8, this.entries);
            return 0;
        } else if (opType == 1) {
            result = b.a.a.a_2.bI(1, this.id) + 0;
            if (this.value != null) {
                result += b.a.a.b.b.a_2.M(2, this.value);
            }
            return result + b.a.a.a_2.c(3, 8, this.entries);
        } else if (opType == 2) {
            byte[] data = (byte[]) args[0];
            // Clearing first means parsing new bytes replaces the entries instead of appending to
            // those from an earlier parse. id and value are not reset, so a field missing from the
            // bytes keeps its previous value.
            this.entries.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            while (true) {
                int tag = reader.blo();
                if (tag <= 0) {
                    return 0;
                }
                // A false result from readField makes the loop call blp() and go on. The loop ends
                // only when blo() yields zero or less.
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
        } else if (opType != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            EntryListMessage entryListMessage = (EntryListMessage) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    entryListMessage.id = reader.blg();
                    return 0;
                case 2:
                    entryListMessage.value = reader.bli();
                    return 0;
                case 3:
                    // Each byte array in the list is decoded into a fresh ResourceMessage with its
                    // own reader, which calls readField until it first returns false, and is then
                    // appended in list order; an empty list adds nothing.
                    LinkedList list = reader.sW(intValue);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        byte[] itemData = (byte[]) list.get(i);
                        ResourceMessage resourceMessage = new ResourceMessage();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, unknownTagHandler);
                        for (boolean more = true; more; more = resourceMessage.readField(itemReader, resourceMessage, itemReader.blo())) {
                        }
                        entryListMessage.entries.add(resourceMessage);
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
