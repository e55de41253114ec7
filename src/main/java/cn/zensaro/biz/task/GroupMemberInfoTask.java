/*
 * Command 58 sends the group id, a field type number and an optional value as UTF-8 bytes.
 * DefaultCommand reports the reply's code and text.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.GroupMemberInfoRequest;
import com.google.protobuf.ByteString;
import unnamed.Persisted;

/** Command 58: Updates the current user's info in a group. */
public final class GroupMemberInfoTask extends DefaultCommand {
    @Persisted
    long groupId;
    @Persisted
    int fieldType;
    @Persisted
    String value;

    public GroupMemberInfoTask(long groupId, int fieldType, String value, long requestId, long uid) {
        super(58, uid, requestId);
        this.groupId = groupId;
        this.fieldType = fieldType;
        this.value = value;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        // fieldType goes to setType unchanged, with no range check here.
        GroupMemberInfoRequest.Builder builder = GroupMemberInfoRequest.newBuilder().setGroupId(groupId).setType(fieldType);
        // A null value leaves the field unset instead of calling copyFromUtf8 with null.
        if (value != null) {
            builder.setValue(ByteString.copyFromUtf8(value));
        }
        return new Envelope(58, 1, uid, token, builder.build());
    }
}
