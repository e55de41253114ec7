package cn.zensaro.biz.task;

import cn.zensaro.biz.message.TimestampMessage;

import unnamed.Persisted;

public final class LeaveGroupTask
        extends Command {

    @Persisted
    long groupId;

    public LeaveGroupTask(long gId, long requestId,
                                 long uid) {
        super(41, uid, requestId);
        groupId = gId;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        TimestampMessage id = null;
        // build the request
        {
            TimestampMessage.Builder builder = TimestampMessage.newBuilder();
            builder.setValue(groupId);
            id = builder.build();
        }

        return new Envelope(
                type,
                1,
                uid,
                token,
                id);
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
