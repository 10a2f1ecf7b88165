/*
 * Wraps one optional text string as field 1: it is written and sized only when non-null, and read
 * back when the field number is 1.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class TextMessage extends ProtoMessage {

    public String text;

    // op 0: write fields, 1: compute serialized size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if(op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // With text null the write branch emits nothing and the size branch leaves i at 0.
            if(this.text == null) {
            }
            else {
                writer.L(1, this.text);
            }
        }
        else if(op == 1) {
            if(this.text == null) {
            }
            else {
                i = b.a.a.b.b.a_2.M(1, this.text) + 0;
            }
        }
        else if(op == 2) {
            byte[] bytes = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, unknownTagHandler);
            // Each positive value from reader.blo() goes to parseField as a field number; a false
            // result leads to reader.blp() before the next read.
            for(op = reader.blo(); op > 0; op = reader.blo()) {
                if(!this.parseField(reader, this, op)) {
                    reader.blp();
                }
            }
        }
        else if(op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            TextMessage target = (TextMessage)args[1];
            switch(((Integer)args[2]).intValue()) {
                case 1: {
                    target.text = reader.bli();
                    break;
                }
                default: {
                    // Any field number other than 1 returns -1.
                    i = -1;
                    break;
                }
            }
        }
        else {
            i = -1;
        }

        return i;
    }
}
