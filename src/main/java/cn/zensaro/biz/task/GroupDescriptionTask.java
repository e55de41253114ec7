/*
 * Command 59 sends the group id and, when given, the description as UTF-8 bytes. The reply's code
 * and text reach the callback through DefaultCommand.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.GroupDescriptionRequest;
import com.google.protobuf.ByteString;
import unnamed.Persisted;

/** Command 59: Sets a group's description. */
public final class GroupDescriptionTask extends DefaultCommand {
    @Persisted
    long groupId;
    @Persisted
    String description;

    public GroupDescriptionTask(long groupId, String description, long requestId, long uid) {
        super(59, uid, requestId);
        this.groupId = groupId;
        this.description = description;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        GroupDescriptionRequest.Builder builder = GroupDescriptionRequest.newBuilder().setGroupId(groupId);
        // A null description leaves the field unset, so the request then names only the group.
        if (description != null) {
            builder.setDescription(ByteString.copyFromUtf8(description));
        }
        return new Envelope(59, 1, uid, token, builder.build());
    }
}
