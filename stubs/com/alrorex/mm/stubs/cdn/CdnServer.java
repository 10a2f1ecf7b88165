package com.alrorex.mm.stubs.cdn;

import com.alrorex.mm.algorithm.FileDigest;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * STAND-IN for the CDN server (which can't be had): a small HTTP file store on loopback.
 * POST /cdn stores the body under its MD5 and answers that id; GET /cdn/&lt;id&gt; answers the
 * stored bytes, or 404.
 */
public final class CdnServer implements HttpHandler {
    private final HttpServer server;
    private final File dir;

    public CdnServer(int port, File dir) throws IOException {
        this.dir = dir;
        dir.mkdirs();
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.server.createContext("/cdn", this);
        this.server.start();
    }

    /** http://127.0.0.1:port */
    public String getUrl() {
        return "http://127.0.0.1:" + this.server.getAddress().getPort();
    }

    public void stop() {
        this.server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("POST".equals(exchange.getRequestMethod()) && path.equals("/cdn")) {
                byte[] data = CdnNativeEngine.readAll(exchange.getRequestBody());
                String id = FileDigest.getMessageDigest(data);
                try (OutputStream out = new FileOutputStream(new File(this.dir, id))) {
                    out.write(data);
                }
                reply(exchange, 200, id.getBytes(StandardCharsets.UTF_8));
                return;
            }
            String id = path.startsWith("/cdn/") ? path.substring(5) : "";
            File file = new File(this.dir, id);
            if ("GET".equals(exchange.getRequestMethod()) && id.matches("[0-9a-f]{32}") && file.isFile()) {
                reply(exchange, 200, CdnNativeEngine.readAll(new FileInputStream(file)));
            } else {
                reply(exchange, 404, new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    private static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
