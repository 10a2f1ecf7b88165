package com.alrorex.mm.ui;

import static org.junit.Assert.assertEquals;

import com.alrorex.mm.netbase.SceneRun;
import com.alrorex.mm.network.NetManager;
import com.alrorex.mm.protocal.message.ReportRequest;
import com.alrorex.mm.stubs.server.ChatServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat server keeps a report of a user (the report screens' scene), and refuses one without a user. */
@RunWith(RobolectricTestRunner.class)
public class ExposeServerTest {
    private ChatServer server;

    @Before
    public void setUp() throws Exception {
        server = ChatServer.start();
        NetManager.getDispatcher().getSessionInfo().storeCredentials("dora", "pw", "app");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theServerKeepsTheReport() throws Exception {
        SceneRun end = SceneRun.run(new NetSceneExpose("spammer", 33, 1 | 32, "proof"));
        assertEquals(0, end.errType);
        List<ReportRequest> reports = server.reportsBy("dora");
        assertEquals(1, reports.size());
        assertEquals("spammer", reports.get(0).userName);
        assertEquals(1 | 32, reports.get(0).type);
        assertEquals("proof", reports.get(0).content);
    }

    @Test
    public void aReportWithoutAUserIsRefused() throws Exception {
        SceneRun end = SceneRun.run(new NetSceneExpose("", 33, 1, ""));
        assertEquals(4, end.errType);
        assertEquals(ChatServer.REFUSED_BAD_ARGS, end.errCode);
        assertEquals(0, server.reportsBy("dora").size());
    }
}
