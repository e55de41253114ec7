/*
 * Sends command 85 with the user, the target and an optional remark as UTF-8 bytes. DefaultCommand
 * reports the result.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.FriendRemarkRequest;
import com.google.protobuf.ByteString;
import unnamed.Persisted;

/** Command 85: Sets a user's (userId) remark on a friend (targetId). */
public final class FriendRemarkTask extends DefaultCommand {
    @Persisted
    long userId;
    @Persisted
    long targetId;
    @Persisted
    String remark;

    public FriendRemarkTask(long userId, long targetId, String remark, long requestId, long uid) {
        super(85, uid, requestId);
        this.userId = userId;
        this.targetId = targetId;
        this.remark = remark;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        FriendRemarkRequest.Builder builder = FriendRemarkRequest.newBuilder().setUserId(userId).setTargetId(targetId);
        // A null remark is left out of the body. Without this check, copyFromUtf8 would be called
        // with null.
        if (remark != null) {
            builder.setRemark(ByteString.copyFromUtf8(remark));
        }
        return new Envelope(85, 1, uid, token, builder.build());
    }
}
