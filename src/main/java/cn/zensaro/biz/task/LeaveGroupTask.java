package cn.zensaro.biz.task;

import cn.zensaro.biz.message.LeaveGroupRequest;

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
        LeaveGroupRequest id = null;
        // build the request
        {
            LeaveGroupRequest.Builder builder = LeaveGroupRequest.newBuilder();
            builder.setGroupId(groupId);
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
