/*
 * Holds two independent lists of strings: keys under field 1 and values under field 2. Op 0 and op
 * 1 each pass a whole list to a single call per field. Op 2 empties both lists and then reads the
 * data, and op 3 appends one string for each field it meets.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class StringLists extends ProtoMessage {

    /**
     * Nothing links keys.get(i) to values.get(i), and the two lists can end up with different
     * sizes.
     */
    public LinkedList keys = new LinkedList();
    public LinkedList values = new LinkedList();

    // op 0: write, 1: compute size, 2: parse, 3: read one field
    @Override
    protected final int dispatch(int op, Object ... args) throws IOException {
        if(op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            writer.d(1, 1, this.keys);
            writer.d(2, 1, this.values);
            return 0;
        } else {
            int num;
            if(op == 1) {
                num = 0 + b.a.a.a_2.c(1, 1, this.keys);
                num += b.a.a.a_2.c(2, 1, this.values);
                return num;
            } else if(op == 2) {
                byte[] data = (byte[])args[0];
                // Both lists are emptied first, so parsing into a reused object does not mix old
                // strings with new ones.
                this.keys.clear();
                this.values.clear();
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
                StringLists target = (StringLists)args[1];
                num = ((Integer)args[2]).intValue();
                switch(num) {
                    case 1:
                        // Each field-1 occurrence appends one string, so data containing three
                        // field-1 entries yields three keys.
                        target.keys.add(reader.bli());
                        return 0;
                    case 2:
                        target.values.add(reader.bli());
                        return 0;
                    // Every field number other than 1 or 2 gives -1.
                    default:
                        return -1;
                }
            } else {
                return -1;
            }
        }
    }
}
