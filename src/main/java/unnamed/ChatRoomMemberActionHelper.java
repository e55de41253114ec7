/*
 * Static pass-through that forwards a chat room member action model to the given listener's
 * onMemberChange; a null listener throws NullPointerException.
 */
package unnamed;

import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.model.ChatRoomMemberActionModel;

public final class ChatRoomMemberActionHelper {
    /**
     * Hands the member action to the listener.
     */
    public static void dispatchMemberAction(RongChatRoomClient.ChatRoomMemberActionListener listener, ChatRoomMemberActionModel model) {
        listener.onMemberChange(model);
    }
}
