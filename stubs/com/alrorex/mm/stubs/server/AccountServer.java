package com.alrorex.mm.stubs.server;

import com.alrorex.mm.network.MMNativeNetComm;
import com.alrorex.mm.proto.ByteArrayField;
import com.alrorex.mm.protocal.message.AuthInfo2;
import com.alrorex.mm.protocal.message.ContactItem;
import com.alrorex.mm.protocal.message.DetailItem;
import com.alrorex.mm.protocal.message.DeviceInfo;
import com.alrorex.mm.protocal.message.SessionList;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * REPLACEMENT for the account part of the chat server (part of ChatServer, same loopback server):
 * binding and verifying a mobile with a code the server makes (a wrong code is refused), the
 * uploaded address books and the mobile friends found in them, binding an IM account (with a
 * security image, a PNG with its text, after a wrong password; the device it is bound from kept), the IM account's groups, the friends
 * imported from it (the users bound to another IM account in one of its groups, or in the one group asked for), and the user's safe devices
 * (list, rename, delete), and the pro-network account: bind, its friends (each with a picture URL on this server,
 * PICTURES + id: a PNG with the friend's name), invitations. State is kept per user; answers come from it.
 * Bodies: requests and answers are DetailItem, AuthInfo2 or SessionList (see each scene).
 */
public final class AccountServer {
    public static final String PREFIX = "/cgi-bin/micromsg-bin/acct/";
    /** A verification or security-image code that does not match. */
    public static final int REFUSED_WRONG_CODE = -33;
    public static final int IM_WRONG_PASSWORD = -3;
    public static final int IM_NO_ACCOUNT = -4;
    public static final int IM_NEED_IMAGE = -6;
    static final String PICTURES = "/pro/picture/";

    private final ChatServer chat;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> boundMobiles = new HashMap<String, String>();
    private final Map<String, String> codes = new HashMap<String, String>();
    private final Map<String, List<String>> books = new HashMap<String, List<String>>();
    private final Map<String, String> imPasswords = new HashMap<String, String>();
    private final Map<String, List<String>> imGroups = new HashMap<String, List<String>>();
    private final Map<String, String> imageCodes = new HashMap<String, String>();
    private final Map<String, Integer> imFailures = new HashMap<String, Integer>();
    private final Map<String, Map<String, String[]>> devices = new HashMap<String, Map<String, String[]>>();
    private final Map<String, String> proPasswords = new HashMap<String, String>();
    private final Map<String, List<String[]>> proFriends = new HashMap<String, List<String[]>>();
    private final Map<String, String> proBound = new HashMap<String, String>();
    private final Map<String, List<String>> proInvites = new HashMap<String, List<String>>();
    private final Map<String, String> imBindDevices = new HashMap<String, String>();

    AccountServer(ChatServer chat) {
        this.chat = chat;
    }

    /** The code last sent to a mobile by text message (what its owner would read). */
    public synchronized String codeSentTo(String mobile) {
        return codes.get(mobile);
    }

    public synchronized String boundMobile(String user) {
        return boundMobiles.get(user);
    }

    /** An account of the IM service, with its password and groups. */
    public synchronized void addImAccount(String account, String password, String... groups) {
        imPasswords.put(account, password);
        List<String> l = new ArrayList<String>();
        for (String g : groups) {
            l.add(g);
        }
        imGroups.put(account, l);
    }

    /** The text shown in the security image with this id. */
    public synchronized String imageCode(String sid) {
        return imageCodes.get(sid);
    }

    /** A device the user has logged in from. */
    public synchronized void addSafeDevice(String user, String uid, String name, String type) {
        devices(user).put(uid, new String[] {name, type});
    }

    public synchronized Map<String, String> safeDeviceNames(String user) {
        Map<String, String> m = new LinkedHashMap<String, String>();
        for (Map.Entry<String, String[]> e : devices(user).entrySet()) {
            m.put(e.getKey(), e.getValue()[0]);
        }
        return m;
    }

    /** An account of the pro network, with its friends: {id, name, position, status} each. */
    public synchronized void addProAccount(String account, String password, String[]... friends) {
        proPasswords.put(account, password);
        List<String[]> l = new ArrayList<String[]>();
        for (String[] f : friends) {
            l.add(f.clone());
        }
        proFriends.put(account, l);
    }

    /** "action\tfriendId\tsubject\tmessage" of each invitation or confirmation the user sent. */
    public synchronized List<String> proInvitesOf(String user) {
        List<String> l = proInvites.get(user);
        return l == null ? new ArrayList<String>() : new ArrayList<String>(l);
    }

    /** "name|type" of the device the user's last IM account was bound from. */
    public synchronized String imBindDevice(String user) {
        return imBindDevices.get(user);
    }

    /** errType/errCode/errMsg and the body, or null for a path that is not the account server's. */
    synchronized Object[] answer(String path, int type, String user, byte[] body) throws IOException {
        String op = path.substring(PREFIX.length());
        if (op.equals("bindmobile") || op.equals("verifymobile")) {
            DetailItem req = new DetailItem();
            req.parseFrom(body);
            return mobile(user, op.equals("verifymobile"), req.traceId, req.tag);
        }
        if (op.equals("uploadmcontact")) {
            SessionList req = new SessionList();
            req.parseFrom(body);
            books.put(user, new ArrayList<String>(req.sessionIds));
            SessionList resp = list();
            for (String phone : req.sessionIds) {
                for (Map.Entry<String, String> e : boundMobiles.entrySet()) {
                    if (e.getValue().equals(phone) && !e.getKey().equals(user)) {
                        resp.sessionIds.add(phone + "\t" + e.getKey());
                    }
                }
            }
            return ok(resp.toByteArray());
        }
        if (op.equals("bindqq")) {
            AuthInfo2 req = new AuthInfo2();
            req.parseFrom(body);
            Object[] r = bindIm(user, req.sessionKey, req.nonce, req.signature, req.extraData);
            if ((Integer) r[0] == 0) {
                imBindDevices.put(user, req.deviceName);
            }
            return r;
        }
        if (op.equals("getqqgroup")) {
            SessionList resp = list();
            for (String account : chat.imAccountsOf(user)) {
                List<String> g = imGroups.get(account);
                if (g != null) {
                    resp.sessionIds.addAll(g);
                }
            }
            return ok(resp.toByteArray());
        }
        if (op.equals("getqqfriend")) {
            SessionList resp = list();
            DetailItem req = new DetailItem();
            req.parseFrom(body);
            for (String account : chat.imAccountsOf(user)) {
                List<String> groups = imGroups.get(account);
                if (req.item != null && groups != null) {
                    groups = groups.contains(req.item) ? Collections.singletonList(req.item) : null;
                }
                for (Map.Entry<String, List<String>> other : imGroups.entrySet()) {
                    if (groups != null && !other.getKey().equals(account) && !Collections.disjoint(groups, other.getValue())) {
                        for (String u : chat.usersOfImAccount(other.getKey())) {
                            if (!u.equals(user) && !resp.sessionIds.contains(u)) {
                                resp.sessionIds.add(u);
                            }
                        }
                    }
                }
            }
            return ok(resp.toByteArray());
        }
        if (op.equals("bindlinkedin")) {
            DetailItem req = new DetailItem();
            req.parseFrom(body);
            String known = proPasswords.get(req.traceId);
            if (known == null || !known.equals(req.tag)) {
                return refuse(IM_WRONG_PASSWORD, "wrong account or password");
            }
            proBound.put(user, req.traceId);
            return ok(new DetailItem().toByteArray());
        }
        if (op.equals("getlinkedinfriend") || op.equals("invitelinkedin")) {
            String account = proBound.get(user);
            if (account == null) {
                return refuse(ChatServer.REFUSED_NOT_BOUND, "no pro-network account bound");
            }
            if (op.equals("getlinkedinfriend")) {
                SessionList resp = list();
                for (String[] f : proFriends.get(account)) {
                    boolean done = false;
                    for (String sent : proInvitesOf(user)) {
                        done |= sent.split("\t", -1)[1].equals(f[0]);
                    }
                    resp.sessionIds.add(f[0] + "\t" + f[1] + "\t" + f[2] + "\t" + f[3] + "\t" + (done ? 1 : 0) + "\thttp://" + System.getProperty(MMNativeNetComm.SERVER_SETTING) + PICTURES + f[0]);
                }
                return ok(resp.toByteArray());
            }
            DetailItem req = new DetailItem();
            req.parseFrom(body);
            for (String[] f : proFriends.get(account)) {
                // invite (0) is for status 1, confirm (1) for status 2
                if (f[0].equals(req.traceId) && Integer.parseInt(f[3]) == req.startTime + 1) {
                    List<String> l = proInvites.get(user);
                    if (l == null) {
                        l = new ArrayList<String>();
                        proInvites.put(user, l);
                    }
                    l.add(req.startTime + "\t" + req.traceId + "\t" + req.tag + "\t" + req.item);
                    return ok(new DetailItem().toByteArray());
                }
            }
            return refuse(ChatServer.REFUSED_BAD_ARGS, "no such friend to invite or confirm");
        }
        if (op.equals("getsafedevice")) {
            SessionList resp = list();
            for (Map.Entry<String, String[]> e : devices(user).entrySet()) {
                resp.sessionIds.add(e.getKey() + "\t" + e.getValue()[0] + "\t" + e.getValue()[1]);
            }
            return ok(resp.toByteArray());
        }
        if (op.equals("renamesafedevice") || op.equals("delsafedevice")) {
            DetailItem req = new DetailItem();
            req.parseFrom(body);
            String[] device = devices(user).get(req.traceId);
            if (device == null) {
                return refuse(ChatServer.REFUSED_NOT_BOUND, "no such device");
            }
            if (op.equals("delsafedevice")) {
                devices(user).remove(req.traceId);
            } else if (req.tag == null || req.tag.trim().length() == 0) {
                return refuse(ChatServer.REFUSED_BAD_ARGS, "empty name");
            } else {
                device[0] = req.tag;
            }
            return ok(new DetailItem().toByteArray());
        }
        return null;
    }

    /** An empty code asks for one to be sent to the mobile; a code is checked against it. */
    private Object[] mobile(String user, boolean verify, String mobile, String code) throws IOException {
        if (mobile == null || !mobile.matches("\\+?[0-9]{5,20}")) {
            return refuse(ChatServer.REFUSED_BAD_ARGS, "not a mobile number");
        }
        if (verify && !mobile.equals(boundMobiles.get(user))) {
            return refuse(ChatServer.REFUSED_NOT_BOUND, "mobile not bound");
        }
        for (Map.Entry<String, String> e : boundMobiles.entrySet()) {
            if (mobile.equals(e.getValue()) && !e.getKey().equals(user)) {
                return refuse(ChatServer.REFUSED_TAKEN, "mobile bound to another account");
            }
        }
        if (code == null || code.length() == 0) {
            codes.put(mobile, String.valueOf(100000 + random.nextInt(900000)));
            return ok(new DetailItem().toByteArray());
        }
        if (!code.equals(codes.get(mobile))) {
            return refuse(REFUSED_WRONG_CODE, "wrong verification code");
        }
        codes.remove(mobile);
        boundMobiles.put(user, mobile);
        return ok(new DetailItem().toByteArray());
    }

    private Object[] bindIm(String user, String account, String password, String code, String sid) throws IOException {
        String known = imPasswords.get(account);
        if (known == null) {
            return refuse(IM_NO_ACCOUNT, "no such account");
        }
        Integer failures = imFailures.get(account);
        if (failures != null && failures > 0) {
            String want = sid == null ? null : imageCodes.get(sid);
            if (want == null || !want.equalsIgnoreCase(code)) {
                return needImage(account);
            }
            imageCodes.remove(sid);
        }
        if (!known.equals(password)) {
            imFailures.put(account, failures == null ? 1 : failures + 1);
            return refuse(IM_WRONG_PASSWORD, "wrong password");
        }
        imFailures.remove(account);
        chat.linkImAccount(user, account);
        return ok(new DetailItem().toByteArray());
    }

    /** Refuses with a new security image: its bytes carry its text, its id goes in item. */
    private Object[] needImage(String account) throws IOException {
        String sid = Long.toHexString(random.nextLong());
        String text = Integer.toString(1000 + random.nextInt(9000));
        imageCodes.put(sid, text);
        DetailItem resp = new DetailItem();
        resp.payload = ByteArrayField.wrap(render(text));
        resp.item = sid;
        Object[] a = refuse(IM_NEED_IMAGE, "security image needed");
        a[3] = resp.toByteArray();
        return a;
    }

    /** Sends the picture of the pro-network friend with the path's id (404 for none). */
    synchronized void picture(HttpExchange ex) throws IOException {
        String id = ex.getRequestURI().getPath().substring(PICTURES.length());
        byte[] body = null;
        for (List<String[]> l : proFriends.values()) {
            for (String[] f : l) {
                body = body == null && f[0].equals(id) ? render(f[1]) : body;
            }
        }
        ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            ex.getResponseBody().write(body);
        }
        ex.close();
    }

    /** A small PNG with the text drawn on it. */
    private static byte[] render(String text) throws IOException {
        BufferedImage img = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(Color.BLACK);
        g.drawString(text, 20, 20);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private Map<String, String[]> devices(String user) {
        Map<String, String[]> m = devices.get(user);
        if (m == null) {
            m = new LinkedHashMap<String, String[]>();
            devices.put(user, m);
        }
        return m;
    }

    private static SessionList list() {
        SessionList l = new SessionList();
        ContactItem base = new ContactItem();
        base.contactInfo = new DeviceInfo();
        l.userInfo = base;
        return l;
    }

    private static Object[] ok(byte[] body) {
        return new Object[] {0, 0, "", body};
    }

    private static Object[] refuse(int code, String msg) {
        return new Object[] {4, code, msg, new byte[0]};
    }
}
