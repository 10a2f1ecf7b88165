package com.alrorex.mm.protocal.message;

import java.io.IOException;

/**
 * The request of a sent chat message (netscene/SendMessageScene): toUser (1), content (2),
 * type (3) and createTime in ms (4). Strings are written only when not null.
 */
public final class SendMsgRequest extends com.alrorex.mm.proto.ProtoMessage {
    public String toUser;
    public String content;
    public int type;
    public long createTime;

    // op 0 writes the fields, 1 computes the serialized size, 2 parses bytes (base), 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (toUser != null) {
                writer.L(1, toUser);
            }
            if (content != null) {
                writer.L(2, content);
            }
            writer.bP(3, type);
            writer.j(4, createTime);
            return 0;
        }
        if (op == 1) {
            return (toUser == null ? 0 : b.a.a.b.b.a_2.M(1, toUser)) + (content == null ? 0 : b.a.a.b.b.a_2.M(2, content))
                    + b.a.a.a_2.bI(3, type) + b.a.a.a_2.h(4, createTime);
        }
        if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SendMsgRequest target = (SendMsgRequest) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    target.toUser = reader.bli();
                    return 0;
                case 2:
                    target.content = reader.bli();
                    return 0;
                case 3:
                    target.type = reader.blg();
                    return 0;
                case 4:
                    target.createTime = reader.blm();
                    return 0;
                default:
                    return -1;
            }
        }
        return super.dispatch(op, args);
    }
}
