/*
 * Packs a room id, a target id and a collection of user ids into a ChatRoomMembersRequest sent
 * under command 135.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.ChatRoomMembersRequest;
import java.util.Collection;
import unnamed.Persisted;

/** Command 135: A member of a chat room, naming itself as the operator (targetId), adds users to it. */
public final class ChatRoomMembersTask extends DefaultCommand {
    @Persisted
    long roomId;
    @Persisted
    long targetId;
    @Persisted
    Collection<Long> userIds;

    /**
     * Unlike several sibling tasks, the constructor takes uid before requestId, which is the order
     * the superclass expects.
     */
    public ChatRoomMembersTask(long roomId, long targetId, Collection<Long> userIds, long uid, long requestId) {
        super(135, uid, requestId);
        this.roomId = roomId;
        this.targetId = targetId;
        this.userIds = userIds;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        // The request is rebuilt from the fields on every call, so all user ids in the collection
        // at send time are included.
        return new Envelope(135, 1, uid, token, ChatRoomMembersRequest.newBuilder()
                .setRoomId(roomId)
                .setTargetId(targetId)
                .addAllUserIds(userIds).build());
    }
}
