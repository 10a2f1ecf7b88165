package com.alrorex.mm.modelfriend;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.CgiScene;
import com.alrorex.mm.protocal.message.DetailItem;

/**
 * Binds a mobile to the account (scene 132): with an empty code the server sends one to the
 * mobile; with a code the server checks it and binds the mobile, which is then kept as the bound
 * mobile (config 6). Request: DetailItem (startTime the opcode, endTime the flag, traceId the
 * mobile, tag the code, item the ticket).
 */
public class MobileBindScene extends CgiScene {
    public MobileBindScene(String mobile, int opcode, String code, int flag, String extra, String ticket) {
        this("/cgi-bin/micromsg-bin/acct/bindmobile", 132, mobile, opcode, code, flag, ticket);
    }

    protected MobileBindScene(String uri, int type, String mobile, int opcode, String code, int flag, String ticket) {
        super(new DetailItem(), new DetailItem(), uri, type);
        DetailItem req = (DetailItem) this.request.getRequest();
        req.startTime = opcode;
        req.endTime = flag;
        req.traceId = mobile;
        req.tag = code;
        req.item = ticket;
    }

    public final String getCode() {
        return ((DetailItem) this.request.getRequest()).tag;
    }

    @Override
    protected final void onEnd(int errType, int errCode) {
        DetailItem req = (DetailItem) this.request.getRequest();
        if (errType == 0 && errCode == 0 && req.tag != null && req.tag.length() > 0) {
            ServiceCenter.getCore().getConfigStorage().set(6, req.traceId);
        }
    }
}
