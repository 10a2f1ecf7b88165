package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * The request of a contact change (pluginsdk/model/ModifyContactScene): opCode (1), the user
 * names (2, repeated) and the verify text (3, written only when not null).
 */
public final class VerifyUserRequest extends com.alrorex.mm.proto.ProtoMessage {
    public int opCode;
    public LinkedList<String> userNames = new LinkedList<String>();
    public String verifyContent;

    // op 0 writes the fields, 1 computes the serialized size, 2 parses bytes (base), 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            writer.bP(1, opCode);
            writer.d(2, 1, userNames);
            if (verifyContent != null) {
                writer.L(3, verifyContent);
            }
            return 0;
        }
        if (op == 1) {
            return b.a.a.a_2.bI(1, opCode) + b.a.a.a_2.c(2, 1, userNames) + (verifyContent == null ? 0 : b.a.a.b.b.a_2.M(3, verifyContent));
        }
        if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            VerifyUserRequest target = (VerifyUserRequest) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    target.opCode = reader.blg();
                    return 0;
                case 2:
                    target.userNames.add(reader.bli());
                    return 0;
                case 3:
                    target.verifyContent = reader.bli();
                    return 0;
                default:
                    return -1;
            }
        }
        return super.dispatch(op, args);
    }
}
