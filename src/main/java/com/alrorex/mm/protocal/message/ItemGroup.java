/*
 * Carries a group id together with a list of NamedValue3 items. Op 0 writes the id under field 1
 * and then the list under field 2. Op 1 adds up the same two fields. Op 2 empties the list and
 * reads the data field by field. In op 3, field 2 turns each entry from sW into a NamedValue3 by
 * running that entry's own reader through the item's readField.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ItemGroup extends ProtoMessage {

    public int groupId;
    public LinkedList items = new LinkedList();

    // op 0: write, 1: compute size, 2: parse, 3: read one field
    @Override
    protected final int dispatch(int op, Object ... args) throws IOException {
        if(op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // groupId is written on every call, even when it is 0, and the list follows it under
            // field 2.
            writer.bP(1, this.groupId);
            writer.d(2, 8, this.items);
            return 0;
        } else {
            int num;
            if(op == 1) {
                num = 0 + b.a.a.a_2.bI(1, this.groupId);
                num += b.a.a.a_2.c(2, 8, this.items);
                return num;
            } else if(op == 2) {
                byte[] data = (byte[])args[0];
                // Only items is emptied here. groupId is replaced only when field 1 appears in the
                // data; otherwise it keeps its earlier value.
                this.items.clear();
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
                ItemGroup target = (ItemGroup)args[1];
                num = ((Integer)args[2]).intValue();
                switch(num) {
                    case 1:
                        target.groupId = reader.blg();
                        return 0;
                    case 2:
                        // Each entry from sW becomes a new NamedValue3 appended to items. An empty
                        // list adds nothing, and repeated field-2 calls keep appending.
                        LinkedList entries = reader.sW(num);
                        int count = entries.size();

                        for(int index = 0; index < count; ++index) {
                            byte[] entry = (byte[])entries.get(index);
                            NamedValue3 item = new NamedValue3();
                            b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(entry, this.unknownTagHandler);

                            boolean more;
                            // Each entry gets its own reader, and its tags are fed to the item's
                            // readField until that call returns false.
                            do {
                                int entryTag = entryReader.blo();
                                more = item.readField(entryReader, item, entryTag);
                            } while(more);

                            target.items.add(item);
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
}
