/*
 * Checks that an avatar not yet in memory is fetched over HTTP, that registered avatar listeners
 * hear when that user's fetch ends, and that the bitmap then stays in the in-memory cache. A
 * loopback server serves a 7-pixel-wide PNG on /avatar, and a listener releases a latch only for
 * ilt_alice. The first AvatarCache lookup returns null while the fetch runs. Once the latch opens,
 * the cache holds the 7-wide image, and ImageLoader hands back a 4-wide bitmap, returning the same
 * instance on a second call.
 */
package com.alrorex.mm.avatar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.alrorex.mm.avatar.AvatarCache;
import com.alrorex.mm.avatar.AvatarListener;
import com.alrorex.mm.avatar.ServiceRegistry;
import com.alrorex.mm.modelfriend.AccountRun;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J14: avatar bitmaps are kept in the in-memory avatar cache; a missing avatar is fetched first. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    @Before
    public void openAccount() throws Exception {
        AccountRun.start("ilt_me");
    }

    /**
     * Encodes a black RGB image, width pixels wide and 8 high, as PNG bytes, so the fetched
     * bitmap's width identifies it.
     */
    private static byte[] png(int width) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, 8, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }


    @Test
    public void aMissingAvatarIsFetchedAndTheListenersAreTold() throws Exception {
        final byte[] body = png(7);
        // Port 0 lets the system pick a free port; the real port is read back into the URL below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/avatar", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            final CountDownLatch fetched = new CountDownLatch(1);
            ServiceRegistry.get().register(new AvatarListener() {
                @Override
                public void onSceneEnd(String username) {
                    // Other users' fetches can end during the test, so only this user's end opens
                    // the latch.
                    if ("ilt_alice".equals(username)) {
                        fetched.countDown();
                    }
                }
            });
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/avatar";
            // The avatar is not cached yet, so this call gives null and starts the fetch instead.
            assertNull(AvatarCache.loadBitmap("ilt_alice", url, 0));
            // Waits at most 5 seconds for the listener; a false here means the fetch never
            // reported its end.
            assertTrue(fetched.await(5, TimeUnit.SECONDS));
            assertEquals(7, AvatarCache.getCachedBitmap("ilt_alice").getWidth());
            // Asks for the avatar at 4 pixels wide, scaled from the 7-wide original.
            Bitmap avatar = ImageLoader.loadBitmap("ilt_alice", true, 4);
            assertEquals(4, avatar.getWidth());
            // A second identical request must give back the very same object, not a new copy.
            assertSame(avatar, ImageLoader.loadBitmap("ilt_alice", true, 4));
        } finally {
            server.stop(0);
        }
    }
}
