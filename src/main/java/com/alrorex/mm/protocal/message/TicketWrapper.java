/*
 * Encodes, sizes and decodes a wrapper around one required nested message, held under field number
 * 1 in the userInfo field inherited from ProtoBase. Writing refuses to start, and decoding refuses
 * to finish, while userInfo is null; both throw b.a.a.b_2. Decoding builds a ContactItem from each
 * encoded item of field 1 and stores it in userInfo.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class TicketWrapper extends ProtoBase {

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;
        if (op == 0) {
            b.a.a.c.a_2 buf = (b.a.a.c.a_2) args[0];
            // Thrown before buf is touched, so nothing from this message is written.
            if (userInfo == null) throw new b.a.a.b_2("Not all required fields were included");
            if (userInfo != null) {
                buf.bM(1, userInfo.computeSize());
                userInfo.writeFields(buf);
            }
        } else if (op == 1) {
            int currentSize_ = 0;
            // The size is the nested term alone; with userInfo null it is 0.
            if (userInfo != null) currentSize_ = 0 + b.a.a.a_2.bJ(1, userInfo.computeSize());
            ret = currentSize_;
        } else if (op == 2) {
            byte[] rawData = (byte[]) args[0];
            b.a.a.a.a_2 parent = new b.a.a.a.a_2(rawData, unknownTagHandler);
            for (int next = parent.blo(); next > 0; next = parent.blo()) {
                if (!readField(parent, this, next)) parent.blp();
            }
            // Checked only after the loop ends, so field 1 may appear anywhere in the input.
            if (userInfo == null) throw new b.a.a.b_2("Not all required fields were included");
        } else if (op == 3) {
            b.a.a.a.a_2 data = (b.a.a.a.a_2) args[0];
            TicketWrapper result = (TicketWrapper) args[1];
            int fi = (Integer) args[2];
            boolean more;
            switch (fi) {
                case 1:
                    LinkedList j = data.sW(fi);
                    int m = j.size();
                    for (int i = 0; i < m; i++) {
                        ContactItem temp = new ContactItem();
                        b.a.a.a.a_2 os = new b.a.a.a.a_2((byte[]) j.get(i), unknownTagHandler);
                        more = true;
                        while (more) {
                            int field = os.blo();
                            more = temp.readField(os, temp, field);
                        }
                        // Each item overwrites userInfo, leaving the last one parsed.
                        result.userInfo = temp;
                    }
                    break;
                default:
                    ret = -1;
                    break;
            }
        } else ret = -1;
        return ret;
    }
}
