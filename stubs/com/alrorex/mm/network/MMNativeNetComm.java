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
        return post(taskId, uri, type, user, null, body);
    }

    /** One raw long-link command. */
    public static Answer sendCmd(int cmd, int subCmd, String tag, int extra, String user, byte[] body) {
        return post(-1, "/longlink?sub=" + subCmd + "&extra=" + extra, cmd, user, tag, body);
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
