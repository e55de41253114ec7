/*
 * Sends command 2 with an optional user name as UTF-8 bytes. The reply is not read, and no result
 * is reported for a reply, a missing reply or a refused session.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.LogoutRequest;

import com.google.protobuf.ByteString;
import unnamed.Persisted;

public final class LogoutTask extends Command {
    @Persisted
    String userName;

    public LogoutTask(String userName, long requestId, long uid) {
        super(2, uid, requestId);
        this.userName = userName;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        LogoutRequest.Builder builder = LogoutRequest.newBuilder();
        // A null userName sends an empty LogoutRequest instead of calling copyFromUtf8 with null.
        if (userName != null) {
            builder.setUserName(ByteString.copyFromUtf8(userName));
        }
        return new Envelope(2, 1, uid, token, builder.build());
    }

    /**
     * All three outcomes are left empty, so a caller waiting on this command gets no report from
     * it.
     */
    @Override
    public final void onNoResponse() {
    }

    @Override
    public final void handleResponse(Envelope envelope) {
    }

    @Override
    public final void onResponse(String responseContent) {
    }
}
