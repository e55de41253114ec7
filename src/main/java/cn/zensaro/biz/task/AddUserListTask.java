/*
 * Sends its list of user ids as an IdList body under command 18.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.IdList;
import java.util.List;
import unnamed.Persisted;

/** Command 18: Adds users to the current user's blacklist. */
public final class AddUserListTask extends DefaultCommand {
    @Persisted
    List<Long> userIds;

    /**
     * The constructor takes requestId before uid, but the superclass receives uid first.
     */
    public AddUserListTask(List<Long> userIds, long requestId, long uid) {
        super(18, uid, requestId);
        this.userIds = userIds;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        return new Envelope(18, 1, uid, token, IdList.newBuilder().addAllIds(userIds).build());
    }
}
