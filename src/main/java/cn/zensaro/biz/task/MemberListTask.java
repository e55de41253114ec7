/*
 * Asks the server for a group's members, sending a group id and a list of member ids under command
 * number 90. Every outcome, whether a reply, no reply or an error, is handed to report, and
 * nothing local is changed.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.MemberListRequest;

import java.util.List;

import unnamed.Persisted;

/**
 * 群成员列表
 */
public final class MemberListTask extends Command {
    private static final String syncTag;


    static {
        // string constant is stored XOR-encoded with a key repeating every five chars
        char[] x = "".toCharArray();
        int i = 0;
        while (i < x.length) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 116;
                    break;
                case 1:
                    key = 61;
                    break;
                case 2:
                    key = 43;
                    break;
                case 3:
                    key = 60;
                    break;
                default:
                    key = 6;
                    break;
            }
            x[i] = (char) (x[i] ^ key);
            i++;
        }
        syncTag = new String(x).intern();
    }

    @Persisted
    private long groupId;
    @Persisted
    private List<Long> memberIds;

    public MemberListTask(long groupId, List<Long> memberIds, long requestId, long uid) {
        super(90, uid, requestId);
        this.groupId = groupId;
        this.memberIds = memberIds;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        // The request carries only the two persisted fields, groupId and memberIds.
        MemberListRequest y = MemberListRequest.newBuilder().setGroupId(groupId).addAllMembers(memberIds).build();
        return new Envelope(90, 1, uid, token, y);
    }

    @Override
    public final void onNoResponse() {
        // No reply arrived, so this reports a fixed code with syncTag as the description.
        report(871201, syncTag);
    }

    @Override
    public final void handleResponse(Envelope envelop) {
        // The server code and UTF-8 message are forwarded unchanged; a nonzero code gets no
        // separate handling here.
        report(envelop.header.getCode(), envelop.header.getMessage().toStringUtf8());
    }

    @Override
    public final void onResponse(String errorDesc) {
        // Error path: reports a fixed code with the given description.
        report(871300, errorDesc);
    }
}
