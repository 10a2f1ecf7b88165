package com.alrorex.mm.ui;

import com.alrorex.mm.netbase.CgiScene;
import com.alrorex.mm.protocal.AuthResp;
import com.alrorex.mm.protocal.message.AuthRequest2;

/**
 * The sign-in (SignInForm): the user name and password to the server. Its answer, an AuthResp,
 * goes to AuthManager.onAuthResp through the network side's onNetStatus.
 */
final class NetSceneAuth extends CgiScene {
    static final int TYPE = 701;

    NetSceneAuth(String userName, String password) {
        super(new AuthRequest2(), new AuthResp(), "/cgi-bin/manualauth", TYPE);
        AuthRequest2 req = (AuthRequest2) request.getRequest();
        req.userName = userName;
        req.password = password;
    }
}
