/*
 * Runs NetSceneTask through the app's scene queue with an Ended callback that records how the
 * scene ended and whether it ended on the main looper. Each test uses the same bind-email request.
 * The cases are a round trip to the loopback ChatServer, a request that cannot be serialized, a
 * hand-run socket that answers with a body that does not parse followed by a port that is closed,
 * and a silent socket that lets the 60-second timeout fire. Every failing case ends with errType
 * 3, and all but the refused case also check errCode -1.
 */
package com.alrorex.mm.netbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.network.MMNativeNetComm;
import com.alrorex.mm.protocal.message.IdNameRecord;
import com.alrorex.mm.protocal.message.RequiredContainer;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.modelfriend.AccountRun;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetSceneTaskTest {
    static final class Ended implements SceneCallback {
        /**
         * MIN_VALUE means no end has arrived yet; idleUntil polls on this value.
         */
        int errType = Integer.MIN_VALUE;
        int errCode;
        NetRequest request;
        boolean onMainThread;

        @Override
        public int onSceneEnd(int errType, int errCode, String errMsg, NetRequest request, NetSceneBase scene) {
            this.errType = errType;
            this.errCode = errCode;
            this.request = request;
            // Records whether the callback ran on the main looper, which the success test asserts.
            this.onMainThread = Looper.myLooper() == Looper.getMainLooper();
            return 0;
        }
    }

    /**
     * Builds a type-256 request to the bindemail URI carrying an IdNameRecord with index 1 and the
     * address as its name; the reply is parsed into a RequiredContainer.
     */
    private static NetRequest bindEmailRequest(String email) {
        NetSceneRequestBuilder b = new NetSceneRequestBuilder();
        IdNameRecord req = new IdNameRecord();
        req.index = 1;
        req.name = email;
        b.setRequest(req);
        b.setResponse(new RequiredContainer());
        b.setUri("/cgi-bin/micromsg-bin/bindemail");
        b.setType(256);
        return b.build();
    }

    /**
     * Runs up to 1000 steps of 10 ms looper time plus 10 ms real sleep, roughly 10 s, and returns
     * without failing; the assertions that follow report any missing end.
     */
    private static void idleUntil(Ended e) throws InterruptedException {
        for (int i = 0; i < 1000 && e.errType == Integer.MIN_VALUE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    @Test
    public void aSceneEndsOnTheMainThreadWithTheParsedResponse() throws Exception {
        ChatServer server = ChatServer.start();
        try {
            AccountRun.as("erin");
            Ended ended = new Ended();
            NetRequest request = bindEmailRequest("erin@example.org");
            ServiceCenter.getNetSceneQueue().doScene(new NetSceneTask(request, false, ended));
            idleUntil(ended);
            assertEquals(0, ended.errType);
            assertEquals(0, ended.errCode);
            assertTrue(ended.onMainThread);
            assertTrue(request.isFinished());
            // A non-null userInfo shows that the reply was parsed into the response container.
            assertTrue(((RequiredContainer) request.getResponse()).userInfo != null);
            assertEquals("erin@example.org", server.boundEmail("erin"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aRequestThatCannotBeSerializedEndsAtOnceWithType3() throws Exception {
        Ended ended = new Ended();
        NetRequest request = bindEmailRequest("x@example.org");
        // With the required field missing, the end arrives after one main looper idle and no
        // network use.
        request.request = new RequiredContainer(); // its required field is missing
        ServiceCenter.getNetSceneQueue().doScene(new NetSceneTask(request, false, ended));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ended.errType);
        assertEquals(-1, ended.errCode);
    }

    @Test
    public void anUnreachableServerOrAnAnswerThatDoesNotParseEndsWithType3() throws Exception {
        ServerSocket bad = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        // The property points the network layer at this socket, which takes one pending
        // connection.
        System.setProperty(MMNativeNetComm.SERVER_SETTING, "127.0.0.1:" + bad.getLocalPort());
        try {
            Ended ended = new Ended();
            ServiceCenter.getNetSceneQueue().doScene(new NetSceneTask(bindEmailRequest("p@example.org"), false, ended));
            // Accepting blocks until the scene connects. The header lines are then read up to the
            // blank line, and the body is drained by its Content-Length so that the answer goes
            // out only after the whole request has been read.
            Socket s = bad.accept();
            java.io.DataInputStream in = new java.io.DataInputStream(s.getInputStream());
            int length = 0;
            for (String line; !(line = in.readLine()).isEmpty(); ) {
                if (line.toLowerCase().startsWith("content-length:")) {
                    // "content-length:" is 15 characters, so "Content-Length: 42" leaves " 42",
                    // which trims to 42.
                    length = Integer.parseInt(line.substring(15).trim());
                }
            }
            in.readFully(new byte[length]);
            // The headers report errType 0, but ISO-8859-1 turns the body into three 0xff bytes
            // that do not parse as the response, so the scene still ends with 3 and -1.
            s.getOutputStream().write(("HTTP/1.1 200 OK\r\nX-MM-ErrType: 0\r\nX-MM-ErrCode: 0\r\n"
                    + "Content-Length: 3\r\nConnection: close\r\n\r\n\u00ff\u00ff\u00ff").getBytes("ISO-8859-1"));
            s.close();
            idleUntil(ended);
            assertEquals(3, ended.errType);
            assertEquals(-1, ended.errCode);
        } finally {
            bad.close();
        }
        // The property still names the closed port, so this connection is refused, and that also
        // ends with type 3.
        Ended refused = new Ended();
        ServiceCenter.getNetSceneQueue().doScene(new NetSceneTask(bindEmailRequest("p@example.org"), false, refused));
        idleUntil(refused);
        assertEquals(3, refused.errType);
    }

    @Test
    public void aSceneTaskTimesOutAfter60Seconds() throws Exception {
        ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        System.setProperty(MMNativeNetComm.SERVER_SETTING, "127.0.0.1:" + silent.getLocalPort());
        try {
            Ended ended = new Ended();
            ServiceCenter.getNetSceneQueue().doScene(new NetSceneTask(bindEmailRequest("t@example.org"), false, ended));
            Socket accepted = silent.accept();
            // After 59 s of looper time there is still no end; the next 2 s take the clock past 60
            // s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
            assertEquals(Integer.MIN_VALUE, ended.errType);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            idleUntil(ended);
            assertEquals(3, ended.errType);
            assertEquals(-1, ended.errCode);
            accepted.close();
        } finally {
            silent.close();
        }
    }
}
