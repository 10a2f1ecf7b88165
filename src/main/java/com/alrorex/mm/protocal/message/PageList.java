/*
 * Encodes and decodes a paged list message: a required ContactItem in field 1, ints limit and
 * offset in fields 2 and 3, a repeated field 4 of ProfileInfo9 entries kept in items, and an
 * optional string in field 5. dispatch selects write (0), size (1), full parse (2) or single-field
 * read (3). The items list is the only collection and is shared by all four modes, so it is
 * created in the constructor and emptied at the start of each parse.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PageList extends ProtoBase {
	public int limit; // field 2
	public int offset; // field 3
	/**
	 * Holds field 4. Unlike the scalar fields, it accumulates: each parsed entry is appended
	 * rather than replacing the previous one.
	 */
	public LinkedList items;
	public String extra; // field 5
	
	public PageList() {
		items = new LinkedList();
	}
	
    @Override
    protected final int dispatch(final int type, final Object... args) throws IOException {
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
            buffer.bP(2, limit);
            buffer.bP(3, offset);
            // The whole items list goes out as field 4 in one call; the size branch passes the
            // same field number, constant and list so the two stay in step.
            buffer.d(4, 8, items);
            if (extra != null) {
                buffer.L(5, extra);
            }
            ret = 0;
        } else if (type == 1) { // compute size
            ret = 0;
            if (userInfo != null) {
                ret += b.a.a.a_2.bJ(1, userInfo.computeSize());
            }
            ret += b.a.a.a_2.bI(2, limit);
            ret += b.a.a.a_2.bI(3, offset);
            ret += b.a.a.a_2.c(4, 8, items);
            if (extra != null) {
                ret += b.a.a.b.b.a_2.M(5, extra);
            }
        } else if (type == 2) { // parse bytes
            final byte[] data = (byte[]) args[0];
            // The list is cleared before decoding because case 4 appends; without this, parsing
            // into a reused object would add the new entries after the old ones.
            items.clear();
            final b.a.a.a.a_2 adapter = new b.a.a.a.a_2(data, unknownTagHandler);
            boolean done;
            for (int sz = adapter.blo(); sz > 0; sz = adapter.blo()) {
                done = readField(adapter, this, sz);
                if (!done) {
                    adapter.blp();
                }
            }
            // Only field 1 is enforced; limit, offset, items and extra may all be absent and keep
            // their current values, which on a new object are 0, 0, an empty list and null.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            ret = 0;
        } else if (type == 3) { // read one field
            final b.a.a.a.a_2 adapter = (b.a.a.a.a_2) args[0];
            final PageList ret2 = (PageList) args[1];
            final int cmd = (Integer) args[2];
            switch (cmd) {
                case 1: {
                    final LinkedList entries = adapter.sW(cmd);

                    for (int i = 0, size = entries.size(); i < size; i++) {
                        final byte[] t = (byte[]) entries.get(i);
                        final ContactItem tmp = new ContactItem();
                        final b.a.a.a.a_2 tmpadapter = new b.a.a.a.a_2(t, unknownTagHandler);
                        boolean done2 = true;

                        for (int tag = 0; done2; tag = tmpadapter.blo(), done2 = tmp.readField(tmpadapter, tmp, tag));

                        ret2.userInfo = tmp;
                    }
                    ret = 0;
                    break;
                }
                case 2:
                	ret2.limit = adapter.blg();
                	ret = 0;
                	break;
                case 3:
                	ret2.offset = adapter.blg();
                	ret = 0;
                	break;
                case 4: {
                    final LinkedList entries = adapter.sW(cmd);

                    for (int i = 0, size = entries.size(); i < size; i++) {
                        final byte[] t = (byte[]) entries.get(i);
                        // Each field 4 entry becomes a fresh ProfileInfo9, read until the first
                        // false from its readField, and then joins items in input order.
                        final ProfileInfo9 tmp = new ProfileInfo9();
                        final b.a.a.a.a_2 tmpadapter = new b.a.a.a.a_2(t, unknownTagHandler);
                        boolean done2 = true;

                        for (int tag = 0; done2; tag = tmpadapter.blo(), done2 = tmp.readField(tmpadapter, tmp, tag));

                        ret2.items.add(tmp);
                    }
                    ret = 0;
                    break;
                }
                case 5:
                	ret2.extra = adapter.bli();
                	ret = 0;
                	break;
                
            }
        }
        return ret;
    }

}
