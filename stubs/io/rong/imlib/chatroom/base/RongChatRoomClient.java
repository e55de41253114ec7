package io.rong.imlib.chatroom.base;

import io.rong.imlib.model.ChatRoomMemberActionModel;

/**
 * Stand-in for the chat-room SDK's client (not served by any registry): only its listener for
 * members joining and leaving.
 */
public class RongChatRoomClient {
    public interface ChatRoomMemberActionListener {
        void onMemberChange(ChatRoomMemberActionModel model);
    }
}
