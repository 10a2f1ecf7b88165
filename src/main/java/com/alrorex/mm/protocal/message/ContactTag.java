/*
 * Holds an account, an alias and two page numbers (tags 1 to 4), and moves them through one
 * dispatch method whose op code chooses writing, size counting, parsing a byte array or reading
 * one tagged field. No field is checked as required in either writing or parsing.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class ContactTag extends ProtoMessage {
    public String account;
    public String alias;
    public int pageIndex;
    public int pageSize;
    
    // op 0 writes the fields, 1 returns the encoded size, 2 parses a byte array, 3 reads one field into args[1]
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 arguments = (b.a.a.c.a_2) args[0];
            if (this.account != null) {
                arguments.L(1, this.account);
            }
            if (this.alias != null) {
                arguments.L(2, this.alias);
            }
            // pageIndex and pageSize are written even when zero, while null strings are left out
            // entirely.
            arguments.bP(3, this.pageIndex);
            arguments.bP(4, this.pageSize);
            return 0;
        } else if (op == 1) {
            int size = 0;
            if (this.account != null) {
                size = 0 + b.a.a.b.b.a_2.M(1, this.account);
            }
            if (this.alias != null) {
                size += b.a.a.b.b.a_2.M(2, this.alias);
            }
            // The two ints are always counted, matching op 0; the strings count only when op 0
            // would write them.
            return (size + b.a.a.a_2.bI(3, this.pageIndex)) + b.a.a.a_2.bI(4, this.pageSize);
        } else if (op == 2) {
            byte[] buf = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buf, this.unknownTagHandler);
            // Parsing continues while the tag is positive. A tag that readField does not accept is
            // handed to reader.blp(), and then the next tag is read.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // No fields are reset beforehand, so on a reused object any tag absent from the buffer
            // keeps its earlier value.
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ContactTag message = (ContactTag) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    message.account = reader.bli();
                    break;
                case 2:
                    message.alias = reader.bli();
                    break;
                case 3:
                    message.pageIndex = reader.blg();
                    break;
                case 4:
                    message.pageSize = reader.blg();
                    break;
                default:
                    // Tag numbers other than 1 to 4 return -1 without touching the message.
                    return -1;
            }
            return 0;
        }
        return -1;
    }
}
