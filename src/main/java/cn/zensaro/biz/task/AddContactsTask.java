/*
 * Sends its group id and user id collection as an AddContactsRequest under command 37, reading the
 * fields each time a packet is built.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.AddContactsRequest;
import java.util.Collection;
import unnamed.Persisted;

/** Command 37: Adds users to one of the current user's contact groups. */
public final class AddContactsTask extends DefaultCommand {
    @Persisted
    long groupId;
    @Persisted
    Collection<Long> userIds;

    public AddContactsTask(long groupId, Collection<Long> userIds, long uid, long requestId) {
        super(37, uid, requestId);
        this.groupId = groupId;
        this.userIds = userIds;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        // Builds the request afresh from groupId and userIds on every call, so the packet reflects
        // their values at send time.
        return new Envelope(37, 1, uid, token, AddContactsRequest.newBuilder().setGroupId(groupId).setUserIds(userIds).build());
    }
}
