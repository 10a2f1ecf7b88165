package com.alrorex.mm.network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN for the native comm layer (libMMNativeNetComm), which is not available. It carries a
 * serialized request to the chat server over HTTP, to the address in the setting
 * {@link #SERVER_SETTING} (a system property, "host:port"; default 127.0.0.1:8080, this machine),
 * and returns the server's error type, code, message and response body. Headers: X-MM-Type,
 * X-MM-User on the way out; X-MM-ErrType, X-MM-ErrCode, X-MM-ErrMsg on the way back.
 * A server that cannot be reached gives errType 3, errCode -1.
 * After each request it tells the comm layer's Java side (NetManager) the bytes it moved and a KV
 * report of the result (id: the request's type; value: errType,errCode,ms); after each long-link
 * command, an action report with the command's id. The long link (makeSureLongLinkConnect) waits
 * on the server's /longlink/notice for its user's notices ("id param change", X-MM-Tag the last
 * change heard of), hands each on and acknowledges it; it sends a no-op when a wait ends with none,
 * and ends when the server goes away or the account closes.
 */
public final class MMNativeNetComm {
    public static final String SERVER_SETTING = "com.alrorex.mm.server";

    private static final Map<Integer, HttpURLConnection> tasks = new ConcurrentHashMap<Integer, HttpURLConnection>();

    /** An action report from the comm layer; actionId is the native id until converted. */
    public static final class ReportInfo {
        public int actionId;
    }

    /** The server's answer to one request. */
    public static final class Answer {
        public int errType;
        public int errCode;
        public String errMsg = "";
        public byte[] body;
    }

    private MMNativeNetComm() {
    }

    public static String serverAddress() {
        return System.getProperty(SERVER_SETTING, "127.0.0.1:8080");
    }

    /** One scene request to the CGI path. */
    public static Answer startTask(int taskId, int type, String uri, String user, byte[] body) {
        long start = System.currentTimeMillis();
        Answer answer = post(taskId, uri, type, user, null, body);
        NetManager.onTraffic(answer.body == null ? 0 : answer.body.length, body == null ? 0 : body.length);
        NetManager.reportKV(type, answer.errType + "," + answer.errCode + "," + (System.currentTimeMillis() - start), answer.errType != 0, false);
        return answer;
    }

    /** One raw long-link command. */
    public static Answer sendCmd(int cmd, int subCmd, String tag, int extra, String user, byte[] body) {
        Answer answer = post(-1, "/longlink?sub=" + subCmd + "&extra=" + extra, cmd, user, tag, body);
        ReportInfo info = new ReportInfo();
        info.actionId = cmd;
        NetManager.onActionReport(info);
        return answer;
    }

    private static volatile Thread longLink;
    private static String longLinkUser;
    private static String longLinkAddress;
    /** The task id of the long link's wait for a notice (the scenes' net ids start at 1). */
    private static final int LONG_LINK_TASK = 0;

    /**
     * Starts the long link for the user unless one is up for the user on this server; the link of
     * another user, or of none (the account closed), ends. A link hears only its user's notices:
     * it asks for those after the last change it heard of ("id param change").
     */
    public static synchronized void makeSureLongLinkConnect(final String user) {
        final String address = serverAddress();
        if (user != null && longLink != null && longLink.isAlive() && user.equals(longLinkUser) && address.equals(longLinkAddress)) {
            return;
        }
        longLink = null;
        cancelTask(LONG_LINK_TASK);
        if (user == null) {
            return;
        }
        longLinkUser = user;
        longLinkAddress = address;
        longLink = new Thread("LongLink") {
            @Override
            public void run() {
                NetManager.onLongLinkConnected(user);
                String heard = "0";
                while (longLink == this && address.equals(serverAddress())) {
                    Answer notice = post(LONG_LINK_TASK, "/longlink/notice", 0, user, heard, null);
                    if (notice.errType != 0 || longLink != this) {
                        return;
                    }
                    if (notice.body.length == 0) {
                        NetManager.onLongLinkIdle();
                        continue;
                    }
                    String[] idParam = new String(notice.body).split(" ");
                    heard = idParam[2];
                    NetManager.onNotify(Long.parseLong(idParam[0]), Long.parseLong(idParam[1]));
                    NetManager.sendCmd(Integer.parseInt(idParam[0]), 0, "notice", 0, notice.body);
                }
            }
        };
        longLink.setDaemon(true);
        longLink.start();
    }

    public static void cancelTask(int taskId) {
        HttpURLConnection c = tasks.remove(taskId);
        if (c != null) {
            c.disconnect();
        }
    }

    private static Answer post(int taskId, String path, int type, String user, String tag, byte[] body) {
        Answer answer = new Answer();
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL("http://" + serverAddress() + path).openConnection();
            if (taskId >= 0) {
                tasks.put(taskId, c);
            }
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("X-MM-Type", String.valueOf(type));
            if (user != null) {
                c.setRequestProperty("X-MM-User", user);
            }
            if (tag != null) {
                c.setRequestProperty("X-MM-Tag", tag);
            }
            OutputStream out = c.getOutputStream();
            if (body != null) {
                out.write(body);
            }
            out.close();
            int status = c.getResponseCode();
            if (status != 200) {
                answer.errType = 3;
                answer.errCode = -status;
                return answer;
            }
            answer.errType = Integer.parseInt(c.getHeaderField("X-MM-ErrType"));
            answer.errCode = Integer.parseInt(c.getHeaderField("X-MM-ErrCode"));
            String msg = c.getHeaderField("X-MM-ErrMsg");
            answer.errMsg = msg == null ? "" : URLDecoder.decode(msg, "UTF-8");
            InputStream in = c.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            in.close();
            answer.body = buf.toByteArray();
        } catch (Exception e) {
            answer.errType = 3;
            answer.errCode = -1;
            answer.errMsg = String.valueOf(e.getMessage());
        } finally {
            if (taskId >= 0) {
                tasks.remove(taskId);
            }
        }
        return answer;
    }
}
