package unnamed;

import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.model.ChatRoomMemberActionModel;

public final class ChatRoomMemberActionHelper {
    /**
     * Returns without reading the listener or the model.
     */
    public static void dispatchMemberAction(RongChatRoomClient.ChatRoomMemberActionListener listener, ChatRoomMemberActionModel model) {
    }
}
