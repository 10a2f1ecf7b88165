/*
 * Builds the three pro-network requests on a shared CGI scene and handles their answers in onEnd.
 * Each factory fills the request's fields. After a successful end, FRIENDS rewrites the stored
 * friends and INVITE updates one of them, while BIND stores nothing here.
 */
package com.alrorex.mm.ui.bindlinkedin;

import com.alrorex.mm.modelfriend.FriendContact;
import com.alrorex.mm.modelfriend.FriendDataManager;
import com.alrorex.mm.netbase.CgiScene;
import com.alrorex.mm.protocal.message.DetailItem;
import com.alrorex.mm.protocal.message.SessionList;

import java.util.ArrayList;
import java.util.List;

/**
 * The pro-network requests: BIND the account (traceId account, tag password), FRIENDS (the
 * answer, "id\tname\tposition\tstatus\tuserOpStatus" each, replaces the stored friends) and
 * INVITE (startTime 0 invite or 1 confirm, traceId the friend, tag and item the message; the
 * stored friend is then marked done).
 */
final class LinkedInScene extends CgiScene {
    static final int BIND = 549;
    static final int FRIENDS = 550;
    static final int INVITE = 551;

    private LinkedInScene(int type, String uri, boolean listAnswer) {
        // FRIENDS expects a list answer; the other two expect a single item.
        super(new DetailItem(), listAnswer ? new SessionList() : new DetailItem(), "/cgi-bin/micromsg-bin/acct/" + uri, type);
    }

    static LinkedInScene bind(String account, String password) {
        LinkedInScene s = new LinkedInScene(BIND, "bindlinkedin", false);
        s.req().traceId = account;
        s.req().tag = password;
        return s;
    }

    static LinkedInScene friends() {
        return new LinkedInScene(FRIENDS, "getlinkedinfriend", true);
    }

    static LinkedInScene invite(String friendId, int action, String subject, String message) {
        LinkedInScene s = new LinkedInScene(INVITE, "invitelinkedin", false);
        s.req().startTime = action;
        s.req().traceId = friendId;
        s.req().tag = subject;
        s.req().item = message;
        return s;
    }

    private DetailItem req() {
        return (DetailItem) this.request.getRequest();
    }

    @Override
    protected final void onEnd(int errType, int errCode) {
        if (errType == 0 && errCode == 0) {
            if (getType() == FRIENDS) {
                List<FriendContact> friends = new ArrayList<FriendContact>();
                for (String row : ((SessionList) this.request.getResponse()).sessionIds) {
                    // A limit of -1 keeps empty trailing fields, so "7\tAnn\t\t0\t1" still gives
                    // five fields, with an empty position.
                    String[] f = row.split("\t", -1);
                    FriendContact c = new FriendContact();
                    c.field_id = f[0];
                    c.field_name = f[1];
                    c.field_position = f[2];
                    // The status fields must be integers; any other text throws
                    // NumberFormatException and stops the loop before anything is stored.
                    c.field_status = Integer.parseInt(f[3]);
                    c.field_userOpStatus = Integer.parseInt(f[4]);
                    // A sixth field, when present, is the picture URL.
                    c.field_picUrl = f.length > 5 ? f[5] : c.field_picUrl;
                    friends.add(c);
                }
                // The whole stored list is replaced in one call with the parsed friends.
                FriendDataManager.getFriendStorage().replaceAll(friends);
            } else if (getType() == INVITE) {
                // The invited or confirmed friend, found by id, gets userOpStatus 1.
                FriendDataManager.getFriendStorage().setUserOpStatus(req().traceId, 1);
            }
        }
    }
}
