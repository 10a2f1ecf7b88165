/*
 * Wraps the CGI request whose response is read as a SessionList and exposes its sessionIds as
 * group names. It runs as scene 143, the number QQGroupUI listens on.
 */
package com.alrorex.mm.ui.bindqq;

import com.alrorex.mm.netbase.CgiScene;
import com.alrorex.mm.protocal.message.DetailItem;
import com.alrorex.mm.protocal.message.SessionList;

import java.util.List;

/** Fetches the groups of the user's bound IM accounts (scene 143). */
final class QQGroupListScene extends CgiScene {
    QQGroupListScene() {
        super(new DetailItem(), new SessionList(), "/cgi-bin/micromsg-bin/acct/getqqgroup", 143);
    }

    /**
     * QQGroupUI calls this only after the scene ends without error.
     */
    final List<String> getGroups() {
        return ((SessionList) this.request.getResponse()).sessionIds;
    }
}
