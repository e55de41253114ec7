package cn.zensaro.biz.task;

import java.util.Collection;

import cn.zensaro.biz.message.Crest;
import unnamed.Persisted;

public final class GroupMemberCommand extends Command {

    @Persisted
    private long groupId;
    @Persisted
    private long operatorId;
    @Persisted
    private Collection<Long> members;

    public GroupMemberCommand(long groupId, long operatorId, Collection<Long> members,
                              long timestamp, long requestId) {
        super(91, timestamp, requestId);
        this.groupId = groupId;
        this.operatorId = operatorId;
        this.members = members;
    }

    @Override
    final Envelope buildPacket(long timestamp, String requestId) {
        Crest crest = Crest.newBuilder().setGroupId(groupId).setOperatorId(operatorId).setMembers(members).build();
        return new Envelope(91, 1, timestamp, requestId, crest);
    }

    @Override
    public final void onNoResponse() {
        report(871201, TEXT);
    }

    @Override
    public final void handleResponse(Envelope envelope) {
        report(envelope.result.getCode(), envelope.result.getMessage().toStringUtf8());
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
        do {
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
        } while (i < data.length);
        return new String(data).intern();
    }
}
