package com.alrorex.mm.modelsimple;

import com.alrorex.mm.netbase.CgiScene;
import com.alrorex.mm.protocal.message.IdNameRecord;

/**
 * Scene 250: asks the server for the account's status message ("netdiagnose"), asked once per
 * account. The answer holds the message in name and its icon type in index; the network status
 * banner shows them.
 */
public final class NetDiagnoseScene extends CgiScene {
    /** The last message the server gave; empty or null when there is none. */
    public static String statusMessage;
    private static int iconType;
    private static String requestedFor;

    public NetDiagnoseScene(String account) {
        super(new IdNameRecord(), new IdNameRecord(), "/cgi-bin/micromsg-bin/netdiagnose", 250);
        ((IdNameRecord) this.request.getRequest()).name = account;
        // what is held belongs to the account last asked for
        requestedFor = account;
        statusMessage = null;
        iconType = 0;
    }

    /** True until a request has been made for this account. */
    public static boolean shouldRequest(String account) {
        return account != null && !account.equals(requestedFor);
    }

    public static int getIconType() {
        return iconType;
    }

    @Override
    protected void onEnd(int errType, int errCode) {
        if (errType == 0 && errCode == 0) {
            IdNameRecord resp = (IdNameRecord) this.request.getResponse();
            statusMessage = resp.name;
            iconType = resp.index;
        }
    }
}
