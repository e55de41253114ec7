/*
 * Part of the stand-in IM server (see ImServer): its HTTP API, on loopback. It gives a logged-in user
 * (HTTP Basic: user name and password digest) the session's token, and to requests that carry a token of
 * a logged-in session ("Bearer" token) it answers JSON computed from the server's state: users by id and
 * by user name + app key, groups by id (with members and announcements when asked) and the caller's
 * no-disturb list (the users it flagged with command 31). Refusals carry a result code; an unknown id
 * gets 404.
 */
package imserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ImHttpApi {
    /** The one app that the stand-in serves: users of another app key are unknown. */
    static final String APP_KEY = "";

    private final ImServer im;
    private final Map<String, ImServer.User> users;
    private final Map<Long, String> tokens;
    private final HttpServer server;
    private final Gson gson = new Gson();

    /** A refusal: the HTTP status, and in the body the result code and a message. */
    private static final class Refusal {
        final transient int status;
        final int code;
        final String message;

        Refusal(int status, int code, String message) {
            this.status = status;
            this.code = code;
            this.message = message;
        }
    }

    ImHttpApi(ImServer im, Map<String, ImServer.User> users, Map<Long, String> tokens, int port) throws IOException {
        this.im = im;
        this.users = users;
        this.tokens = tokens;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        Map<String, String> query = new HashMap<>();
        for (String pair : uri.getQuery() == null ? new String[0] : uri.getQuery().split("&")) {
            String[] nameAndValue = pair.split("=", 2);
            query.put(nameAndValue[0], nameAndValue.length > 1 ? nameAndValue[1] : "");
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Object answer;
        try {
            answer = answer(uri.getPath().split("/"), query, authorization == null ? "" : authorization);
        } catch (RuntimeException e) {
            answer = new Refusal(400, ImServer.UNSUPPORTED, e.toString());
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer instanceof Refusal ? ((Refusal) answer).status : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(String[] path, Map<String, String> query, String authorization) {
        String resource = path.length > 2 ? path[2] : "";
        if (resource.equals("token")) {
            return token(authorization);
        }
        ImServer.User caller = authorization.startsWith("Bearer ") ? sessionUser(authorization.substring(7)) : null;
        if (caller == null) {
            return new Refusal(401, ImServer.NOT_LOGGED_IN, "no logged-in session has this token");
        }
        if (resource.equals("users") && path.length == 4) {
            return user(caller, byId(Long.parseLong(path[3])));
        }
        if (resource.equals("users")) {
            boolean thisApp = APP_KEY.equals(query.getOrDefault("appkey", APP_KEY));
            return user(caller, thisApp ? users.get(query.get("username")) : null);
        }
        if (resource.equals("groups") && path.length == 4) {
            return group(im.groups.groups.get(Long.parseLong(path[3])), "true".equals(query.get("members")),
                    "true".equals(query.get("announcements")));
        }
        if (resource.equals("nodisturb")) {
            List<Object> list = new ArrayList<>();
            for (Long uid : flagged(caller)) {
                list.add(user(caller, byId(uid)));
            }
            return list;
        }
        return new Refusal(404, ImServer.UNSUPPORTED, "no such resource");
    }

    private Object token(String authorization) {
        String[] credentials = authorization.startsWith("Basic ")
                ? new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8)
                        .split(":", 2) : new String[] {""};
        ImServer.User user = users.get(credentials[0]);
        if (user == null || credentials.length < 2 || !user.passwordDigest.equals(credentials[1])) {
            return new Refusal(401, ImServer.WRONG_PASSWORD, "wrong user name or password");
        }
        if (!im.isOnline(user.uid)) {
            return new Refusal(401, ImServer.NOT_LOGGED_IN, "not logged in");
        }
        return Collections.singletonMap("token", im.token(user));
    }

    private ImServer.User sessionUser(String token) {
        for (Map.Entry<Long, String> entry : tokens.entrySet()) {
            if (entry.getValue().equals(token) && im.isOnline(entry.getKey())) {
                return byId(entry.getKey());
            }
        }
        return null;
    }

    private ImServer.User byId(long uid) {
        for (ImServer.User user : users.values()) {
            if (user.uid == uid) {
                return user;
            }
        }
        return null;
    }

    private Set<Long> flagged(ImServer.User caller) {
        return im.groups.blocked.getOrDefault(caller.uid, Collections.<Long>emptySet());
    }

    private Object user(ImServer.User caller, ImServer.User user) {
        if (user == null) {
            return new Refusal(404, ImServer.NO_SUCH_USER, "no such user");
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("userID", user.uid);
        json.put("userName", user.name);
        json.put("appKey", APP_KEY);
        json.put("noDisturb", flagged(caller).contains(user.uid) ? 1 : 0);
        return json;
    }

    private Object group(GroupService.Group group, boolean withMembers, boolean withAnnouncements) {
        if (group == null) {
            return new Refusal(404, GroupService.NO_SUCH_GROUP, "no such group");
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("groupID", group.id);
        json.put("groupName", group.name);
        json.put("groupDescription", group.description);
        json.put("groupType", group.type);
        json.put("joinMode", group.joinMode);
        json.put("groupSeq", group.seq.get());
        if (withMembers) {
            List<Object> members = new ArrayList<>();
            synchronized (group.members) {
                for (Map.Entry<Long, Integer> member : group.members.entrySet()) {
                    members.add(Map.of("uid", member.getKey(), "role", member.getValue()));
                }
            }
            json.put("members", members);
        }
        if (withAnnouncements) {
            List<Object> announcements = new ArrayList<>();
            for (GroupService.Announcement announcement : group.announcements.values()) {
                announcements.add(Map.of("announceID", announcement.id, "groupID", group.id, "text", announcement.text,
                        "publisherId", announcement.publisher, "ctime", announcement.ctime,
                        "topTime", announcement.topTime, "isTop", announcement.topTime != 0));
            }
            json.put("announcements", announcements);
        }
        return json;
    }
}
