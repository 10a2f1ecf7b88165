package com.alrorex.mm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.alrorex.mm.network.MMNativeNetComm;
import com.alrorex.mm.protocal.message.ReportRequest;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** J23: the report screen sends the chosen reasons for the reported user to the server. */
@RunWith(RobolectricTestRunner.class)
public class ExposeUITest {
    private final BlockingQueue<byte[]> reports = new ArrayBlockingQueue<byte[]>(4);
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // the test's own end of the line: it takes the report and answers "ok"
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/cgi-bin/micromsg-bin/expose", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws java.io.IOException {
                InputStream in = ex.getRequestBody();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                for (int b; (b = in.read()) >= 0; ) {
                    body.write(b);
                }
                reports.add(body.toByteArray());
                ex.getResponseHeaders().set("X-MM-ErrType", "0");
                ex.getResponseHeaders().set("X-MM-ErrCode", "0");
                ex.sendResponseHeaders(200, -1);
                ex.close();
            }
        });
        server.start();
        System.setProperty(MMNativeNetComm.SERVER_SETTING, "127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty(MMNativeNetComm.SERVER_SETTING);
    }

    @Test
    public void chosenReasonsGoToTheServer() throws Exception {
        // No screen in the tree opens ExposeUI (k_username, k_expose_scene): it starts directly.
        Intent intent = new Intent().putExtra("k_username", "spammer").putExtra("k_expose_scene", 33);
        ExposeUI ui = Robolectric.buildActivity(ExposeUI.class, intent).setup().get();
        RoboMenu menu = new RoboMenu(ui);
        ui.onCreateOptionsMenu(menu);

        // nothing chosen: nothing is sent
        ((org.robolectric.fakes.RoboMenuItem) menu.getItem(0)).click();
        assertTrue(reports.isEmpty());

        ListView list = (ListView) ((android.view.ViewGroup) ui.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(5, list.getCount());
        list.setItemChecked(0, true);
        list.setItemChecked(4, true);
        ((org.robolectric.fakes.RoboMenuItem) menu.getItem(0)).click();

        byte[] body = reports.poll(10, TimeUnit.SECONDS);
        ReportRequest report = new ReportRequest();
        report.parseFrom(body);
        assertEquals("spammer", report.userName);
        assertEquals(33, report.scene);
        assertEquals(1 | 32, report.type);

        for (int i = 0; i < 100 && !ui.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ui.isFinishing());
        assertEquals(ui.getString(com.alrorex.mm.R.string.expose_sent), ShadowToast.getTextOfLatestToast());
    }
}
