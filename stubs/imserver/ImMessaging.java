/*
 * The stand-in IM server's messaging commands (part of the stand-in for the IM backend, see ImServer):
 * it assigns message ids, keeps the messages that single chats, groups and chat rooms get, keeps who
 * is in which chat room, retracts a sender's own messages and records read positions and receipts.
 */
package imserver;

import imserver.ImServer.Answer;

import cn.zensaro.biz.message.ChatMessage;
import cn.zensaro.biz.message.GroupMessageSendRequest;
import cn.zensaro.biz.message.SendMessageRequest;
import cn.zensaro.biz.message.ChatRoomMessageSendRequest;

import com.google.protobuf.MessageLite;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class ImMessaging {
    public static final int NO_SUCH_TARGET = 803001;
    public static final int NOT_IN_ROOM = 847001;
    public static final int NO_SUCH_MESSAGE = 855001;
    public static final int NOT_THE_SENDER = 855002;

    /** Where a message went: a user, a group or a chat room. */
    public enum Kind { SINGLE, GROUP, CHATROOM }

    /** A message that the server accepted. */
    public static final class Sent {
        public final long id;
        public final long senderId;
        public final Kind kind;
        public final long targetId;
        public final String text;
        public volatile boolean retracted;

        Sent(long id, long senderId, Kind kind, long targetId, String text) {
            this.id = id;
            this.senderId = senderId;
            this.kind = kind;
            this.targetId = targetId;
            this.text = text;
        }
    }

    private final Map<String, ImServer.User> users;
    private final Map<Long, GroupService.Group> groups;
    private final AtomicLong nextId = new AtomicLong(1);
    private final Map<Long, Sent> byId = new ConcurrentHashMap<>();
    /** The accepted messages in the order they arrived. */
    public final List<Sent> messages = new CopyOnWriteArrayList<>();
    final Map<Long, Set<Long>> rooms = new ConcurrentHashMap<>();
    private final Map<String, Integer> readPositions = new ConcurrentHashMap<>();
    /** The read receipts that each user reported, by user id. */
    public final Map<Long, List<Long>> receipts = new ConcurrentHashMap<>();

    ImMessaging(Map<String, ImServer.User> users, Map<Long, GroupService.Group> groups) {
        this.users = users;
        this.groups = groups;
    }

    public boolean inRoom(long roomId, long uid) {
        Set<Long> members = rooms.get(roomId);
        return members != null && members.contains(uid);
    }

    /** The read position that a user reported for a conversation (kind 3 single, 4 group), or null. */
    public Integer readPosition(long uid, int kind, long targetId) {
        return readPositions.get(uid + "/" + kind + "/" + targetId);
    }

    Answer handle(int command, ImServer.User user, ChatMessage payload) {
        switch (command) {
            case 3: {
                SendMessageRequest request = payload.getSendMessage();
                if (!isUser(request.getConversationId())) {
                    return new Answer(NO_SUCH_TARGET, "no such user", null);
                }
                Sent sent = keep(user, Kind.SINGLE, request.getConversationId(),
                        request.getContent().getText().toStringUtf8());
                return ok(SendMessageRequest.newBuilder().setConversationId(sent.id).setSenderId(user.uid).build());
            }
            case 4: {
                GroupMessageSendRequest request = payload.getGroupMessageSend();
                if (!groups.containsKey(request.getConversationId())) {
                    return new Answer(GroupService.NO_SUCH_GROUP, "no such group", null);
                }
                Sent sent = keep(user, Kind.GROUP, request.getConversationId(),
                        request.getContent().getText().toStringUtf8());
                return ok(GroupMessageSendRequest.newBuilder().setConversationId(sent.id).setSenderId(user.uid).build());
            }
            case 46: {
                Set<Long> members = rooms.get(payload.getChatRoomLeave().getRoomId());
                if (members == null || !members.remove(user.uid)) {
                    return new Answer(NOT_IN_ROOM, "not in the chat room", null);
                }
                return ok(null);
            }
            case 47: {
                ChatRoomMessageSendRequest request = payload.getChatRoomMessageSend();
                rooms.computeIfAbsent(request.getRoomId(), id -> ConcurrentHashMap.newKeySet()).add(user.uid);
                Sent sent = keep(user, Kind.CHATROOM, request.getRoomId(), request.getText().toStringUtf8());
                return ok(ChatRoomMessageSendRequest.newBuilder().setConversationId(sent.id).setSenderId(user.uid).build());
            }
            case 55: {
                Sent sent = byId.get(payload.getRetractMessage().getMessageId());
                if (sent == null) {
                    return new Answer(NO_SUCH_MESSAGE, "no such message", null);
                }
                if (sent.senderId != user.uid) {
                    return new Answer(NOT_THE_SENDER, "only the sender retracts a message", null);
                }
                sent.retracted = true;
                return ok(null);
            }
            case 66:
                readPositions.put(user.uid + "/" + payload.getConversationUpdate().getConversationType() + "/" + payload.getConversationUpdate().getTargetId(),
                        payload.getConversationUpdate().getBeginSeq());
                return ok(null);
            default:
                receipts.computeIfAbsent(user.uid, uid -> new CopyOnWriteArrayList<>())
                        .add(payload.getReadReceipt().getValue());
                return ok(null);
        }
    }

    private boolean isUser(long uid) {
        for (ImServer.User user : users.values()) {
            if (user.uid == uid) {
                return true;
            }
        }
        return false;
    }

    private Sent keep(ImServer.User sender, Kind kind, long targetId, String text) {
        Sent sent = new Sent(nextId.getAndIncrement(), sender.uid, kind, targetId, text);
        byId.put(sent.id, sent);
        messages.add(sent);
        return sent;
    }

    private static Answer ok(MessageLite body) {
        return new Answer(ImServer.OK, "", body);
    }
}
