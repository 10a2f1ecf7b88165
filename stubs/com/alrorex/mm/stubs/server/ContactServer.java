package com.alrorex.mm.stubs.server;

import com.alrorex.mm.protocal.message.ContactInfoResponse;
import com.alrorex.mm.protocal.message.HeaderOnlyRequest;
import com.alrorex.mm.protocal.message.IdNameRecord;
import com.alrorex.mm.protocal.message.SessionList;
import com.alrorex.mm.protocal.message.VerifyUserRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * REPLACEMENT for the contact part of the chat server (part of ChatServer, same loopback server):
 * the users that exist on the server, with their nick names. A contact's info (getcontactinfo,
 * 182) is answered for a user that exists and refused for one that doesn't; the badge icon refresh
 * (getvuserinfo, 167) and the CDN server info (getcdndns, 379) are answered to a user that exists.
 * Those two answers carry only the base header (the app keeps the CDN server in its own setting).
 * A contact change (verifyuser, 137) naming a user that doesn't exist is refused; else opCode 2
 * keeps a friend request from the sender to each user (its greeting waits for them as a message),
 * and any other opCode adds each user to the sender's contacts (accepting their request, if any,
 * also adds the sender to theirs). Each change reaches the user it concerns with their next sync
 * (takeChanges), which their long link's notice starts. A user who signs up (ChatServer) exists.
 * A search by id (searchcontact, 106) is answered like a contact's info.
 * A group chat (createchatroom, 119) of members that all exist gets a new room name and is kept
 * with its members and the sender; else it is refused with the members that don't exist. A member
 * added by another user (ChatServer.addRoomMember) joins the room.
 * A member of a room may add users that exist to it (addchatroommember, 120) or remove members
 * (delchatroommember, 179): the room first in the list, then the users; the answer lists the
 * room's members.
 */
public final class ContactServer {
    static final String CGI = "/cgi-bin/micromsg-bin/";
    public static final int REFUSED_NO_USER = -44;

    private final Map<String, String> users = new HashMap<String, String>();
    private final Map<String, Set<String>> contactsOf = new HashMap<String, Set<String>>();
    private final Map<String, Set<String>> requestsTo = new HashMap<String, Set<String>>();
    private final Map<String, Set<String>> rooms = new HashMap<String, Set<String>>();
    private final Map<String, Set<String>> changed = new HashMap<String, Set<String>>();
    private final ChatServer chat;

    ContactServer(ChatServer chat) {
        this.chat = chat;
    }

    /** A user that exists on the server. */
    public synchronized void addUser(String name, String nickName) {
        users.put(name, nickName);
    }

    /** The user's contacts on the server. */
    public synchronized Set<String> contactsOf(String user) {
        return new LinkedHashSet<String>(set(contactsOf, user));
    }

    /** The members of a group chat, the creator first. */
    public synchronized Set<String> roomMembers(String room) {
        return new LinkedHashSet<String>(set(rooms, room));
    }

    /** Adds the member to the room (made with its maker first when new); the room's members after it. */
    synchronized Set<String> addRoomMember(String by, String room, String member) {
        if (set(rooms, room).isEmpty()) {
            set(rooms, room).add(by);
        }
        set(rooms, room).add(member);
        return roomMembers(room);
    }

    /** Makes contact one of the user's contacts; the user's long link hears of it and their app of it on its next sync. */
    public void addContact(String user, String contact) {
        synchronized (this) {
            set(contactsOf, user).add(contact);
            set(changed, user).add(contact);
        }
        chat.tell(user);
    }

    /** A friend request from one user to another; the greeting waits for the receiver as a message. */
    void request(String from, String to, String greeting) {
        synchronized (this) {
            set(requestsTo, to).add(from);
            set(changed, to).add(from);
        }
        chat.tell(to);
        if (greeting != null && greeting.length() > 0) {
            chat.postMessage(from, to, greeting);
        }
    }

    /** The users whose relation to the user changed since the last call: status 1 a contact, 0 asking to be added. */
    synchronized List<ContactInfoResponse> takeChanges(String user) {
        List<ContactInfoResponse> l = new ArrayList<ContactInfoResponse>();
        for (String name : set(changed, user)) {
            ContactInfoResponse c = new ContactInfoResponse();
            c.userId = name;
            c.nickName = users.get(name);
            c.status = set(contactsOf, user).contains(name) ? 1 : 0;
            l.add(c);
        }
        changed.remove(user);
        return l;
    }

    /** A group chat that the creator makes of the members, as createchatroom does; its name. */
    public synchronized String createRoom(String creator, String... members) {
        String room = (rooms.size() + 1) + "@chatroom";
        set(rooms, room).add(creator);
        set(rooms, room).addAll(java.util.Arrays.asList(members));
        return room;
    }

    private static Set<String> set(Map<String, Set<String>> m, String user) {
        Set<String> s = m.get(user);
        if (s == null) {
            s = new LinkedHashSet<String>();
            m.put(user, s);
        }
        return s;
    }

    /** errType/errCode/errMsg and the body, or null for a scene that is not this part's. */
    synchronized Object[] answer(String path, int type, String user, byte[] body) throws IOException {
        if ((path.equals(CGI + "getcontactinfo") && type == 182) || (path.equals(CGI + "searchcontact") && type == 106)) {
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
        if (path.equals(CGI + "createchatroom") && type == 119) {
            SessionList req = new SessionList();
            req.parseFrom(body);
            SessionList resp = new SessionList();
            resp.userInfo = req.userInfo;
            for (String name : req.sessionIds) {
                if (!users.containsKey(name)) {
                    resp.sessionIds.add(name);
                }
            }
            if (!resp.sessionIds.isEmpty()) {
                return new Object[] {4, REFUSED_NO_USER, "no such user", resp.toByteArray()};
            }
            resp.sessionIds.add(createRoom(user, req.sessionIds.toArray(new String[0])));
            return new Object[] {0, 0, "", resp.toByteArray()};
        }
        if ((path.equals(CGI + "addchatroommember") && type == 120) || (path.equals(CGI + "delchatroommember") && type == 179)) {
            // the room first, then the members to add or remove; the answer lists the room's members
            SessionList req = new SessionList();
            req.parseFrom(body);
            Set<String> members = req.sessionIds.isEmpty() ? null : rooms.get(req.sessionIds.get(0));
            if (members == null || !members.contains(user)) {
                return new Object[] {4, REFUSED_NO_USER, "no such room", new byte[0]};
            }
            for (String name : req.sessionIds.subList(1, req.sessionIds.size())) {
                if (!users.containsKey(name)) {
                    return new Object[] {4, REFUSED_NO_USER, "no such user", new byte[0]};
                }
            }
            if (type == 120) {
                members.addAll(req.sessionIds.subList(1, req.sessionIds.size()));
            } else {
                members.removeAll(req.sessionIds.subList(1, req.sessionIds.size()));
            }
            SessionList resp = new SessionList();
            resp.userInfo = req.userInfo;
            resp.sessionIds.addAll(members);
            return new Object[] {0, 0, "", resp.toByteArray()};
        }
        if (path.equals(CGI + "verifyuser") && type == 137) {
            VerifyUserRequest req = new VerifyUserRequest();
            req.parseFrom(body);
            for (String name : req.userNames) {
                if (!users.containsKey(name)) {
                    return new Object[] {4, REFUSED_NO_USER, "no such user", new byte[0]};
                }
            }
            for (String name : req.userNames) {
                if (req.opCode == 2) {
                    request(user, name, req.verifyContent);
                } else {
                    addContact(user, name);
                    if (set(requestsTo, user).remove(name)) {
                        addContact(name, user);
                    }
                }
            }
            return new Object[] {0, 0, "", new HeaderOnlyRequest().toByteArray()};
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
