/*
 * Part of the stand-in IM server (see ImServer): entering a chat room (command 61), which makes the room
 * with the given name at its first entry, and adding users to a room (135). Who is in which room is
 * ImMessaging's, which also takes the rooms' messages (47) and lets users leave them (46).
 */
package imserver;

import imserver.ImServer.Answer;

import cn.zensaro.biz.message.ChatMessage;
import cn.zensaro.biz.message.ChatRoomCreateRequest;
import cn.zensaro.biz.message.ChatRoomMembersRequest;

import com.google.protobuf.ByteString;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ChatRoomService {
    /** The rooms' names, by room id. */
    public final Map<Long, String> names = new ConcurrentHashMap<>();

    private final Map<Long, Set<Long>> rooms;
    private final ContactService contacts;

    ChatRoomService(ImMessaging messaging, ContactService contacts) {
        this.rooms = messaging.rooms;
        this.contacts = contacts;
    }

    Answer answer(long uid, int command, ChatMessage payload) {
        if (command == 61) {
            ChatRoomCreateRequest request = payload.getChatRoomCreate();
            String name = names.computeIfAbsent(request.getRoomId(), id -> request.getName().toStringUtf8());
            rooms.computeIfAbsent(request.getRoomId(), id -> ConcurrentHashMap.newKeySet()).add(uid);
            return GroupService.ok(ChatRoomCreateRequest.newBuilder().setRoomId(request.getRoomId())
                    .setName(ByteString.copyFromUtf8(name)).build());
        }
        // command 135: the room, the operator (the sender) and the users that it adds
        ChatRoomMembersRequest request = payload.getChatRoomMembers();
        Set<Long> members = rooms.get(request.getRoomId());
        if (members == null || !members.contains(uid)) {
            return GroupService.refuse(ImMessaging.NOT_IN_ROOM, "not in the chat room");
        }
        if (request.getTargetId() != uid) {
            return GroupService.refuse(GroupService.NOT_PERMITTED, "the operator is not the sender");
        }
        Answer refused = contacts.unknownUser(request.getUserIdsList());
        if (refused != null) {
            return refused;
        }
        members.addAll(request.getUserIdsList());
        return GroupService.ok(null);
    }
}
