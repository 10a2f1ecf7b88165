/*
 * Runs image messages through the CDN plugin against a stub chat server and a stub CDN server on a
 * local port. Setup opens the account and then points its CDN engine and plugin at the stub server
 * through the DNS info file. Received image messages are driven through the type-3 message
 * handler, with their status polled until it reaches 5 (thumbnail missing or failed) or 6 (done).
 * Sent images go through the chat screen's crop result and are polled in message storage until
 * status 2, after which the receiving account syncs and downloads the same bytes. Stopping the CDN
 * server first makes the upload fail, leaving status 5 and a notification.
 */
package com.alrorex.mm.cdnimg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;

import com.alrorex.mm.message.MessageHandlerRegistry;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelcdntran.CdnTransportManager;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.stubs.cdn.CdnServer;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.ui.chatting.ChattingFragment;
import com.alrorex.mm.ui.LauncherUI;
import com.alrorex.mm.modelfriend.AccountRun;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J16: image messages over the CDN: a received one gets its thumbnail; one sent in a chat is uploaded and sent, and its receiver gets its bytes; a failed upload leaves it failed. */
@RunWith(RobolectricTestRunner.class)
public class CdnImgPluginTest {
    /**
     * A stub CDN server that stores posted bytes and serves them back by id.
     */
    private CdnServer server;
    private ChatServer chatServer;
    private CdnImgPlugin plugin;

    @Before
    public void setUp() throws Exception {
        // The chat server must be up before the account opens, since opening it talks to the
        // server.
        chatServer = ChatServer.start();
        AccountRun.as("me");
        // Port 0 picks a free port; the server keeps its files under the app's cache directory.
        server = new CdnServer(0, new File(AppInfo.getContext().getCacheDir(), "cdnserver"));
        enterCdn();
    }

    /** Points the open account's CDN setting at this test's CDN server. */
    private void enterCdn() throws Exception {
        // The CDN engine looks up its server address in a file named server in this directory, so
        // it gets the stub's URL.
        new File(CdnTransportManager.getDnsInfoDir()).mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(CdnTransportManager.getDnsInfoDir(), "server"))) {
            out.write(server.getUrl().getBytes("UTF-8"));
        }
        // the sub-cores the account's start set going, entered again (the CDN engine reads the
        // setting, the plugin listens on this test's event bus)
        CdnTransportManager.getInstance().onEnter();
        CdnTransportManager.getInstance().setVisible(true);
        // The plugin is the instance the account start registered, fetched by its class name.
        plugin = (CdnImgPlugin) ServiceCenter.getServiceRegistry().get(CdnImgPlugin.class.getName());
        plugin.onEnter();
        plugin.setVisible(true);
    }

    @After
    public void tearDown() {
        server.stop();
        chatServer.stop();
    }

    private static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /**
     * Posts raw bytes to /cdn; the response body is the id under which the server stored them.
     */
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

    /**
     * Type 3 marks an image message; its content names the thumbnail's CDN id in a cdnthumburl
     * attribute.
     */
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
        // Polls every 10 ms for at most about 10 s, then asserts so a timeout reports the last
        // status seen.
        for (int i = 0; i < 1000 && msg.getStatus() != status; i++) {
            Thread.sleep(10);
        }
        assertEquals(status, msg.getStatus());
    }

    @Test
    public void receivedImagesGetTheirThumbnailsInTurn() throws Exception {
        String thumbId = upload(png(6, 4));
        // An id the CDN server never stored, so this thumbnail download cannot succeed.
        ChatMessage missing = imageMessage(501, "0123456789abcdef0123456789abcdef");
        ChatMessage image = imageMessage(502, thumbId);
        // The missing one is queued first; both must still reach a final state, in turn.
        MessageHandlerRegistry.get(3).onNewMessage(missing);
        MessageHandlerRegistry.get(3).onNewMessage(image);

        // 5 is the failed state for the unknown id; 6 is the finished state for the stored one.
        waitForStatus(missing, 5);
        waitForStatus(image, 6);
        assertTrue(new File(image.getImgPath()).isFile());
        // A finished download leaves no .tmp file behind, so the part file must be gone.
        assertFalse(new File(image.getImgPath() + ".tmp").exists());
        assertEquals(image.getImgPath(), CdnImgPlugin.getCdnTask().getByMsgId(502).thumbImgPath);
        // At scale 1.0 the thumbnail keeps the uploaded image's 6-pixel width.
        assertEquals(6, CdnImgPlugin.getCdnTask().getThumbnail(image.getImgPath(), 1.0f, false).getWidth());
    }

    /** Runs the main looper until the talker's latest message has the status, for at most 10 s. */
    private static ChatMessage waitForStored(String talker, int status) throws Exception {
        for (int i = 0; i < 1000; i++) {
            List<ChatMessage> stored = ServiceCenter.getAccountStorage().getMessageStorage().getByTalker(talker);
            // Only the newest message for the talker counts, so older messages with other statuses
            // are ignored.
            if (!stored.isEmpty() && stored.get(stored.size() - 1).getStatus() == status) {
                return stored.get(stored.size() - 1);
            }
            // Sending work is posted to the main looper, which must run between polls for the
            // status to change.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        throw new AssertionError("no message to " + talker + " with status " + status);
    }

    /**
     * The image as a user sends it in a chat opened from the main screen: picked and cropped into
     * the image folder, it comes back to the chat (request 4, the crop screen's answer); returns the stored message
     * once it has the status.
     */
    private static ChatMessage sendInChat(String talker, File image, int status) throws Exception {
        ChatMessage hello = new ChatMessage();
        hello.setType(1);
        hello.setTalker(talker);
        hello.setContent("hello");
        hello.setCreateTime(System.currentTimeMillis());
        // A text message is stored first, so the talker already has stored messages when the chat
        // opens; the newest one is the image once it is sent.
        ServiceCenter.getAccountStorage().getMessageStorage().insert(hello);
        LauncherUI launcher = AppStart.openChat(talker);
        ChattingFragment chat = (ChattingFragment) launcher.getSupportFragmentManager().findFragmentById(R.id.launcher_chatting);
        // Feeds the chat the crop screen's result directly: request code 4, RESULT_OK, and the
        // cropped file's path.
        chat.onActivityResult(4, Activity.RESULT_OK, new Intent().putExtra("CropImage_OutputPath", image.getPath()));
        return waitForStored(talker, status);
    }

    @Test
    public void anImageSentInAChatIsStoredUploadedSentAndReceived() throws Exception {
        byte[] data = png(5, 5);
        File file = new File(CdnImgPlugin.getCdnTask().getImageDir(), "sent.png");
        // The file sits in the plugin's image folder, as a cropped image would.
        Files.write(file.toPath(), data);

        // Status 2 is what the sent image reaches once uploaded and handed to the chat server.
        ChatMessage msg = sendInChat("friend", file, 2);
        // The CDN id is the digest of the image bytes, so the test recomputes it to check the
        // message content.
        String fileId = com.alrorex.mm.algorithm.FileDigest.getMessageDigest(data);
        assertEquals(3, msg.getType());
        assertEquals(file.getPath(), msg.getImgPath());
        assertTrue(msg.getContent().contains("cdnthumburl=\"" + fileId + "\""));
        assertEquals(data.length, CdnImgPlugin.getCdnTask().getByMsgId(msg.getMsgId()).totalLen);
        // Downloading by that id must return exactly the uploaded bytes.
        HttpURLConnection conn = (HttpURLConnection) new URL(server.getUrl() + "/cdn/" + fileId).openConnection();
        try (InputStream in = conn.getInputStream()) {
            assertArrayEquals(data, in.readAllBytes());
        }
        // The chat server now holds one undelivered message for friend.
        assertEquals(1, chatServer.waitingCount("friend"));

        // the receiver syncs and gets the bytes from the CDN
        AccountRun.as("friend");
        enterCdn();
        AccountRun.waitForMessages("me", 1);
        // The receiver's copy reaches status 6 once its bytes are downloaded, and must match the
        // sent file byte for byte.
        ChatMessage received = waitForStored("me", 6);
        assertEquals(3, received.getType());
        assertArrayEquals(data, Files.readAllBytes(new File(received.getImgPath()).toPath()));
    }

    @Test
    public void anImageWhoseUploadFailsIsMarkedFailed() throws Exception {
        File file = new File(CdnImgPlugin.getCdnTask().getImageDir(), "unsent.png");
        Files.write(file.toPath(), png(3, 3));
        // With the CDN server down, the upload has nowhere to go.
        server.stop();
        sendInChat("friend_fail", file, 5);
        // A failed upload is never handed to the chat server, so nothing waits for friend_fail.
        assertEquals(0, chatServer.waitingCount("friend_fail"));
        final NotificationManager nm = (NotificationManager) AppInfo.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // the failure is told of after it is stored
        com.alrorex.mm.modelfriend.AccountRun.waitFor(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        // The failure notice names the talker whose image failed.
        assertTrue(shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentText().toString().contains("friend_fail"));
    }
}
