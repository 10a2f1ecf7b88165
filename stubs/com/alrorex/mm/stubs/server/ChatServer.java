package com.alrorex.mm.stubs.server;

import com.alrorex.mm.network.MMNativeNetComm;
import com.alrorex.mm.proto.ProtoMessage;
import com.alrorex.mm.protocal.AuthResp;
import com.alrorex.mm.protocal.NewSyncResponse;
import com.alrorex.mm.protocal.message.AuthRequest2;
import com.alrorex.mm.protocal.message.BatchResponse;
import com.alrorex.mm.protocal.message.ContactItem;
import com.alrorex.mm.protocal.message.DeviceInfo;
import com.alrorex.mm.protocal.message.IdNameRecord;
import com.alrorex.mm.protocal.message.ItemDetail;
import com.alrorex.mm.protocal.message.MediaSync;
import com.alrorex.mm.protocal.message.RequiredContainer;
import com.alrorex.mm.protocal.message.ReportRequest;
import com.alrorex.mm.protocal.message.RequiredContainerStrict;
import com.alrorex.mm.protocal.message.SendMsgRequest;
import com.alrorex.mm.protocal.message.SendMsgResponse;
import com.alrorex.mm.protocal.message.SyncRequest16;
import com.alrorex.mm.protocal.message.TextIndexRecord;
import com.alrorex.mm.stubs.cdn.CdnNativeEngine;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * REPLACEMENT for the chat server, which cannot be had: a small HTTP server on loopback that takes
 * the requests the app's net layer sends (bodies serialized by the proto runtime, the scene type
 * in X-MM-Type, the user in X-MM-User), keeps its own state per user (bound email, bound contacts
 * account, linked IM accounts, messages waiting for a sync (each new one, as each contact change,
 * told of over the user's long link's notice channel, /longlink/notice), long-link commands received, reports
 * of users, status messages) and answers from it, with the error type and code in X-MM-ErrType / X-MM-ErrCode / X-MM-ErrMsg.
 * A refusal is errType 4 with one of the REFUSED_* codes.
 *
 * Start in-process with {@link #start()}: it binds 127.0.0.1 on a free port and points the app at
 * it through the setting MMNativeNetComm.SERVER_SETTING. {@link #stop()} ends it.
 */
public final class ChatServer {
    public static final int REFUSED_BAD_ARGS = -2;
    public static final int REFUSED_TAKEN = -3;
    public static final int REFUSED_NOT_BOUND = -4;
    /** A sign-in of a known user name with another password. */
    public static final int REFUSED_WRONG_PASSWORD = -5;
    /** Messages handed out by one newsync answer. */
    public static final int SYNC_BATCH = 2;
    /** The continue-flag bit set while messages are still waiting. */
    public static final int CONTINUE_MESSAGES = 0x4;

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final HttpServer http;
    private final Map<String, String> emails = new HashMap<String, String>();
    private final Map<String, String> contactAccounts = new HashMap<String, String>();
    private final Map<String, Set<String>> imAccounts = new HashMap<String, Set<String>>();
    private final Map<String, LinkedList<SyncRequest16>> waiting = new HashMap<String, LinkedList<SyncRequest16>>();
    private final Map<String, List<String>> delivered = new HashMap<String, List<String>>();
    private final List<Integer> commands = new ArrayList<Integer>();
    /** Per user, the count of changes kept for them (messages waiting, contact changes), each told of over their long link. */
    private final Map<String, Integer> changes = new HashMap<String, Integer>();
    /** How long a long-link notice request waits for a change. */
    private static final long NOTICE_WAIT_MS = 20000;
    private final Map<String, LinkedList<ReportRequest>> reports = new HashMap<String, LinkedList<ReportRequest>>();
    private final Map<String, IdNameRecord> statusMessages = new HashMap<String, IdNameRecord>();
    private final List<SyncRequest16> sent = new ArrayList<SyncRequest16>();
    private int nextMsgId = 1;
    private final Map<String, String> passwords = new HashMap<String, String>();
    private final Map<String, Integer> uins = new HashMap<String, Integer>();
    private final AccountServer account = new AccountServer(this);
    private final ContactServer contacts = new ContactServer(this);
    private final PluginServer plugins = new PluginServer();

    private ChatServer(HttpServer http) {
        this.http = http;
    }

    public static ChatServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        final ChatServer server = new ChatServer(http);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                server.handle(ex);
            }
        });
        http.createContext(PluginServer.PREFIX, server.plugins);
        http.createContext(AccountServer.PICTURES, new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                server.account.picture(ex);
            }
        });
        // a long-link notice request waits, so each request has a thread of its own
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(new java.util.concurrent.ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "ChatServer");
                t.setDaemon(true);
                return t;
            }
        }));
        http.start();
        System.setProperty(MMNativeNetComm.SERVER_SETTING, "127.0.0.1:" + http.getAddress().getPort());
        return server;
    }

    /** The account part of this server (mobiles, address books, IM accounts, safe devices). */
    public AccountServer account() {
        return account;
    }

    /** The contact part of this server (the users that exist, their info, badge and CDN info). */
    public ContactServer contacts() {
        return contacts;
    }

    /** The plugin part of this server (the plugin files and their descriptions). */
    public PluginServer plugins() {
        return plugins;
    }

    public void stop() {
        http.stop(0);
    }

    /** A text message from one user to another, waiting until the receiver syncs. */
    public synchronized void postMessage(String from, String to, String text) {
        queueMessage(from, to, 1, text, System.currentTimeMillis());
    }

    /** A message of another type (an app message, a voice, an emoji...) with its content, waiting until the receiver syncs. */
    public synchronized void postMessage(String from, String to, int type, String content) {
        queueMessage(from, to, type, content, System.currentTimeMillis());
    }

    /** A text message the sender sent from another device of theirs: it waits until the receiver syncs, and until the sender's next sync too. */
    public synchronized void postMessageFromOtherDevice(String from, String to, String text) {
        queueMessage(from, to, 1, text, System.currentTimeMillis());
        queue(waiting, from).add(sent.get(sent.size() - 1));
        tell(from);
    }

    /**
     * Keeps a message for the receiver's next syncs and returns the id it gave. The synced item
     * holds the id in opCode, the sender in baseInfo.name, the receiver in extraInfo.name, the
     * type in syncMode, the content in itemInfo.name and the create time in timestamp.
     */
    private int queueMessage(String from, String to, int type, String content, long createTime) {
        SyncRequest16 item = new SyncRequest16();
        item.opCode = nextMsgId++;
        sent.add(item);
        item.baseInfo = new DeviceInfo();
        item.baseInfo.name = from;
        item.extraInfo = new DeviceInfo();
        item.extraInfo.name = to;
        item.syncMode = type;
        item.itemInfo = new DeviceInfo();
        item.itemInfo.name = content;
        item.timestamp = createTime;
        item.deviceInfo = new ItemDetail();
        queue(waiting, to).add(item);
        tell(to);
        return item.opCode;
    }

    /**
     * The sender takes back the latest message with this text it sent to the receiver: the
     * receiver's next sync brings a system message (type 10000) naming it (sysmsg revokemsg, the
     * message's id in newmsgid and the tip that stands for it in replacemsg). False when there is
     * no such message.
     */
    public synchronized boolean revokeMessage(String from, String to, String text) {
        int id = 0;
        for (SyncRequest16 item : sent) {
            if (from.equals(item.baseInfo.name) && to.equals(item.extraInfo.name) && text.equals(item.itemInfo.name)) {
                id = item.opCode;
            }
        }
        if (id != 0) {
            queueMessage(from, to, 10000, "<sysmsg type=\"revokemsg\"><revokemsg><newmsgid>" + id + "</newmsgid><replacemsg>" + from
                    + " recalled a message</replacemsg></revokemsg></sysmsg>", System.currentTimeMillis());
        }
        return id != 0;
    }

    /**
     * A member of a group chat (or its maker, when the room is new) adds a user to it: each member's
     * next sync brings a system message (type 10000) from the room with the members now
     * (sysmsg roommembers, joined by ';' in members, and the tip in replacemsg).
     */
    public synchronized void addRoomMember(String by, String room, String member) {
        Set<String> members = contacts.addRoomMember(by, room, member);
        String content = "<sysmsg type=\"roommembers\"><roommembers><members>" + String.join(";", members) + "</members><replacemsg>" + by
                + " added " + member + "</replacemsg></roommembers></sysmsg>";
        for (String user : members) {
            queueMessage(room, user, 10000, content, System.currentTimeMillis());
        }
    }

    /** The reports the user has sent, in order. */
    public synchronized List<ReportRequest> reportsBy(String user) {
        return new ArrayList<ReportRequest>(queue(reports, user));
    }

    public synchronized int waitingCount(String user) {
        return queue(waiting, user).size();
    }

    /** The messages the user has fetched by syncing, in order. */
    public synchronized List<String> deliveredTo(String user) {
        List<String> l = delivered.get(user);
        return l == null ? new ArrayList<String>() : new ArrayList<String>(l);
    }

    public synchronized String boundEmail(String user) {
        return emails.get(user);
    }

    public synchronized String boundContactAccount(String user) {
        return contactAccounts.get(user);
    }

    /** Links an IM account to the user, as the account's bind flow does. */
    public synchronized void linkImAccount(String user, String account) {
        imAccounts(user).add(account);
    }

    public synchronized Set<String> imAccountsOf(String user) {
        return new HashSet<String>(imAccounts(user));
    }

    /** The users who linked this IM account. */
    synchronized Set<String> usersOfImAccount(String account) {
        Set<String> users = new HashSet<String>();
        for (Map.Entry<String, Set<String>> e : imAccounts.entrySet()) {
            if (e.getValue().contains(account)) {
                users.add(e.getKey());
            }
        }
        return users;
    }

    /** The status message (and its icon type) the account's status request (netdiagnose, 250) gets. */
    public synchronized void setStatusMessage(String user, String message, int iconType) {
        IdNameRecord m = new IdNameRecord();
        m.name = message;
        m.index = iconType;
        statusMessages.put(user, m);
    }

    /** The long-link command ids received, in order. */
    public synchronized List<Integer> commandsReceived() {
        return new ArrayList<Integer>(commands);
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body = CdnNativeEngine.readAll(ex.getRequestBody());
        String user = ex.getRequestHeaders().getFirst("X-MM-User");
        if (user == null) {
            user = "";
        }
        String path = ex.getRequestURI().getPath();
        Answer a;
        try {
            synchronized (this) {
                a = answer(path, Integer.parseInt(ex.getRequestHeaders().getFirst("X-MM-Type")), user, body, ex);
            }
        } catch (Exception e) {
            a = refuse(REFUSED_BAD_ARGS, "bad request: " + e);
        }
        if (a == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("X-MM-ErrType", String.valueOf(a.errType));
        ex.getResponseHeaders().set("X-MM-ErrCode", String.valueOf(a.errCode));
        ex.getResponseHeaders().set("X-MM-ErrMsg", URLEncoder.encode(a.errMsg, "UTF-8"));
        ex.sendResponseHeaders(200, a.body.length == 0 ? -1 : a.body.length);
        OutputStream out = ex.getResponseBody();
        out.write(a.body);
        out.close();
    }

    private Answer answer(String path, int type, String user, byte[] body, HttpExchange ex) throws Exception {
        if (path.startsWith(AccountServer.PREFIX)) { Object[] r = account.answer(path, type, user, body); if (r == null) return null; Answer a = (Integer) r[0] == 0 ? ok((byte[]) r[3]) : refuse((Integer) r[1], (String) r[2]); a.body = (byte[]) r[3]; return a; }
        Object[] c = contacts.answer(path, type, user, body); if (c != null) { Answer a = (Integer) c[0] == 0 ? ok((byte[]) c[3]) : refuse((Integer) c[1], (String) c[2]); a.body = (byte[]) c[3]; return a; }
        if (path.equals("/longlink")) {
            commands.add(type);
            return longLinkCommand(type, ex, body);
        }
        if (path.equals("/longlink/notice")) {
            return notice(user, Integer.parseInt(ex.getRequestHeaders().getFirst("X-MM-Tag")));
        }
        if (path.equals("/cgi-bin/micromsg-bin/newsync") && type == 38) {
            return newSync(user);
        }
        if (path.equals("/cgi-bin/micromsg-bin/sendmsg") && type == 2) {
            SendMsgRequest req = new SendMsgRequest();
            req.parseFrom(body);
            if (user.length() == 0 || req.toUser == null || req.toUser.length() == 0) {
                return refuse(REFUSED_BAD_ARGS, "no sender or receiver");
            }
            SendMsgResponse resp = new SendMsgResponse();
            resp.msgSvrId = queueMessage(user, req.toUser, req.type, req.content, req.createTime);
            return ok(resp.toByteArray());
        }
        if (path.equals("/cgi-bin/micromsg-bin/expose") && type == 210) {
            ReportRequest req = new ReportRequest();
            req.parseFrom(body);
            if (req.userName == null || req.userName.length() == 0) {
                return refuse(REFUSED_BAD_ARGS, "no user to report");
            }
            for (ReportRequest earlier : queue(reports, user)) {
                if (req.userName.equals(earlier.userName)) {
                    // the refusal carries the server's error notice, shown in the app's notice bar
                    return refuse(REFUSED_TAKEN, "<e><ShowType>1</ShowType><Content>" + req.userName + " is already reported</Content><DispSec>30</DispSec></e>");
                }
            }
            queue(reports, user).add(req);
            BatchResponse resp = new BatchResponse();
            resp.userInfo = baseResponse();
            return ok(resp.toByteArray());
        }
        if (path.equals("/cgi-bin/micromsg-bin/netdiagnose") && type == 250) {
            IdNameRecord req = new IdNameRecord();
            req.parseFrom(body);
            IdNameRecord m = statusMessages.get(req.name);
            return ok(m == null ? new IdNameRecord().toByteArray() : m.toByteArray());
        }
        if (path.equals("/cgi-bin/micromsg-bin/bindemail") && type == 256) {
            IdNameRecord req = new IdNameRecord();
            req.parseFrom(body);
            return bindEmail(user, req.index, req.name);
        }
        if (path.equals("/cgi-bin/micromsg-bin/bindgooglecontact") && type == 487) {
            TextIndexRecord req = new TextIndexRecord();
            req.parseFrom(body);
            return bindContactAccount(user, req.index, req.name);
        }
        if (path.equals("/cgi-bin/micromsg-bin/unbindqq") && type == 253) {
            MediaSync req = new MediaSync();
            req.parseFrom(body);
            return unbindIm(user, req.mediaId);
        }
        if (path.equals("/cgi-bin/manualauth") && type == 701) {
            AuthRequest2 req = new AuthRequest2();
            req.parseFrom(body);
            return signIn(req.userName, req.password);
        }
        return null;
    }

    /**
     * A sign-in (manualauth, 701): a new user name is registered with its password and given the
     * next uin; a known one must bring the same password. The answer is the account's uin and name.
     */
    private Answer signIn(String name, String password) throws IOException {
        if (name == null || name.length() == 0 || password == null || password.length() == 0) {
            return refuse(REFUSED_BAD_ARGS, "no user name or password");
        }
        if (!passwords.containsKey(name)) {
            passwords.put(name, password);
            uins.put(name, uins.size() + 1);
            contacts.addUser(name, name);
        } else if (!passwords.get(name).equals(password)) {
            return refuse(REFUSED_WRONG_PASSWORD, "wrong password");
        }
        AuthResp resp = new AuthResp();
        resp.uin = uins.get(name);
        resp.userName = name;
        return ok(resp.toByteArray());
    }

    private Answer newSync(String user) throws IOException {
        LinkedList<SyncRequest16> q = queue(waiting, user);
        List<String> got = delivered.get(user);
        if (got == null) {
            got = new ArrayList<String>();
            delivered.put(user, got);
        }
        NewSyncResponse.Body resp = new NewSyncResponse.Body();
        for (int i = 0; i < SYNC_BATCH && !q.isEmpty(); i++) {
            resp.items.add(q.removeFirst());
            got.add(resp.items.getLast().itemInfo.name);
        }
        resp.continueFlag = q.isEmpty() ? 0 : CONTINUE_MESSAGES;
        resp.contacts.addAll(contacts.takeChanges(user));
        return ok(resp.toByteArray());
    }

    /**
     * A long-link command: one that should carry a payload (all but the no-op, 39) and carries
     * none is refused; else the answer holds its sub command and tag (IdNameRecord index, name).
     */
    private Answer longLinkCommand(int type, HttpExchange ex, byte[] body) throws IOException {
        if (type != 39 && body.length == 0) {
            return refuse(REFUSED_BAD_ARGS, "no payload");
        }
        IdNameRecord resp = new IdNameRecord();
        resp.index = Integer.parseInt(ex.getRequestURI().getQuery().replaceAll(".*sub=(-?\\d+).*", "$1"));
        resp.name = ex.getRequestHeaders().getFirst("X-MM-Tag");
        return ok(resp.toByteArray());
    }

    /** A change kept for the user (a message waiting, a contact change): the user's long link hears of it. */
    synchronized void tell(String user) {
        changes.put(user, changes(user) + 1);
        notifyAll();
    }

    /**
     * The long link's notice channel: waits (at most NOTICE_WAIT_MS) until the user has a change
     * after the last one the link heard of, then answers "38 n c" (newsync, n messages waiting,
     * c the user's latest change); an empty answer when none came.
     */
    private Answer notice(String user, int heard) throws InterruptedException {
        long end = System.currentTimeMillis() + NOTICE_WAIT_MS;
        for (long left = NOTICE_WAIT_MS; changes(user) <= heard && left > 0; left = end - System.currentTimeMillis()) {
            wait(left);
        }
        if (changes(user) <= heard) {
            return ok(new byte[0]);
        }
        return ok(("38 " + queue(waiting, user).size() + " " + changes(user)).getBytes());
    }

    private int changes(String user) {
        Integer n = changes.get(user);
        return n == null ? 0 : n;
    }

    private Answer bindEmail(String user, int op, String email) throws IOException {
        if (op == 1) {
            if (email == null || !EMAIL.matcher(email).matches()) {
                return refuse(REFUSED_BAD_ARGS, "not an email address");
            }
            for (Map.Entry<String, String> e : emails.entrySet()) {
                if (email.equalsIgnoreCase(e.getValue()) && !e.getKey().equals(user)) {
                    return refuse(REFUSED_TAKEN, "email bound to another account");
                }
            }
            emails.put(user, email);
        } else if (op == 2) {
            if (email == null || !email.equalsIgnoreCase(emails.get(user))) {
                return refuse(REFUSED_NOT_BOUND, "email not bound");
            }
            emails.remove(user);
        } else {
            return refuse(REFUSED_BAD_ARGS, "unknown op " + op);
        }
        RequiredContainer resp = new RequiredContainer();
        resp.userInfo = baseResponse();
        return ok(resp.toByteArray());
    }

    private Answer bindContactAccount(String user, int op, String account) throws IOException {
        if (op == 1) {
            if (account == null || account.length() == 0) {
                return refuse(REFUSED_BAD_ARGS, "no account");
            }
            contactAccounts.put(user, account);
        } else if (op == 2) {
            if (!contactAccounts.containsKey(user)) {
                return refuse(REFUSED_NOT_BOUND, "no account bound");
            }
            contactAccounts.remove(user);
        } else {
            return refuse(REFUSED_BAD_ARGS, "unknown op " + op);
        }
        RequiredContainerStrict resp = new RequiredContainerStrict();
        resp.userInfo = baseResponse();
        return ok(resp.toByteArray());
    }

    private Answer unbindIm(String user, String account) throws IOException {
        if (account == null || !imAccounts(user).remove(account)) {
            return refuse(REFUSED_NOT_BOUND, "account not linked");
        }
        BatchResponse resp = new BatchResponse();
        resp.userInfo = baseResponse();
        return ok(resp.toByteArray());
    }

    private static ContactItem baseResponse() {
        ContactItem item = new ContactItem();
        item.index = 0;
        item.contactInfo = new DeviceInfo();
        return item;
    }

    private Set<String> imAccounts(String user) {
        Set<String> s = imAccounts.get(user);
        if (s == null) {
            s = new HashSet<String>();
            imAccounts.put(user, s);
        }
        return s;
    }

    private static <T> LinkedList<T> queue(Map<String, LinkedList<T>> m, String user) {
        LinkedList<T> q = m.get(user);
        if (q == null) {
            q = new LinkedList<T>();
            m.put(user, q);
        }
        return q;
    }

    private static Answer ok(byte[] body) {
        Answer a = new Answer();
        a.body = body;
        return a;
    }

    private static Answer refuse(int code, String msg) {
        Answer a = new Answer();
        a.errType = 4;
        a.errCode = code;
        a.errMsg = msg;
        return a;
    }

    private static final class Answer {
        int errType;
        int errCode;
        String errMsg = "";
        byte[] body = new byte[0];
    }
}
