package cn.zensaro.biz.task;

import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.ChatRoomInfo;
import cn.jpush.im.android.api.model.Conversation;
import cn.zensaro.biz.message.ChatRoomCreateRequest;
import com.google.protobuf.ByteString;
import unnamed.ConversationManager;
import unnamed.Persisted;

/**
 * Command 61: Enters a chat room, which the server makes with the given name at its first entry, and
 * gets the room's conversation (command 46 leaves the room and removes it).
 */
public final class ChatRoomCreateTask extends DefaultCommand {
    @Persisted
    ChatRoomInfo room;

    public ChatRoomCreateTask(ChatRoomInfo room, long uid, long requestId) {
        super(61, uid, requestId);
        this.room = room;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        return new Envelope(61, 1, uid, token, ChatRoomCreateRequest.newBuilder().setRoomId(room.getRoomID())
                .setName(ByteString.copyFromUtf8(room.getName() == null ? "" : room.getName())).build());
    }

    @Override
    public void handleResponse(Envelope envelope) {
        int code = envelope.header.getCode();
        Conversation conversation = code != 0 ? null : ConversationManager.getInstance().createConversation(
                ConversationType.chatroom, String.valueOf(envelope.getPayload().getChatRoomCreate().getRoomId()), "", room, 0);
        report(code, envelope.header.getMessage().toStringUtf8(), conversation);
    }
}
