/*
 * Describes one sync entry: an int in field 1, an optional nested ItemDetail in field 2 and an int
 * in field 3. It extends ProtoMessage directly and implements its dispatch modes for write (0),
 * size (1), parse (2) and single-field read (3). Nothing is required, so neither writing nor
 * parsing throws for missing fields, and the nested payload is the only field that can be absent
 * from the output.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class SyncItem extends ProtoMessage {
    public int cmdType; // field 1
    public ItemDetail payload; // field 2
    public int sequence; // field 3
    
    @Override
    protected final int dispatch(final int type, final Object... args) throws IOException {
        int ret = -1;
        if (type == 0) { // write fields
            final b.a.a.c.a_2 buffer = (b.a.a.c.a_2) args[0];
            // cmdType and sequence are written unconditionally around the optional payload, and
            // the size branch counts them the same way.
            buffer.bP(1, cmdType);
            if (payload != null) {
                buffer.bM(2, payload.computeSize());
                payload.writeTo(buffer);
            }
            buffer.bP(3, sequence);
            ret = 0;
        } else if (type == 1) { // compute size
            ret = 0;
            ret += b.a.a.a_2.bI(1, cmdType);
            if (payload != null) {
                ret += b.a.a.a_2.bJ(2, payload.computeSize());
            }
            ret += b.a.a.a_2.bI(3, sequence);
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
            ret = 0;
        } else if (type == 3) { // read one field
            final b.a.a.a.a_2 adapter = (b.a.a.a.a_2) args[0];
            final SyncItem ret2 = (SyncItem) args[1];
            final int cmd = (Integer) args[2];
            switch (cmd) {
                case 1:
                    ret2.cmdType = adapter.blg();
                    ret = 0;
                    break;
                case 2: {
                    // The nested message sits in field 2 here rather than in field 1 as in the
                    // other message classes of this package. Each entry is decoded into a new
                    // ItemDetail, and the last one is kept in payload.
                    final LinkedList entries = adapter.sW(cmd);
                    for (int i = 0, size = entries.size(); i < size; i++) {
                        final byte[] t = (byte[]) entries.get(i);
                        final ItemDetail tmp = new ItemDetail();
                        final b.a.a.a.a_2 tmpadapter = new b.a.a.a.a_2(t, unknownTagHandler);
                        boolean done2 = true;
                        for (int tag = 0; done2; tag = tmpadapter.blo(), done2 = tmp.readField(tmpadapter, tmp, tag));
                        ret2.payload = tmp;
                    }
                    ret = 0;
                    break;
                }
                case 3:
                    ret2.sequence = adapter.blg();
                    ret = 0;
                    break;
            }
        }
        return ret;
    }

}
