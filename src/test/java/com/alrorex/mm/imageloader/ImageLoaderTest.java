/*
 * Checks the image loader against a loopback HTTP server whose /img serves a 4x3 red PNG and whose
 * /missing answers 404. A first load fetches over the network and sets the bitmap on the view. A
 * second load through the same holder returns the same bitmap from memory. A new holder with empty
 * memory reads the copy on disk. A request counter shows that only one network fetch ever happens.
 * The disk cache's fetch gives a body only for status 200.
 */
package com.alrorex.mm.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.alrorex.mm.cache.api.BitmapCallback;
import com.alrorex.mm.cache.impl.DefaultDiskCache;
import com.alrorex.mm.image.loader.task.LoadTask;
import com.alrorex.mm.imageloader.pool.ImageLoaderConfigBuilder;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/** J15: an image is fetched over HTTP from loopback, cached on disk and in memory. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    private HttpServer server;
    /**
     * Counts requests to /img; a count that stays at 1 proves later loads never hit the network.
     */
    private final AtomicInteger hits = new AtomicInteger();
    private String base;

    @Before
    public void serve() throws Exception {
        // Native graphics mode lets this 4x3 all-red bitmap encode to real PNG bytes, so pixels
        // can be checked after decoding.
        Bitmap red = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        final byte[] body = png.toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/img", exchange -> {
            hits.incrementAndGet();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/missing", exchange -> {
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Registers the URL for the view's reference, runs a load task, and polls up to 500 times, 10
     * ms apart (about 5 s), draining the main looper so the callback can run there; it returns the
     * delivered bitmap.
     */
    private Bitmap load(WeakImageHolder holder, ImageView view, String url) throws Exception {
        final Bitmap[] result = new Bitmap[1];
        final boolean[] done = new boolean[1];
        WeakImageViewRef ref = new WeakImageViewRef(view);
        holder.putUrl(ref, url);
        holder.executeTask(new LoadTask(holder, ref, url, new BitmapCallback() {
            @Override
            public void onBitmapReady(String key, Bitmap bitmap, Object... extras) {
                result[0] = bitmap;
                done[0] = true;
            }
        }), false);
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done[0]);
        return result[0];
    }

    @Test
    public void loadsFromNetworkThenFromMemory() throws Exception {
        // Each holder is built from a default configuration and has its own memory cache.
        WeakImageHolder holder = new WeakImageHolder(new ImageLoaderConfigBuilder(AppInfo.getContext()).build());
        ImageView view = new ImageView(AppInfo.getContext());
        Bitmap first = load(holder, view, base + "/img");
        assertNotNull(first);
        assertEquals(4, first.getWidth());
        assertEquals(Color.RED, first.getPixel(1, 1));
        // The loader also sets the bitmap on the view it was given.
        assertSame(first, ((BitmapDrawable) view.getDrawable()).getBitmap());
        assertEquals(1, hits.get());

        Bitmap second = load(holder, new ImageView(AppInfo.getContext()), base + "/img");
        // Same holder, same URL: the memory cache returns the identical instance, with no second
        // request.
        assertSame(first, second);
        assertEquals(1, hits.get());

        // a new loader (empty memory) reads the disk copy
        WeakImageHolder fresh = new WeakImageHolder(new ImageLoaderConfigBuilder(AppInfo.getContext()).build());
        // Pixel (0, 0) still reads red, and the count stays 1, so the bitmap came from disk.
        assertEquals(Color.RED, load(fresh, new ImageView(AppInfo.getContext()), base + "/img").getPixel(0, 0));
        assertEquals(1, hits.get());
    }

    @Test
    public void onlyStatus200GivesABody() {
        // Both a 404 and an empty URL give null; only the 200 response yields bytes.
        assertNull(new DefaultDiskCache().fetch(base + "/missing"));
        assertNull(new DefaultDiskCache().fetch(""));
        assertNotNull(new DefaultDiskCache().fetch(base + "/img"));
    }
}
