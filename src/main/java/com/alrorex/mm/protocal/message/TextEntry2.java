/*
 * Encodes, sizes and decodes an entry of three optional strings, name, value and path, under
 * numbers 1 to 3, plus an integer type under 4. Strings are written and counted only when
 * non-null, while type always is. ListResponse5 collects these in its entries list from repeated
 * field 6.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;

public final class TextEntry2 extends ProtoMessage {

    public String name;
    public String value;
    public String path;
    public int type;

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;
        if (op == 0) {
            b.a.a.c.a_2 o = (b.a.a.c.a_2) args[0];
            if (name != null) o.L(1, name);
            if (value != null) o.L(2, value);
            if (path != null) o.L(3, path);
            o.bP(4, type);
        } else if (op == 1) {
            // ret starts at 0, so a null name contributes nothing and the later terms add onto
            // zero.
            if (name != null) ret = 0 + b.a.a.b.b.a_2.M(1, name);
            if (value != null) ret += b.a.a.b.b.a_2.M(2, value);
            if (path != null) ret += b.a.a.b.b.a_2.M(3, path);
            ret += b.a.a.a_2.bI(4, type);
        } else if (op == 2) {
            b.a.a.a.a_2 d = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            // The loop stops once blo returns zero or less; rejected numbers go to blp.
            for (int field = d.blo(); field > 0; field = d.blo()) {
                if (!readField(d, this, field)) d.blp();
            }
        } else if (op == 3) {
            b.a.a.a.a_2 os = (b.a.a.a.a_2) args[0];
            TextEntry2 obj = (TextEntry2) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    obj.name = os.bli();
                    break;
                case 2:
                    obj.value = os.bli();
                    break;
                case 3:
                    obj.path = os.bli();
                    break;
                case 4:
                    // type is read with blg, the same reader method the other messages here use
                    // for integer fields.
                    obj.type = os.blg();
                    break;
                default:
                    ret = -1;
                    // -1 for any number outside 1 to 4.
                    break;
            }
        } else ret = -1;
        return ret;
    }
}
