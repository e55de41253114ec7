// Stands in for the app's HTTP API server, which can't be had here: the calls that NewsHttpApi and
// UserHttpApi make, answered on this machine's loopback. It keeps each user's collected topics and the
// frozen users, and answers {code, message, data} as JSON; the user is the request's "token" header.
package com.leiniaoty.sports.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Serves three routes on a loopback HttpServer; each handler builds a code/message/data map that
 * reply sends as JSON with HTTP status 200, whatever the code. Collect and cancel share a per-user
 * topic set keyed by the token header. A missing token gives 401 and a missing newsId gives 400,
 * as does adding an id already present or removing one that is absent. Handlers synchronize on the
 * server.
 */
public final class AppApiServer {
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, Set<String>> collectedTopics = new HashMap<>();
    private final Set<String> frozenUsers = new HashSet<>();

    private AppApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/news/topic/collect", exchange -> reply(exchange, collect(exchange, true)));
        server.createContext("/news/topic/cancelCollect", exchange -> reply(exchange, collect(exchange, false)));
        server.createContext("/user/frozen", exchange -> reply(exchange, frozen(exchange)));
        server.start();
    }

    /** Starts the server on the given loopback port (0: a free one). */
    public static AppApiServer start(int port) throws IOException {
        return new AppApiServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public synchronized void freeze(String user) {
        frozenUsers.add(user);
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized Map<String, Object> collect(HttpExchange exchange, boolean collect) throws IOException {
        String user = exchange.getRequestHeaders().getFirst("token");
        if (user == null) {
            return answer(401, "not logged in", null);
        }
        String newsId = form(exchange).get("newsId");
        if (newsId == null || newsId.isEmpty()) {
            return answer(400, "newsId is missing", null);
        }
        Set<String> topics = collectedTopics.computeIfAbsent(user, key -> new HashSet<>());
        if (collect ? !topics.add(newsId) : !topics.remove(newsId)) {
            return answer(400, collect ? "already collected" : "not collected", null);
        }
        return answer(200, "success", newsId);
    }

    private synchronized Map<String, Object> frozen(HttpExchange exchange) {
        String user = exchange.getRequestHeaders().getFirst("token");
        if (user == null) {
            return answer(401, "not logged in", null);
        }
        return answer(200, "success", frozenUsers.contains(user));
    }

    private static Map<String, Object> answer(int code, String message, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("message", message);
        answer.put("data", data);
        return answer;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private void reply(HttpExchange exchange, Map<String, Object> answer) throws IOException {
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
