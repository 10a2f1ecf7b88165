/*
 * Encodes, sizes and decodes a configuration of two required nested messages, header (HeaderInfo,
 * field 1) and body (BodyInfo, field 2), plus an integer mode under field 3. Both the write and
 * decode branches throw b.a.a.b_2 unless header and body are both set. The size branch, by
 * contrast, counts whatever is present without throwing. Each nested value is written as its
 * computed size followed by its own fields, and decoded by building a fresh object from each
 * encoded item returned by sW.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;
import java.util.LinkedList;

public final class PairConfig extends ProtoMessage {

    public HeaderInfo header;
    public BodyInfo body;
    public int mode;

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;
        if (op == 0) {
            b.a.a.c.a_2 os = (b.a.a.c.a_2) args[0];
            // One check covers both required members, so a missing body stops the write just as a
            // missing header does, before anything reaches os.
            if (header == null || body == null) throw new b.a.a.b_2("Not all required fields were included");
            if (header != null) {
                os.bM(1, header.computeSize());
                header.writeFields(os);
            }
            if (body != null) {
                os.bM(2, body.computeSize());
                body.writeFields(os);
            }
            // mode is written even when zero, and last because its number is 3.
            os.bP(3, mode);
        } else if (op == 1) {
            if (header != null) ret = 0 + b.a.a.a_2.bJ(1, header.computeSize());

            // Each nested term uses the child's computeSize, the same value handed to bM when
            // writing.
            if (body != null) ret += b.a.a.a_2.bJ(2, body.computeSize());
            ret = ret + b.a.a.a_2.bI(3, mode);
        } else if (op == 2) {
            b.a.a.a.a_2 d = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int field = d.blo(); field > 0; field = d.blo()) {
                if (!readField(d, this, field)) d.blp();
            }
            // Runs after every field has been read, so header and body may arrive in either order.
            if (header == null || body == null) throw new b.a.a.b_2("Not all required fields were included");
        } else if (op == 3) {
            b.a.a.a.a_2 data = (b.a.a.a.a_2) args[0];
            PairConfig obj = (PairConfig) args[1];
            int fi = (Integer) args[2];
            boolean more;
            switch (fi) {
                case 1:
                    LinkedList j = data.sW(fi);
                    int m = j.size();
                    for (int i = 0; i < m; i++) {
                        HeaderInfo temp = new HeaderInfo();
                        b.a.a.a.a_2 os = new b.a.a.a.a_2((byte[]) j.get(i), unknownTagHandler);
                        more = true;
                        while (more) {
                            int field = os.blo();
                            more = temp.readField(os, temp, field);
                        }
                        // Assigned once per item, so the last encoded HeaderInfo wins if field 1
                        // repeats.
                        obj.header = temp;
                    }
                    break;
                case 2:
                    LinkedList j2 = data.sW(fi);
                    int m2 = j2.size();
                    for (int i2 = 0; i2 < m2; i2++) {
                        BodyInfo temp = new BodyInfo();
                        b.a.a.a.a_2 os = new b.a.a.a.a_2((byte[]) j2.get(i2), unknownTagHandler);
                        boolean more2 = true;
                        while (more2) {
                            int val = os.blo();
                            more2 = temp.readField(os, temp, val);
                        }
                        // The same rule holds for body: a later item replaces an earlier one.
                        obj.body = temp;
                    }
                    break;
                case 3:
                    obj.mode = data.blg();
                    break;
                default:
                    // Any number outside 1 to 3 returns -1.
                    ret = -1;
                    break;
            }
        } else ret = -1;
        return ret;
    }
}
