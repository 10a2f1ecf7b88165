package com.alrorex.mm.cdnimg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alrorex.mm.event.SendImageMsgEvent;
import com.alrorex.mm.image.ImgInfo;
import com.alrorex.mm.message.MessageHandlerRegistry;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelcdntran.CdnTransportManager;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.stubs.cdn.CdnServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J16: image messages over the CDN: a received one gets its thumbnail, a sent one is uploaded. */
@RunWith(RobolectricTestRunner.class)
public class CdnImgPluginTest {
    private CdnServer server;
    private CdnImgPlugin plugin;

    @Before
    public void setUp() throws Exception {
        AppInfo.getContext().getSharedPreferences("com.alrorex.mm_account", Context.MODE_PRIVATE)
                .edit().putInt("default_uin", 7001).commit();
        ServiceCenter.prepareAccount();
        server = new CdnServer(0, new File(AppInfo.getContext().getCacheDir(), "cdnserver"));
        new File(CdnTransportManager.getDnsInfoDir()).mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(CdnTransportManager.getDnsInfoDir(), "server"))) {
            out.write(server.getUrl().getBytes("UTF-8"));
        }
        // the sub-cores the account's start set going, entered again (the CDN engine reads the
        // setting, the plugin listens on this test's event bus)
        CdnTransportManager.getInstance().onEnter();
        CdnTransportManager.getInstance().setVisible(true);
        plugin = (CdnImgPlugin) ServiceCenter.getServiceRegistry().get(CdnImgPlugin.class.getName());
        plugin.onEnter();
        plugin.setVisible(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    private String upload(byte[] data) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(server.getUrl() + "/cdn").openConnection();
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(data);
        }
        try (InputStream in = conn.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    private static ChatMessage imageMessage(long msgId, String thumbId) {
        ChatMessage msg = new ChatMessage();
        msg.setMsgId(msgId);
        msg.setType(3);
        msg.setTalker("friend");
        msg.setCreateTime(System.currentTimeMillis());
        msg.setContent("<msg><img cdnthumburl=\"" + thumbId + "\" /></msg>");
        return msg;
    }

    private static void waitForStatus(ChatMessage msg, int status) throws Exception {
        for (int i = 0; i < 1000 && msg.getStatus() != status; i++) {
            Thread.sleep(10);
        }
        assertEquals(status, msg.getStatus());
    }

    @Test
    public void receivedImagesGetTheirThumbnailsInTurn() throws Exception {
        String thumbId = upload(png(6, 4));
        ChatMessage missing = imageMessage(501, "0123456789abcdef0123456789abcdef");
        ChatMessage image = imageMessage(502, thumbId);
        MessageHandlerRegistry.get(3).onNewMessage(missing);
        MessageHandlerRegistry.get(3).onNewMessage(image);

        waitForStatus(missing, 5);
        waitForStatus(image, 6);
        assertTrue(new File(image.getImgPath()).isFile());
        assertFalse(new File(image.getImgPath() + ".tmp").exists());
        assertEquals(image.getImgPath(), CdnImgPlugin.getCdnTask().getByMsgId(502).thumbImgPath);
        assertEquals(6, CdnImgPlugin.getCdnTask().getThumbnail(image.getImgPath(), 1.0f, false).getWidth());
    }

    @Test
    public void aSentImageIsUploaded() throws Exception {
        byte[] data = png(5, 5);
        File file = new File(CdnImgPlugin.getCdnTask().getImageDir(), "sent.png");
        Files.write(file.toPath(), data);
        ChatMessage msg = new ChatMessage();
        msg.setMsgId(601);
        msg.setType(3);
        msg.setIsSend(1);
        msg.setTalker("friend");
        msg.setCreateTime(System.currentTimeMillis());
        msg.setImgPath(file.getPath());

        SendImageMsgEvent event = new SendImageMsgEvent();
        event.reqData.msgStorage = msg;
        EventCenter.getInstance().publish(event);

        waitForStatus(msg, 2);
        ImgInfo info = CdnImgPlugin.getCdnTask().getByMsgId(601);
        assertTrue(info.isDownloaded());
        assertEquals(data.length, info.totalLen);
        HttpURLConnection conn = (HttpURLConnection) new URL(server.getUrl() + "/cdn/" + com.alrorex.mm.algorithm.FileDigest.getMessageDigest(data)).openConnection();
        try (InputStream in = conn.getInputStream()) {
            assertArrayEquals(data, in.readAllBytes());
        }
    }
}
