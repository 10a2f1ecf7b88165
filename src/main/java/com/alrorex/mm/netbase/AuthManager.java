package com.alrorex.mm.netbase;

import com.alrorex.mm.model.AccountSettings;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.network.NetManager;
import com.alrorex.mm.protocal.AuthResp;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.ui.LauncherUI;

/**
 * Receives the answers to auth requests from the network side. A sign-in that the server took
 * keeps the account (its uin, its user name, the network side's credentials), opens it, starts its
 * long link (which brings what waits for it) and shows the main screen; a refusal leaves things as
 * they are (the form shows the scene's message).
 */
final class AuthManager {
    private static final AuthManager instance = new AuthManager();

    static AuthManager getInstance() {
        return instance;
    }

    void onAuthResp(AuthResp resp, int errType, int errCode) {
        Log.i("AuthManager", "onAuthResp errType:%d errCode:%d", errType, errCode);
        if (errType != 0 || errCode != 0) {
            return;
        }
        AccountSettings.INSTANCE.putInt("default_uin", resp.uin);
        ServiceCenter.setAccountName(resp.userName);
        NetManager.getDispatcher().getSessionInfo().storeCredentials(resp.userName, null, null);
        ServiceCenter.prepareAccount();
        NetManager.makeSureLongLinkConnect();
        LauncherUI launcher = LauncherUI.getInstance();
        if (launcher != null) {
            launcher.showMainScreen();
        }
    }
}
