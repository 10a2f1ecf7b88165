/*
 * Handles a message whose only field is field 1, a nested ContactItem kept in userInfo, and
 * dispatch picks the operation from type: 0 writes into the buffer in args[0], 1 sums a size, 2
 * parses the byte array in args[0], and 3 stores one field into the object in args[1]. userInfo is
 * required, so writing without it, or finishing a parse without it, throws.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BaseOnlyRequest extends ProtoBase {
	
    @Override
    protected final int dispatch(final int type, final Object... args) throws IOException {
        // Stays -1 for a type other than 0 to 3, or for a field number in type 3 that has no case.
        int ret = -1;
        if (type == 0) { // write fields
            final b.a.a.c.a_2 buffer = (b.a.a.c.a_2) args[0];
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                buffer.bM(1, userInfo.computeSize());
                userInfo.writeTo(buffer);
            }
            ret = 0;
        } else if (type == 1) { // compute size
            ret = 0;
            if (userInfo != null) {
                ret += b.a.a.a_2.bJ(1, userInfo.computeSize());
            }
        } else if (type == 2) { // parse bytes
            final byte[] data = (byte[]) args[0];
            final b.a.a.a.a_2 adapter = new b.a.a.a.a_2(data, unknownTagHandler);
            boolean done;
            for (int sz = adapter.blo(); sz > 0; sz = adapter.blo()) {
                done = readField(adapter, this, sz);
                if (!done) {
                    adapter.blp();
                }
            }
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            ret = 0;
        } else if (type == 3) { // read one field
            final b.a.a.a.a_2 adapter = (b.a.a.a.a_2) args[0];
            final BaseOnlyRequest ret2 = (BaseOnlyRequest) args[1];
            final int cmd = (Integer) args[2];
            switch (cmd) {
                case 1: {
                    final LinkedList entries = adapter.sW(cmd);

                    for (int i = 0, size = entries.size(); i < size; i++) {
                        final byte[] t = (byte[]) entries.get(i);
                        final ContactItem tmp = new ContactItem();
                        final b.a.a.a.a_2 tmpadapter = new b.a.a.a.a_2(t, unknownTagHandler);
                        boolean done2 = true;

                        // The loop body is empty: the update step reads the next value from
                        // tmpadapter.blo() and passes it to ContactItem's readField, and the loop
                        // ends on the first false result, so the starting tag of 0 is never passed
                        // in.
                        for (int tag = 0; done2; tag = tmpadapter.blo(), done2 = tmp.readField(tmpadapter, tmp, tag));

                        // If field 1 has several entries, each one overwrites the previous, so the
                        // last one wins; an empty list leaves userInfo as it was.
                        ret2.userInfo = tmp;
                    }
                    ret = 0;
                    break;
                }
            }
        }
        return ret;
    }
}
