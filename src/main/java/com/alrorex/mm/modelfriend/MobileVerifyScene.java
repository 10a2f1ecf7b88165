package com.alrorex.mm.modelfriend;

/**
 * Verifies the mobile already bound to the account (scene 145): an empty code asks for one, a
 * code is checked. The server refuses a mobile that is not the bound one.
 */
public final class MobileVerifyScene extends MobileBindScene {
    public MobileVerifyScene(String mobile, int opcode, String code, int flag, String extra) {
        super("/cgi-bin/micromsg-bin/acct/verifymobile", 145, mobile, opcode, code, flag, null);
    }
}
