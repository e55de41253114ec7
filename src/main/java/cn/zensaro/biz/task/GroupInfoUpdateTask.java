/*
 * Command 7 sends the group id with an optional name and an optional description, each as UTF-8
 * bytes. DefaultCommand reports the outcome.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.GroupInfoUpdateRequest;
import com.google.protobuf.ByteString;
import unnamed.Persisted;

/** Command 7: Updates a group's name and description. */
public final class GroupInfoUpdateTask extends DefaultCommand {
    @Persisted
    long groupId;
    @Persisted
    String name;
    @Persisted
    String description;

    public GroupInfoUpdateTask(long groupId, String name, String description, long requestId, long uid) {
        super(7, uid, requestId);
        this.groupId = groupId;
        this.name = name;
        this.description = description;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        GroupInfoUpdateRequest.Builder builder = GroupInfoUpdateRequest.newBuilder().setGroupId(groupId);
        // The two fields are checked one at a time. With name "A" and a null description, the body
        // holds groupId and name only, and with both null it holds groupId alone.
        if (name != null) {
            builder.setName(ByteString.copyFromUtf8(name));
        }
        if (description != null) {
            builder.setDescription(ByteString.copyFromUtf8(description));
        }
        return new Envelope(7, 1, uid, token, builder.build());
    }
}
