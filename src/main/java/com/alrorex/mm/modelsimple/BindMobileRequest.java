package com.alrorex.mm.modelsimple;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.MobileBindScene;

/**
 * Asks the server to send a verification code to the mobile entered for binding (config 4097).
 */
public final class BindMobileRequest extends MobileBindScene {
    public static final int OPCODE_BIND = 1;

    public BindMobileRequest(int opcode) {
        super((String) ServiceCenter.getCore().getConfigStorage().get(4097), opcode, "", 0, "", null);
    }
}
