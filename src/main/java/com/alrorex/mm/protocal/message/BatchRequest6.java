/*
 * Serializes, sizes and parses a message whose single required field 1 holds a nested ActionInfo,
 * all through one dispatch method chosen by an integer op code. Writing and parsing both throw
 * b.a.a.b_2 when info is null, so a message without it can be neither sent nor accepted, while the
 * size branch simply adds nothing for it. Parsing walks field numbers from a reader over the raw
 * bytes and hands each one to readField with this object as the target.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchRequest6 extends ProtoMessage {

    public ActionInfo info;

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;
        if (op == 0) {
            b.a.a.c.a_2 os = (b.a.a.c.a_2) args[0];
            // Checked before any call on os, so a failed write emits nothing from this message.
            if (info == null) throw new b.a.a.b_2("Not all required fields were included");
            if (info != null) {
                // The nested message's own computed size is passed ahead of its fields, so
                // ActionInfo's size and write paths must cover the same fields.
                os.bM(1, info.computeSize());
                info.writeFields(os);
            }
        } else if (op == 1) {
            if (info != null) ret = 0 + b.a.a.a_2.bJ(1, info.computeSize());
        } else if (op == 2) {
            b.a.a.a.a_2 data = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            // The loop ends when blo returns zero or less; a field number that readField rejects
            // is passed over with blp.
            for (int n = data.blo(); n > 0; n = data.blo()) {
                if (!readField(data, this, n)) data.blp();
            }
            // Checked only after the loop, so field 1 may appear anywhere in the input.
            if (info == null) throw new b.a.a.b_2("Not all required fields were included");
        } else if (op == 3) {
            b.a.a.a.a_2 data = (b.a.a.a.a_2) args[0];
            BatchRequest6 obj = (BatchRequest6) args[1];
            int fi = (Integer) args[2];
            boolean more;
            switch (fi) {
                case 1:
                    // Each element of the list from sW is parsed into a fresh ActionInfo and
                    // assigned to info, so when several are present the last one wins.
                    LinkedList j = data.sW(fi);
                    int m = j.size();
                    for (int i = 0; i < m; i++) {
                        ActionInfo temp = new ActionInfo();
                        b.a.a.a.a_2 os = new b.a.a.a.a_2((byte[]) j.get(i), unknownTagHandler);
                        more = true;
                        while (more) {
                            int field = os.blo();
                            more = temp.readField(os, temp, field);
                        }
                        obj.info = temp;
                    }
                    break;
                default:
                    // -1 reports a field number this message does not define.
                    ret = -1;
                    break;
            }
        } else {
            ret = -1;
        }
        return ret;
    }
}
