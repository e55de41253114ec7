/*
 * Sends a group member sync request (type 56) carrying an event id, group id, member user id,
 * time, role and optional nickname, all held in persisted fields. When the server answers with
 * code 0 and the stored role is 0, a background task builds a GroupMember from the user id and the
 * member data in the response body. It then adds that member to the group's local members through
 * ContactManager. In every case the code and message then go to Command.Completion on the
 * command's executor. No response reports 871201, and a text response reports 871300.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.GroupMemberSyncRequest;
import cn.jpush.im.android.api.model.GroupMemberInfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import unnamed.ContactManager;
import unnamed.Persisted;
import com.google.protobuf.ByteString;
import bolts.Task;

public final class GroupMemberSyncTask extends Command {

    private static final String timeoutText;

    // XOR-decoded text
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int position = 0;
        while (position < length) {
            int keyIndex = position % 5;
            chars[position] = (char) (chars[position] ^ (keyIndex == 0 ? 7 : keyIndex == 1 ? 61
                    : keyIndex == 2 ? 17 : keyIndex == 3 ? 126 : 66));
            position++;
        }
        timeoutText = new String(chars).intern();
    }

    public GroupMemberSyncTask(long eventId, long groupId, long userId, long time, int role,
                               String nickname, long uid, long requestId) {
        // uid is the session user passed to the base class, while userId is the member being
        // synced.
        super(56, uid, requestId);
        this.eventId = eventId;
        this.groupId = groupId;
        this.userId = userId;
        this.time = time;
        this.role = role;
        this.nickname = nickname;
    }

    @Persisted long eventId;
    @Persisted long groupId;
    @Persisted long userId;
    @Persisted long time;
    @Persisted int role;
    @Persisted String nickname;

    @Override
    protected final Envelope buildPacket(long uid, String token) {

        // setUid receives userId, the member, not the session uid passed into buildPacket.
        GroupMemberSyncRequest.Builder builder = GroupMemberSyncRequest.newBuilder().setGroupId(groupId).setUid(userId).setTime(time)
                .setRole(role).setEventId(eventId);

        if (null != nickname) {
            builder.setNickname(ByteString.copyFromUtf8(nickname));
        }

        return new Envelope(56, 1, uid, token, builder.build());
    }

    @Override
    public final void onNoResponse() {
        report(871201, timeoutText);
    }

    @Override
    public final void handleResponse(final Envelope request) {
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {

                // A non-zero code skips all local changes, but the same code is still passed to
                // the completion below.
                if (request.header.getCode() == 0) {
                    // on role 0, add the member to the local group
                    if (role == 0) {
                        long contactId = groupId;
                        // This is a one-entry map keyed by the member's uid, because
                        // addGroupMembers takes a map.
                        Map<Long, GroupMemberInfo> members = new LinkedHashMap<>();
                        // The member data is read from the envelope body cast to
                        // GroupMemberSyncRequest, so a body of any other type makes the cast throw
                        // inside the background task.
                        GroupMemberInfo addMember = new cn.zensaro.biz.model.GroupMember(userId,
                                ((GroupMemberSyncRequest) request.getBody()).getMember());
                        members.put(addMember.getUid(), addMember);
                        ContactManager.getInstance().addGroupMembers(contactId, members);
                    }
                }
                return null;
            }
        }).continueWith(new Command.Completion(this, request.header.getCode(),
                request.header.getMessage().toStringUtf8()), getExecutor());
    }

    @Override
    public final void onResponse(String text) {
        report(871300, text);
    }
}
