package cn.zensaro.biz.task;

import cn.zensaro.biz.message.LongHolder;
import cn.zensaro.biz.message.LongValue;
import cn.zensaro.biz.protocol.message.ReadMarker;
import cn.zensaro.biz.message.Token;

import unnamed.Persisted;

public final class ReadStateTask
        extends Command {

    @Persisted
    long conversationId;
    @Persisted
    long userId;
    @Persisted
    long messageId;
    @Persisted
    int status;

    public ReadStateTask(long conversationId2,
                                 long loginUserId, long highestReadId,
                                 int readCount, long requestId, long uid) {
        super(39, uid, requestId);
        conversationId = conversationId2;
        userId = loginUserId;
        messageId = highestReadId;
        status = readCount;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        Token request = null;
        // build the request
        {
            Token.Builder builder = Token.newBuilder();
            {
                ReadMarker.Builder opt = ReadMarker.newBuilder();
                opt.setConversationId(conversationId);
                opt.setStatus(status);
                builder.setReadMarker(opt);
            }
            {
                LongValue.Builder opt = LongValue.newBuilder();
                opt.setValue(userId);
                builder.setUser(opt);
            }
            {
                LongHolder.Builder opt = LongHolder.newBuilder();
                opt.setValue(messageId);
                builder.setMessage(opt);
            }
            request = builder.build();
        }
        return new Envelope(
                39,
                1,
                uid,
                token,
                request);
    }

    @Override
    public final void onNoResponse() {

    }

    @Override
    public final void handleResponse(
            final Envelope packet) {
    }

    @Override
    public final void onResponse(String responseContent) {
    }
}
