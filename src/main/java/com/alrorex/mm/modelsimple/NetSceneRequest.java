package com.alrorex.mm.modelsimple;

import com.alrorex.mm.model.ContactLogic;
import com.alrorex.mm.netbase.CgiScene;
import com.alrorex.mm.protocal.message.ContactInfoResponse;
import com.alrorex.mm.protocal.message.IdNameRecord;

/**
 * Scene 106: searches a contact by the id typed ("searchcontact"); the user found is kept in the
 * contact storage, with its nick name, so that its profile can open.
 */
public final class NetSceneRequest extends CgiScene {
    public NetSceneRequest(String query) {
        super(new IdNameRecord(), new ContactInfoResponse(), "/cgi-bin/micromsg-bin/searchcontact", 106);
        ((IdNameRecord) this.request.getRequest()).name = query;
    }

    /** The user found, or null. */
    public String getUsername() {
        return ((ContactInfoResponse) this.request.getResponse()).userId;
    }

    @Override
    protected void onEnd(int errType, int errCode) {
        String username = getUsername();
        if (errType == 0 && errCode == 0 && username != null) {
            ContactLogic.keep(username, ((ContactInfoResponse) this.request.getResponse()).nickName, false);
        }
    }
}
