/*
 * Holds an int code and an optional message, and moves them to and from a numbered-field form
 * through dispatch. Op 0 emits code under field 1 and message under field 2, and op 1 adds up the
 * sizes of those same fields. Op 2 decodes a byte array one field at a time, and op 3 stores a
 * single field in the target object by its number.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class CodeResult extends ProtoMessage {

    public int code;
    public String message;

    // op 0: write, 1: compute size, 2: parse, 3: read one field
    @Override
    protected final int dispatch(int op, Object ... args) throws IOException {
        if(op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            writer.bP(1, this.code);
            // A null message is skipped both here and in the size branch, so the write and the
            // size stay in step. The code field has no such check and is written even when it is
            // 0.
            if(this.message != null) {
                writer.L(2, this.message);
            }

            return 0;
        } else {
            int num;
            if(op == 1) {
                num = 0 + b.a.a.a_2.bI(1, this.code);
                if(this.message != null) {
                    num += b.a.a.b.b.a_2.M(2, this.message);
                }

                return num;
            } else if(op == 2) {
                byte[] data = (byte[])args[0];
                b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);

                // Fields are read until blo returns zero or less, and any field that readField
                // reports as not handled is passed to blp. Nothing is reset before the loop, so a
                // field missing from data keeps the value it had before the parse.
                for(num = reader.blo(); num > 0; num = reader.blo()) {
                    boolean handled = this.readField(reader, this, num);
                    if(!handled) {
                        reader.blp();
                    }
                }

                return 0;
            } else if(op == 3) {
                b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
                CodeResult target = (CodeResult)args[1];
                num = ((Integer)args[2]).intValue();
                switch(num) {
                    case 1:
                        target.code = reader.blg();
                        return 0;
                    case 2:
                        target.message = reader.bli();
                        return 0;
                    // Any field number other than 1 or 2 gives -1.
                    default:
                        return -1;
                }
            } else {
                return -1;
            }
        }
    }
}
