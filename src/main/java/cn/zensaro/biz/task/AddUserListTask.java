package cn.zensaro.biz.task;

import cn.zensaro.biz.message.IdList;
import java.util.List;
import unnamed.Persisted;

/** Command 18: Adds a list of users for the current user. */
public final class AddUserListTask extends Command {
    @Persisted
    List<Long> userIds;

    public AddUserListTask(List<Long> userIds, long requestId, long uid) {
        super(18, uid, requestId);
        this.userIds = userIds;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        return new Envelope(18, 1, uid, token, IdList.newBuilder().addAllIds(userIds).build());
    }

    @Override
    public final void onNoResponse() {
        report(871201, "");
    }

    @Override
    public final void handleResponse(Envelope envelope) {
        report(envelope.header.getCode(), envelope.header.getMessage().toStringUtf8());
    }

    @Override
    public final void onResponse(String responseContent) {
        report(871300, responseContent);
    }
}
