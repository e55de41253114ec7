package cn.zensaro.biz.task;

import cn.zensaro.biz.message.RemoveGroupMembersRequest;

import java.util.List;

import unnamed.Persisted;

public final class RemoveGroupMembersTask
        extends Command {

    private static final String label;
    @Persisted
    private long groupId;
    @Persisted
    private List<Long> memberIds;

    // the label is stored XOR-masked and unmasked on class load
    static {
        char[] chars = "".toCharArray();
        int[] keys = {66, 2, 61, 30, 104};
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ keys[i % 5]);
        }
        label = new String(chars).intern();
    }

    public RemoveGroupMembersTask(long gId, List<Long> uList,
                                          long uid,
                                          long requestId) {
        super(131, uid, requestId);
        groupId = gId;
        memberIds = uList;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        RemoveGroupMembersRequest id = null;
        // build the request
        {
            RemoveGroupMembersRequest.Builder builder = RemoveGroupMembersRequest.newBuilder();
            builder.setGroupId(groupId);
            builder.setMemberIds(memberIds);
            id = builder.build();
        }

        return new Envelope(
                131,
                1,
                uid,
                token,
                id);
    }

    @Override
    public final void onNoResponse() {
        report(871201, label);
    }

    @Override
    public final void handleResponse(
            final Envelope packet) {
        report(packet.header.getCode(), packet.header.getMessage().toStringUtf8());
    }

    @Override
    public final void onResponse(String responseContent) {
        report(871300, responseContent);
    }
}
