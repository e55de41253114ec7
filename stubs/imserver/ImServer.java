/*
 * Stand-in for the IM SDK's backend server, which can't be had here. It listens on loopback and speaks
 * the SDK's frames (int length, long sequence, short type, Envelope bytes), keeps its users, sessions
 * and their reports in memory, and answers each command with the same command and request id, a
 * result code and the reply body that the client reads. It can push events and can stay silent.
 */
package imserver;

import cn.zensaro.biz.message.ChatMessage;
import cn.zensaro.biz.message.Envelope;
import cn.zensaro.biz.message.EnvelopeHeader;
import cn.zensaro.biz.message.LoginRequest;
import cn.zensaro.biz.message.State;
import cn.zensaro.biz.message.SyncHeartbeatRequest;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class ImServer implements AutoCloseable {
    /** Result codes of the stand-in. */
    public static final int OK = 0;
    public static final int NO_SUCH_USER = 801003;
    public static final int WRONG_PASSWORD = 801004;
    public static final int NOT_LOGGED_IN = 800013;
    public static final int UNSUPPORTED = 899001;

    private final ServerSocket serverSocket;
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<Long, Session> sessions = new ConcurrentHashMap<>();
    private final AtomicLong nextUid = new AtomicLong(10000);
    private final AtomicLong sequence = new AtomicLong();
    private final Map<Long, String> tokens = new ConcurrentHashMap<>();
    private volatile boolean silent;
    public final GroupService groups = new GroupService(users);
    private final ImMessaging messaging = new ImMessaging(users, groups.groups);
    public final GroupAdminService groupAdmin = new GroupAdminService(groups);
    public final ContactService contacts = new ContactService(groups);
    public final ChatRoomService chatRooms = new ChatRoomService(messaging, contacts);
    private final ImHttpApi http;

    public ImMessaging messaging() {
        return messaging;
    }

    /** What the stand-in answers to a command: a result code, a message and the reply body. */
    static final class Answer {
        final int code;
        final String message;
        final MessageLite body;

        Answer(int code, String message, MessageLite body) {
            this.code = code;
            this.message = message;
            this.body = body;
        }
    }

    /** A registered user, with what its client last reported. */
    public static final class User {
        public final long uid;
        public final String name;
        final String passwordDigest;
        public volatile String sdkVersion;
        public volatile SyncHeartbeatRequest lastSync;
        public volatile int syncCount;

        User(long uid, String name, String passwordDigest) {
            this.uid = uid;
            this.name = name;
            this.passwordDigest = passwordDigest;
        }
    }

    private static final class Session {
        final DataOutputStream out;
        volatile User user;

        Session(DataOutputStream out) {
            this.out = out;
        }
    }

    /**
     * Starts listening on the port (0 picks a free one) of this machine's loopback, and the HTTP API on
     * the port two above it (9002 beside 9000, as the SDK expects by default) or on a free one.
     */
    public ImServer(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        http = new ImHttpApi(this, users, tokens, port == 0 ? 0 : port + 2);
        Thread acceptor = new Thread(this::accept, "im-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** The HTTP API's base URL. */
    public String apiUrl() {
        return http.url();
    }

    /** Registers a user; clients log in with the MD5 digest of the password. */
    public User addUser(String name, String password) {
        User user = new User(nextUid.getAndIncrement(), name, md5(password));
        users.put(name, user);
        return user;
    }

    public User user(String name) {
        return users.get(name);
    }

    public boolean isOnline(long uid) {
        for (Session session : sessions.values()) {
            User user = session.user;
            if (user != null && user.uid == uid) {
                return true;
            }
        }
        return false;
    }

    /** Ends the user's sessions on the server's side; their next request is refused. */
    public void kick(long uid) {
        for (Session session : sessions.values()) {
            User user = session.user;
            if (user != null && user.uid == uid) {
                session.user = null;
            }
        }
    }

    /** While silent the server reads requests and answers none. */
    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    /** Pushes an event (command 13, a State body) to the user's connections. */
    public void push(long uid, State event) throws IOException {
        for (Session session : sessions.values()) {
            User user = session.user;
            if (user != null && user.uid == uid) {
                send(session, 13, 0, OK, "", user, event);
            }
        }
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread reader = new Thread(() -> serve(socket), "im-server-connection");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        long id = System.identityHashCode(socket);
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            Session session = new Session(new DataOutputStream(s.getOutputStream()));
            sessions.put(id, session);
            while (true) {
                byte[] frame = new byte[in.readInt()];
                in.readFully(frame);
                ByteBuffer buffer = ByteBuffer.wrap(frame);
                buffer.getLong();
                buffer.getShort();
                byte[] body = new byte[buffer.remaining()];
                buffer.get(body);
                handle(session, Envelope.parseFrom(body));
            }
        } catch (IOException e) {
            // the client closed the connection
        } finally {
            sessions.remove(id);
        }
    }

    private void handle(Session session, Envelope request) throws IOException {
        EnvelopeHeader header = request.getHeader();
        int command = header.getCommand();
        long rid = header.getRid();
        ChatMessage payload = request.getPayload();
        User user = session.user;
        if (command == 1) {
            login(session, rid, payload.getLogin());
            return;
        }
        if (user == null) {
            reply(session, command, rid, NOT_LOGGED_IN, "not logged in", null, null);
            return;
        }
        switch (command) {
            case 2:
                session.user = null;
                reply(session, command, rid, OK, "", user, null);
                break;
            case 23:
                user.sdkVersion = payload.getSdkVersionReport().getSdkVersion().toStringUtf8();
                reply(session, command, rid, OK, "", user, null);
                break;
            case 39:
                user.lastSync = payload.getSyncHeartbeat();
                user.syncCount++;
                reply(session, command, rid, OK, "", user, null);
                break;
            case 3: case 4: case 46: case 47: case 55: case 66: case 69: {
                Answer answer = messaging.handle(command, user, payload);
                reply(session, command, rid, answer.code, answer.message, user, answer.body);
                break;
            }
            case 8: case 10: case 19: case 31: case 33: case 35: case 36: case 41: case 42: case 43: case 56: case 67:
            case 81: case 84: case 86: case 87: case 88: case 90: case 91: case 131: {
                Answer answer = groups.answer(user.uid, command, payload);
                reply(session, command, rid, answer.code, answer.message, user, answer.body);
                break;
            }
            case 5: case 6: case 9: case 11: case 12: case 16: case 18: case 37: case 38: case 64: case 65: case 68:
            case 85: {
                Answer answer = contacts.answer(user.uid, command, payload);
                reply(session, command, rid, answer.code, answer.message, user, answer.body);
                break;
            }
            case 61: case 135: {
                Answer answer = chatRooms.answer(user.uid, command, payload);
                reply(session, command, rid, answer.code, answer.message, user, answer.body);
                break;
            }
            case 7: case 32: case 34: case 40: case 45: case 48: case 54: case 57: case 58: case 59: case 60: case 89:
            case 133: case 136: {
                Answer answer = groupAdmin.answer(user.uid, command, payload);
                reply(session, command, rid, answer.code, answer.message, user, answer.body);
                break;
            }
            default:
                reply(session, command, rid, UNSUPPORTED, "unsupported command " + command, user, null);
                break;
        }
    }

    private void login(Session session, long rid, LoginRequest login) throws IOException {
        User user = users.get(login.getUserName().toStringUtf8());
        if (user == null) {
            reply(session, 1, rid, NO_SUCH_USER, "no such user", null, null);
        } else if (!user.passwordDigest.equals(login.getPassword().toStringUtf8())) {
            reply(session, 1, rid, WRONG_PASSWORD, "wrong password", null, null);
        } else {
            session.user = user;
            LoginRequest reply = LoginRequest.newBuilder().setUid(user.uid).setServerTime(System.currentTimeMillis()).build();
            reply(session, 1, rid, OK, "", user, reply);
        }
    }

    private void reply(Session session, int command, long rid, int code, String message, User user, MessageLite body)
            throws IOException {
        if (!silent) {
            send(session, command, rid, code, message, user, body);
        }
    }

    private void send(Session session, int command, long rid, int code, String message, User user, MessageLite body)
            throws IOException {
        EnvelopeHeader header = EnvelopeHeader.newBuilder().setCommand(command).setVersion(1).setRid(rid)
                .setCode(code).setMessage(ByteString.copyFromUtf8(message))
                .setSid(ByteString.copyFromUtf8(user == null ? "" : token(user))).build();
        ChatMessage.Builder payload = ChatMessage.newBuilder();
        if (body != null) {
            ByteString.Output out = ByteString.newOutput();
            CodedOutputStream coded = CodedOutputStream.newInstance(out);
            coded.writeMessage(command, body);
            coded.flush();
            payload.mergeFrom(out.toByteString());
        }
        byte[] envelope = Envelope.newBuilder().setHeader(header).setPayload(payload.buildPartial()).build().toByteArray();
        synchronized (session.out) {
            session.out.writeInt(8 + 2 + envelope.length);
            session.out.writeLong(sequence.incrementAndGet());
            session.out.writeShort(1);
            session.out.write(envelope);
            session.out.flush();
        }
    }

    String token(User user) {
        return tokens.computeIfAbsent(user.uid, uid -> UUID.randomUUID().toString());
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
        http.stop();
        for (Session session : sessions.values()) {
            session.out.close();
        }
    }
}
