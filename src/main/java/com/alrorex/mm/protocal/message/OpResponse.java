/*
 * Uses the same four-mode dispatch as the other message classes here, for a response with a
 * required nested ContactItem in field 1, optional strings in fields 2, 4 and 5, and an int in
 * field 3. Mode 0 writes the fields in ascending number order, mode 1 sums their sizes with
 * matching null checks, mode 2 parses a byte array field by field, and mode 3 stores one field
 * into args[1].
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class OpResponse extends ProtoBase {
    public String sessionKey; // field 2
    public int errorCode; // field 3
    public String errorMsg; // field 4
    public String signature; // field 5
    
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
            if (sessionKey != null) {
                buffer.L(2, sessionKey);
            }
            // errorCode has no presence check, so field 3 is written even when it is 0, and the
            // size branch counts it unconditionally for the same reason.
            buffer.bP(3, errorCode);
            if (errorMsg != null) {
                buffer.L(4, errorMsg);
            }
            if (signature != null) {
                buffer.L(5, signature);
            }
            ret = 0;
        } else if (type == 1) { // compute size
            // Each term here mirrors one write above under the same condition; a field added to
            // only one branch would make the summed size disagree with what is written.
            ret = 0;
            if (userInfo != null) {
                ret += b.a.a.a_2.bJ(1, userInfo.computeSize());
            }
            if (sessionKey != null) {
                ret += b.a.a.b.b.a_2.M(2, sessionKey);
            }
            ret += b.a.a.a_2.bI(3, errorCode);
            if (errorMsg != null) {
                ret += b.a.a.b.b.a_2.M(4, errorMsg);
            }
            if (signature != null) {
                ret += b.a.a.b.b.a_2.M(5, signature);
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
            // This check runs only after the whole input is consumed, so it passes wherever field
            // 1 appears, even last; string fields absent from the input stay null.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            ret = 0;
        } else if (type == 3) { // read one field
            final b.a.a.a.a_2 adapter = (b.a.a.a.a_2) args[0];
            final OpResponse ret2 = (OpResponse) args[1];
            final int cmd = (Integer) args[2];
            // A field number without a case leaves ret at -1. The three string fields and
            // errorCode replace any earlier value, so a repeated field keeps its last occurrence.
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
            	ret2.sessionKey = adapter.bli();
            	ret = 0;
            	break;
            case 3:
            	ret2.errorCode = adapter.blg();
            	ret = 0;
            	break;
            case 4:
            	ret2.errorMsg = adapter.bli();
            	ret = 0;
            	break;
            case 5:
            	ret2.signature = adapter.bli();
            	ret = 0;
            	break;                
            }
        }
        return ret;
    }
}
