package com.alrorex.mm.stubs.server;

import com.alrorex.mm.algorithm.FileDigest;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * REPLACEMENT for the plugin part of the chat server (part of ChatServer, same loopback server):
 * the plugin files it holds. /plugin/desc answers (as a scene, with X-MM-ErrType/ErrCode) one line
 * "name md5 url" per plugin; /plugin/NAME.aar is the plugin file, 404 when there is none;
 * /plugin/packages answers one line "id type version size name" per downloadable package it offers;
 * /plugin/package/ID answers (as a scene) the package's file, 404 when there is none.
 */
public final class PluginServer implements HttpHandler {
    static final String PREFIX = "/plugin/";

    private final Map<String, byte[]> plugins = new LinkedHashMap<String, byte[]>();
    private final StringBuilder packages = new StringBuilder();
    private final Map<String, byte[]> packageFiles = new LinkedHashMap<String, byte[]>();

    /** A plugin file the server offers. */
    public synchronized void addPlugin(String name, byte[] file) {
        plugins.put(name, file);
    }

    /** A downloadable package (a font, a smiley pack...) the server offers, of a type the settings list by, with its file. */
    public synchronized void addPackage(int id, int type, int version, String name, byte[] file) {
        packages.append(id).append(' ').append(type).append(' ').append(version).append(' ').append(file.length).append(' ').append(name).append('\n');
        packageFiles.put(String.valueOf(id), file);
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body;
        if (path.equals(PREFIX + "desc")) {
            StringBuilder lines = new StringBuilder();
            String base = "http://127.0.0.1:" + ex.getLocalAddress().getPort() + PREFIX;
            for (Map.Entry<String, byte[]> e : plugins.entrySet()) {
                lines.append(e.getKey()).append(' ').append(FileDigest.getMessageDigest(e.getValue())).append(' ').append(base).append(e.getKey()).append(".aar\n");
            }
            body = lines.toString().getBytes("UTF-8");
            ex.getResponseHeaders().set("X-MM-ErrType", "0");
            ex.getResponseHeaders().set("X-MM-ErrCode", "0");
        } else if (path.startsWith(PREFIX + "package")) {
            body = path.equals(PREFIX + "packages") ? packages.toString().getBytes("UTF-8") : packageFiles.get(path.substring((PREFIX + "package/").length()));
            ex.getResponseHeaders().set("X-MM-ErrType", "0");
            ex.getResponseHeaders().set("X-MM-ErrCode", "0");
        } else {
            body = path.endsWith(".aar") ? plugins.get(path.substring(PREFIX.length(), path.length() - 4)) : null;
        }
        ex.getRequestBody().close();
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }
}
