/*
 * Holds a list of ItemGroup messages under field 1. Writing and sizing each pass the whole list to
 * a single writer or size call. Parsing first empties the list, then reads the data field by
 * field. For field 1, each entry that sW returns is decoded into a new ItemGroup, and that
 * ItemGroup decodes its own NamedValue3 items, so one parse builds a two-level tree.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class GroupList2 extends ProtoMessage {

    /**
     * This is a raw list, and op 3 only ever appends ItemGroup instances to it.
     */
    public LinkedList groups = new LinkedList();

    // op 0: write, 1: compute size, 2: parse, 3: read one field
    @Override
    protected final int dispatch(int op, Object ... args) throws IOException {
        if(op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            writer.d(1, 8, this.groups);
            return 0;
        } else {
            int num;
            if(op == 1) {
                num = 0 + b.a.a.a_2.c(1, 8, this.groups);
                return num;
            } else if(op == 2) {
                byte[] data = (byte[])args[0];
                // Clearing the list before the loop stops a second parse on the same object from
                // adding onto the groups left over from the first one.
                this.groups.clear();
                b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);

                for(num = reader.blo(); num > 0; num = reader.blo()) {
                    boolean handled = this.readField(reader, this, num);
                    if(!handled) {
                        reader.blp();
                    }
                }

                return 0;
            } else if(op == 3) {
                b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
                GroupList2 target = (GroupList2)args[1];
                num = ((Integer)args[2]).intValue();
                switch(num) {
                    case 1:
                        // sW can return several encoded entries. Each one becomes its own group,
                        // appended in the order given, so two entries make groups grow by two.
                        LinkedList entries = reader.sW(num);
                        int count = entries.size();

                        for(int index = 0; index < count; ++index) {
                            byte[] entry = (byte[])entries.get(index);
                            ItemGroup group = new ItemGroup();
                            b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(entry, this.unknownTagHandler);

                            boolean more;
                            // The nested read continues while readField returns true and stops at
                            // the first false. It calls no blp and does not test the tag value.
                            do {
                                int entryTag = entryReader.blo();
                                more = group.readField(entryReader, group, entryTag);
                            } while(more);

                            target.groups.add(group);
                        }

                        return 0;
                    // Every field number except 1 gives -1.
                    default:
                        return -1;
                }
            } else {
                return -1;
            }
        }
    }
}
