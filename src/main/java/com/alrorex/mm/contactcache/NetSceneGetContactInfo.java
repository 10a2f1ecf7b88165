package com.alrorex.mm.contactcache;

import com.alrorex.mm.netbase.CgiScene;
import com.alrorex.mm.protocal.message.ContactInfoResponse;
import com.alrorex.mm.protocal.message.IdNameRecord;

/**
 * Scene 182: asks the server for the info of one contact ("getcontactinfo"); the answer is a
 * ContactInfoResponse.
 */
final class NetSceneGetContactInfo extends CgiScene {
    final String username;

    NetSceneGetContactInfo(String username) {
        super(new IdNameRecord(), new ContactInfoResponse(), "/cgi-bin/micromsg-bin/getcontactinfo", 182);
        this.username = username;
        IdNameRecord req = (IdNameRecord) this.request.getRequest();
        req.index = 1;
        req.name = username;
    }

    final ContactInfoResponse getResponse() {
        return (ContactInfoResponse) this.request.getResponse();
    }
}
