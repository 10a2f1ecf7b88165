package com.alrorex.mm.modelfriend;

import com.alrorex.mm.netbase.CgiScene;
import com.alrorex.mm.protocal.message.ContactItem;
import com.alrorex.mm.protocal.message.DeviceInfo;
import com.alrorex.mm.protocal.message.SessionList;

import java.util.List;

/**
 * Uploads the numbers of the phone's address book (scene 431). The answer lists the numbers that
 * belong to users of the app ("phone\tusername"); they become the mobile friends.
 */
public final class UploadMContactScene extends CgiScene {
    public UploadMContactScene(List<String> phones) {
        super(new SessionList(), new SessionList(), "/cgi-bin/micromsg-bin/acct/uploadmcontact", 431);
        SessionList req = (SessionList) this.request.getRequest();
        ContactItem base = new ContactItem();
        base.contactInfo = new DeviceInfo();
        req.userInfo = base;
        req.sessionIds.addAll(phones);
    }

    @Override
    protected final void onEnd(int errType, int errCode) {
        if (errType == 0 && errCode == 0) {
            FriendDataManager.setMobileFriends(((SessionList) this.request.getResponse()).sessionIds);
        }
    }
}
