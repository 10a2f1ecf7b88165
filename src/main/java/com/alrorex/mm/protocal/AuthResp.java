package com.alrorex.mm.protocal;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;

/**
 * The response of an auth call (a sign-in), handed to AuthManager.onAuthResp: the account's uin
 * (field 1) and its user name (field 2).
 */
public final class AuthResp extends ProtoMessage {
    public int uin;
    public String userName;

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            writer.bP(1, this.uin);
            if (this.userName != null) {
                writer.L(2, this.userName);
            }
            return 0;
        }
        if (op == 1) {
            return b.a.a.a_2.bI(1, this.uin) + (this.userName == null ? 0 : b.a.a.b.b.a_2.M(2, this.userName));
        }
        if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            AuthResp resp = (AuthResp) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    resp.uin = reader.blg();
                    return 0;
                case 2:
                    resp.userName = reader.bli();
                    return 0;
                default:
                    return -1;
            }
        }
        // op 2: parsing, field by field through op 3
        return super.dispatch(op, args);
    }
}
