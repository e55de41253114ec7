package cn.zensaro.biz.task;

import cn.zensaro.biz.message.AddGroupMembersRequest;

import cn.jpush.im.android.api.model.GroupMemberInfo;

import java.util.List;
import java.util.concurrent.Callable;

import unnamed.ContactManager;
import bolts.Task;
import unnamed.Logger;
import unnamed.Persisted;

public final class AddGroupMembersTask
        extends Command {

    private static final String label;
    @Persisted
    long groupId;
    @Persisted
    List<Long> memberIds;

    // the label is stored XOR-masked and unmasked on class load
    static {
        char[] chars = "".toCharArray();
        int[] keys = {3, 51, 96, 125, 93};
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ keys[i % 5]);
        }
        label = new String(chars).intern();
    }

    public AddGroupMembersTask(long gId, List<Long> userList,
                                       long requestId,
                                       long uid) {
        super(81, uid, requestId);
        groupId = gId;
        memberIds = userList;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {

        AddGroupMembersRequest reqDto = AddGroupMembersRequest.newBuilder().setGroupId(groupId).setMemberIds(memberIds).build();

        return new Envelope(
                81,
                1,
                uid,
                token,
                reqDto);
    }

    @Override
    public final void onNoResponse() {
        report(871201, label);
    }

    @Override
    public final void handleResponse(
            final Envelope packet) {

        Task.callInBackground(new Callable<Object>() {

            private static final String[] logStrings;

            // log strings are stored XOR-masked and unmasked on class load
            static {
                String[] encoded = {"", ""};
                int[] keys = {35, 4, 99, 54, 16};
                logStrings = new String[encoded.length];
                for (int n = 0; n < encoded.length; n++) {
                    char[] chars = encoded[n].toCharArray();
                    for (int i = 0; i < chars.length; i++) {
                        chars[i] = (char) (chars[i] ^ keys[i % 5]);
                    }
                    logStrings[n] = new String(chars).intern();
                }
            }

            @Override
            public final Object call() throws Exception {
                int code = packet.header.getCode();
                if (code == 0) {
                    ContactManager contactManager = ContactManager.getInstance();
                    contactManager.addGroupMembers(groupId, memberIds, GroupMemberInfo.Type.group_member.getValue());
                } else {
                    Logger.info(logStrings[1], new StringBuilder(logStrings[0]).append(code).toString());
                }
                return null;
            }
        }).continueWith(new Command.Completion(this, packet.header.getCode(), packet.header.getMessage().toStringUtf8()), getExecutor());
    }

    @Override
    public final void onResponse(String responseContent) {
        report(871300, responseContent);
    }
}
