package cn.zensaro.biz.task;

import java.util.Collection;

import cn.zensaro.biz.message.GroupMemberRequest;
import unnamed.Persisted;

public final class GroupMemberCommand extends Command {

    @Persisted
    private long groupId;
    @Persisted
    private long operatorId;
    @Persisted
    private Collection<Long> members;

    public GroupMemberCommand(long groupId, long operatorId, Collection<Long> members,
                              long uid, long requestId) {
        super(91, uid, requestId);
        this.groupId = groupId;
        this.operatorId = operatorId;
        this.members = members;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        GroupMemberRequest request = GroupMemberRequest.newBuilder().setGroupId(groupId).setOperatorId(operatorId).setMembers(members).build();
        return new Envelope(91, 1, uid, token, request);
    }

    @Override
    public final void onNoResponse() {
        report(871201, TEXT);
    }

    @Override
    public final void handleResponse(Envelope envelope) {
        report(envelope.header.getCode(), envelope.header.getMessage().toStringUtf8());
    }

    @Override
    public final void onResponse(String responseContent) {
        report(871300, responseContent);
    }

    private static final String TEXT = decode("");

    // XOR-decodes an obfuscated string literal.
    private static String decode(String encoded) {
        char[] data = encoded.toCharArray();
        int i = 0;
        while (i < data.length) {
            char secret;
            switch (i % 5) {
                case 0:
                    secret = (char) 0x34;
                    break;
                case 1:
                    secret = (char) 0x6E;
                    break;
                case 2:
                    secret = (char) 0x2C;
                    break;
                case 3:
                    secret = (char) 0x23;
                    break;
                default:
                    secret = (char) 0x75;
                    break;
            }
            data[i] ^= secret;
            i++;
        }
        return new String(data).intern();
    }
}
