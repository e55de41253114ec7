/*
 * Wraps a CustomRequest as command 65. The target id and, when present, the content as UTF-8 bytes
 * go into a CustomRequestBody, and DefaultCommand reports the outcome.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.CustomRequestBody;
import com.google.protobuf.ByteString;
import unnamed.CustomRequest;
import unnamed.Persisted;

/** Command 65: Sends a custom request to a user. */
public final class CustomRequestTask extends DefaultCommand {
    @Persisted
    CustomRequest request;

    public CustomRequestTask(long uid, CustomRequest request, long requestId) {
        super(65, uid, requestId);
        this.request = request;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        CustomRequestBody.Builder builder = CustomRequestBody.newBuilder().setTargetId(request.getTargetId());
        // A null content leaves the field unset, so the body carries the target id alone and
        // copyFromUtf8 is never called with null.
        if (request.getContent() != null) {
            builder.setContent(ByteString.copyFromUtf8(request.getContent()));
        }
        return new Envelope(65, 1, uid, token, builder.build());
    }
}
