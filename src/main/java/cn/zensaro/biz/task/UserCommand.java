package cn.zensaro.biz.task;

import cn.zensaro.biz.message.SingleBytesMessage;

import com.google.protobuf.ByteString;
import unnamed.Persisted;

public final class UserCommand extends Command {
    @Persisted
    String value;

    public UserCommand(String text, long requestId, long uid) {
        super(2, uid, requestId);
        this.value = text;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        SingleBytesMessage.Builder builder = SingleBytesMessage.newBuilder();
        if (value != null) {
            builder.setBytes(ByteString.copyFromUtf8(value));
        }
        return new Envelope(2, 1, uid, token, builder.build());
    }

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
