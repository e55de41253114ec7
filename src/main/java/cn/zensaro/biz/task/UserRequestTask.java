/*
 * Sends command 68 with the target id, the sync flag and optional text of a UserRequest. On
 * success it copies the request id and time from the reply into that same object and reports it.
 * On failure it reports null in place of the request.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.UserRequestBody;
import com.google.protobuf.ByteString;
import unnamed.Persisted;
import unnamed.UserRequest;

/** Command 68: Sends a user request; the callback gets it with the id and time that the server gave it. */
public final class UserRequestTask extends DefaultCommand {
    @Persisted
    boolean sync;
    @Persisted
    UserRequest request;

    public UserRequestTask(long uid, long requestId, boolean sync, UserRequest request) {
        super(68, uid, requestId);
        this.sync = sync;
        this.request = request;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        // request must be non-null, because getTargetId is called on it at once.
        UserRequestBody.Builder builder = UserRequestBody.newBuilder().setTargetId(request.getTargetId()).setSync(sync);
        if (request.getText() != null) {
            builder.setText(ByteString.copyFromUtf8(request.getText()));
        }
        return new Envelope(68, 1, uid, token, builder.build());
    }

    @Override
    public void handleResponse(Envelope envelope) {
        int code = envelope.header.getCode();
        if (code == 0) {
            // The reply is read from the payload's user-request part, unlike other commands that
            // cast getBody.
            UserRequestBody reply = envelope.getPayload().getUserRequest();
            // The same UserRequest instance is updated in place, so any holder of it sees the id
            // and time that the server assigned.
            request.setRequestId(reply.getRequestId());
            request.setTime(reply.getTime());
        }
        report(code, envelope.header.getMessage().toStringUtf8(), code == 0 ? request : null);
    }
}
