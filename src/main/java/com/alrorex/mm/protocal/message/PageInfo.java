/*
 * Serializes and parses a record made of an optional nested ChatMessageItem in field 1, two ints
 * in fields 2 and 3, and an optional string in field 4, through the shared dispatch modes 0
 * (write), 1 (size), 2 (parse) and 3 (one field). Unlike the request classes in this package,
 * nothing is required here: a null deviceInfo is skipped on write, and no check follows parsing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PageInfo extends ProtoBaseInfo {
	public int count; // field 2
	public int total; // field 3
	public String extra; // field 4

	@Override
    protected final int dispatch(final int type, final Object... args) throws IOException {
        int ret = -1;
        if (type == 0) { // write fields
            final b.a.a.c.a_2 buffer = (b.a.a.c.a_2) args[0];
            if (deviceInfo != null) {
                buffer.bM(1, deviceInfo.computeSize());
                deviceInfo.writeTo(buffer);
            }
            // count and total are always emitted, even at 0, and must stay matched by the bI terms
            // in the size branch.
            buffer.bP(2, count);
            buffer.bP(3, total);
            if (extra != null) {
                buffer.L(4, extra);
            }            
            ret = 0;
        } else if (type == 1) { // compute size
            ret = 0;
            if (deviceInfo != null) {
                ret += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            ret += b.a.a.a_2.bI(2, count);
            ret += b.a.a.a_2.bI(3, total);
            if (extra != null) {
            	ret += b.a.a.b.b.a_2.M(4, extra);
            }
        } else if (type == 2) { // parse bytes
            final byte[] data = (byte[]) args[0];
            final b.a.a.a.a_2 adapter = new b.a.a.a.a_2(data, unknownTagHandler);
            boolean done;
            // The value from adapter.blo() is handed to readField as the field number. When
            // readField reports false, adapter.blp() is called before the next value is read, and
            // a value of 0 or less stops parsing.
            for (int sz = adapter.blo(); sz > 0; sz = adapter.blo()) {
                done = readField(adapter, this, sz);
                if (!done) {
                    adapter.blp();
                }
            }
            ret = 0;
        } else if (type == 3) { // read one field
            final b.a.a.a.a_2 adapter = (b.a.a.a.a_2) args[0];
            final PageInfo ret2 = (PageInfo) args[1];
            final int cmd = (Integer) args[2];
            switch (cmd) {
                case 1: {
                    final LinkedList entries = adapter.sW(cmd);

                    for (int i = 0, size = entries.size(); i < size; i++) {
                        final byte[] t = (byte[]) entries.get(i);
                        final ChatMessageItem tmp = new ChatMessageItem();
                        final b.a.a.a.a_2 tmpadapter = new b.a.a.a.a_2(t, unknownTagHandler);
                        boolean done2 = true;

                        for (int tag = 0; done2; tag = tmpadapter.blo(), done2 = tmp.readField(tmpadapter, tmp, tag));

                        // Field 1 entries are decoded as ChatMessageItem and stored in deviceInfo;
                        // if there is more than one, the last decoded entry is kept.
                        ret2.deviceInfo = tmp;
                    }
                    ret = 0;
                    break;
                }
                case 2:
                	ret2.count = adapter.blg();
                	ret = 0;
                	break;
                case 3:
                	ret2.total = adapter.blg();
                	ret = 0;
                	break;
                case 4:
                	ret2.extra = adapter.bli();
                	ret = 0;
                	break;
            }
        }
        return ret;
    }
}
