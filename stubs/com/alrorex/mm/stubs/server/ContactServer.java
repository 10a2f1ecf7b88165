package com.alrorex.mm.stubs.server;

import com.alrorex.mm.protocal.message.ContactInfoResponse;
import com.alrorex.mm.protocal.message.HeaderOnlyRequest;
import com.alrorex.mm.protocal.message.IdNameRecord;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * REPLACEMENT for the contact part of the chat server (part of ChatServer, same loopback server):
 * the users that exist on the server, with their nick names. A contact's info (getcontactinfo,
 * 182) is answered for a user that exists and refused for one that doesn't; the badge icon refresh
 * (getvuserinfo, 167) and the CDN server info (getcdndns, 379) are answered to a user that exists.
 * Those two answers carry only the base header (the app keeps the CDN server in its own setting).
 */
public final class ContactServer {
    static final String CGI = "/cgi-bin/micromsg-bin/";
    public static final int REFUSED_NO_USER = -44;

    private final Map<String, String> users = new HashMap<String, String>();

    /** A user that exists on the server. */
    public synchronized void addUser(String name, String nickName) {
        users.put(name, nickName);
    }

    /** errType/errCode/errMsg and the body, or null for a scene that is not this part's. */
    synchronized Object[] answer(String path, int type, String user, byte[] body) throws IOException {
        if (path.equals(CGI + "getcontactinfo") && type == 182) {
            IdNameRecord req = new IdNameRecord();
            req.parseFrom(body);
            if (req.name == null || !users.containsKey(req.name)) {
                return new Object[] {4, REFUSED_NO_USER, "no such user", new byte[0]};
            }
            ContactInfoResponse resp = new ContactInfoResponse();
            resp.userId = req.name;
            resp.nickName = users.get(req.name);
            return new Object[] {0, 0, "", resp.toByteArray()};
        }
        if ((path.equals(CGI + "getvuserinfo") && type == 167) || (path.equals(CGI + "getcdndns") && type == 379)) {
            if (!users.containsKey(user)) {
                return new Object[] {4, REFUSED_NO_USER, "no such user", new byte[0]};
            }
            return new Object[] {0, 0, "", new HeaderOnlyRequest().toByteArray()};
        }
        return null;
    }
}
