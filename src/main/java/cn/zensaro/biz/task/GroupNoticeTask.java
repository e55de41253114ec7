/*
 * Command 57 sends a user id, a notice number and an optional body as UTF-8 bytes. The reply's
 * code and text reach the callback through DefaultCommand.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.GroupNoticeRequest;
import com.google.protobuf.ByteString;
import unnamed.Persisted;

/** Command 57: Sends a notice to a user. */
public final class GroupNoticeTask extends DefaultCommand {
    @Persisted
    long userId;
    @Persisted
    int noticeId;
    @Persisted
    String body;

    public GroupNoticeTask(long userId, int noticeId, String body, long requestId, long uid) {
        super(57, uid, requestId);
        this.userId = userId;
        this.noticeId = noticeId;
        this.body = body;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        GroupNoticeRequest.Builder builder = GroupNoticeRequest.newBuilder().setUserId(userId).setNoticeId(noticeId);
        // A null body leaves the field unset, so the request holds the user id and notice number
        // only.
        if (body != null) {
            builder.setBody(ByteString.copyFromUtf8(body));
        }
        return new Envelope(57, 1, uid, token, builder.build());
    }
}
