/*
 * Holds optional strings name, title and description (fields 1, 3 and 4), an int level (field 2)
 * and a repeated list of ContactEntry (field 5), converted through dispatch by operation code.
 * Operation 0 writes the present fields in field-number order, operation 1 totals their sizes
 * under the same null checks, operation 2 parses a byte array, and operation 3 decodes one field
 * by number into the object in vars[1]. No field is required, so none of these steps throws for
 * missing data.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class GroupEntry extends ProtoMessage {
    /**
     * Field 5; emptied at the start of each byte-array parse, then filled with one ContactEntry
     * per byte array, in the order sW returns them.
     */
    public LinkedList entries;
    public int level;
    public String name;
    public String title;
    public String description;

    /**
     * Creating the list here means writing, sizing and clearing start from a non-null list.
     */
    public GroupEntry() {
        this.entries = new LinkedList();
    }

    @Override
    protected final int dispatch(int op, Object... vars) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) vars[0];
            if (this.name != null) {
                writer.L(1, this.name);
            }
            // level is always passed to the writer, even when zero, while null strings are
            // skipped.
            writer.bP(2, this.level);
            if (this.title != null) {
                writer.L(3, this.title);
            }
            if (this.description != null) {
                writer.L(4, this.description);
            }
            writer.d(5, 8, this.entries);
            return 0;
        } else if (op == 1) {
            int n = 0;
            if (this.name != null) {
                n = b.a.a.b.b.a_2.M(1, this.name) + 0;
            }
            n += b.a.a.a_2.bI(2, this.level);
            if (this.title != null) {
                n += b.a.a.b.b.a_2.M(3, this.title);
            }
            if (this.description != null) {
                n += b.a.a.b.b.a_2.M(4, this.description);
            }
            // The entries list is always counted, through the same 8 argument that operation 0
            // passes to d.
            return n + b.a.a.a_2.c(5, 8, this.entries);
        } else if (op == 2) {
            byte[] data = (byte[]) vars[0];
            // Only entries is reset; name, level, title and description keep earlier values when
            // the data omits them.
            this.entries.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, readerConfig);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) vars[0];
            GroupEntry groupEntry = (GroupEntry) vars[1];
            int intValue = ((Integer) vars[2]).intValue();
            LinkedList linkedList;
            int size;
            switch (intValue) {
                case 1:
                    groupEntry.name = reader.bli();
                    return 0;
                case 2:
                    groupEntry.level = reader.blg();
                    return 0;
                case 3:
                    groupEntry.title = reader.bli();
                    return 0;
                case 4:
                    groupEntry.description = reader.bli();
                    return 0;
                case 5:
                    // Each byte array from sW is parsed as a separate ContactEntry, and its loop
                    // ends at the first readField call returning false, without calling blp.
                    linkedList = reader.sW(intValue);
                    size = linkedList.size();
                    for (int i = 0; i < size; i++) {
                        byte[] entryData = (byte[]) linkedList.get(i);
                        ContactEntry contactEntry = new ContactEntry();
                        b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(entryData, readerConfig);
                        boolean more = true;
                        while (more) {
                            more = contactEntry.readField(entryReader, contactEntry, entryReader.blo());
                        }
                        groupEntry.entries.add(contactEntry);
                    }
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }

}
