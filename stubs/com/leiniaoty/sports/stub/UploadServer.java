// Stands in for the upload and file server that ApiClient posts to, which can't be had here: a small HTTP
// server on this machine's loopback. A POST stores its body under a new key and answers
// {"key", "size", "path"} as JSON; a GET of that path gives the stored bytes back with their content type.
// Its host is the setting sports.upload.host (default 127.0.0.1).
package com.leiniaoty.sports.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class UploadServer {
    private static final String FILES = "/files/";

    private final HttpServer server;
    private final Map<String, byte[]> bodies = new ConcurrentHashMap<>();
    private final Map<String, String> types = new ConcurrentHashMap<>();
    private final AtomicLong nextKey = new AtomicLong(1);

    private UploadServer(HttpServer server) {
        this.server = server;
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the set host; port 0 takes a free one. */
    public static UploadServer start(int port) throws IOException {
        String host = System.getProperty("sports.upload.host", "127.0.0.1");
        return new UploadServer(HttpServer.create(new InetSocketAddress(host, port), 0));
    }

    public String url(String path) {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if ("POST".equals(exchange.getRequestMethod())) {
                byte[] body = exchange.getRequestBody().readAllBytes();
                String key = String.valueOf(nextKey.getAndIncrement());
                bodies.put(key, body);
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                types.put(key, type == null ? "application/octet-stream" : type);
                JSONObject answer = new JSONObject().put("key", key).put("size", body.length).put("path", FILES + key);
                send(exchange, 200, "application/json", answer.toString().getBytes("UTF-8"));
            } else if (path.startsWith(FILES) && bodies.containsKey(path.substring(FILES.length()))) {
                String key = path.substring(FILES.length());
                send(exchange, 200, types.get(key), bodies.get(key));
            } else {
                send(exchange, 404, "application/json", new JSONObject().put("error", "no file at " + path).toString().getBytes("UTF-8"));
            }
        } catch (JSONException e) {
            send(exchange, 500, "text/plain", String.valueOf(e.getMessage()).getBytes("UTF-8"));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
