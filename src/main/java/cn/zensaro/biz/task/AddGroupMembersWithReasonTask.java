/*
 * Command 10 asks the server to add members to a group with an optional text reason, then updates
 * the local contact store on success. buildPacket sends the group id, the member ids, their count
 * and the reason as UTF-8 text. handleResponse does its checks in the background. It stores the
 * members only on a zero code when the current user is not a plain member of a public group.
 * Otherwise it logs a warning. No response reports 871201, and onResponse reports 871300.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.model.GroupMember;
import cn.zensaro.biz.model.InternalGroupInfo;
import cn.zensaro.biz.message.AddGroupMembersWithReasonRequest;
import cn.jpush.im.android.api.model.GroupBasicInfo;
import cn.jpush.im.android.api.model.GroupMemberInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import com.google.protobuf.ByteString;
import unnamed.ChatUtils;
import unnamed.ContactManager;
import bolts.Task;
import unnamed.Logger;
import unnamed.Persisted;
import unnamed.SessionStore;

public final class AddGroupMembersWithReasonTask extends Command {

    @Persisted
    long groupId;
    @Persisted
    List<Long> memberIds;
    @Persisted
    String reason;

    public AddGroupMembersWithReasonTask(long groupId, List<Long> memberIds, String reason,
                         long requestId, long uid) {
        // The constructor takes requestId before uid, but the superclass receives uid first.
        super(10, uid, requestId);
        this.groupId = groupId;
        this.memberIds = memberIds;
        this.reason = reason;
    }

    @Override
    protected final Envelope buildPacket(long uid, String token) {
        AddGroupMembersWithReasonRequest.Builder builder = AddGroupMembersWithReasonRequest.newBuilder();
        // The member count is taken from the list size, so three ids give a count of 3. memberIds
        // must not be null here, or size() throws.
        builder.setGroupId(groupId).setMemberIds(memberIds).setMemberCount(memberIds.size());
        // A null reason leaves the text field unset instead of sending an empty string.
        if (reason != null) {
            builder.setText(ByteString.copyFromUtf8(reason));
        }
        return new Envelope(10, 1, uid, token, builder.build());
    }

    @Override
    public final void onNoResponse() {
        report(871201, TEXT);
    }

    @Override
    public final void handleResponse(final Envelope envelope) {
        // Runs the check-and-store work off the calling thread. Whatever the outcome, it then
        // continues with a Completion on getExecutor(), carrying the response header's code and
        // UTF-8 message.
        Task.callInBackground(new Callable() {
            @Override
            public final Object call() throws Exception {
                int code = envelope.header.getCode();
                String tag;
                String message;
                // On a nonzero code nothing is stored; the warning text gets the code appended.
                if (code != 0) {
                    tag = CALL_TEXTS[2];
                    message = new StringBuilder(CALL_TEXTS[1])
                            .append(code).toString();
                } else {
                    long gid = groupId;
                    InternalGroupInfo info = ContactManager.getInstance().getGroupInfo(gid);
                    // In a public group where the current user is an ordinary member, the members
                    // are not stored and only a warning is logged.
                    if (info != null && info.getGroupType() == GroupBasicInfo.Type.public_group
                            && info.getMemberInfo(SessionStore.getCurrentUid()).getType() == GroupMemberInfo.Type.group_member) {
                        tag = CALL_TEXTS[2];
                        message = CALL_TEXTS[0];
                    } else {
                        List<Long> list = memberIds;
                        // A null or empty member list falls through to the warning below.
                        if (list != null && list.size() > 0) {
                            Map<Long, GroupMember> map = new LinkedHashMap<Long, GroupMember>();
                            // The inviter id is read from the envelope body, which this cast
                            // requires to be an AddGroupMembersWithReasonRequest.
                            long inviter = ((AddGroupMembersWithReasonRequest) envelope.getBody()).getInviterId();
                            // LinkedHashMap keeps the list's order. A duplicate id keeps its first
                            // position but takes the GroupMember made last.
                            for (long id : memberIds) {
                                // Every member gets the same join value: the server time divided
                                // by 1000 with truncation, so 123456 gives 123.
                                map.put(id, new GroupMember(id, ChatUtils.getServerTime() / 1000, inviter));
                            }
                            ContactManager.getInstance().addGroupMembers(gid, map);
                            // Returns early so that a successful store skips the warning log.
                            return null;
                        }
                        tag = CALL_TEXTS[2];
                        message = CALL_TEXTS[3];
                    }
                }
                // Every path that stores nothing ends here with one warning.
                Logger.warn(tag, message);
                return null;
            }
        }).continueWith(new Completion(this, envelope.header.getCode(), envelope.header.getMessage().toStringUtf8()), getExecutor());
    }

    @Override
    public final void onResponse(String responseContent) {
        // Reports the response content as the description under code 871300.
        report(871300, responseContent);
    }

    /**
     * Built once when the class is loaded.
     */
    private static final String TEXT = decode("");

    /**
     * Four entries, all built once when the class loads. handleResponse uses index 2 as the log
     * tag for every warning and indices 0, 1 and 3 as message texts.
     */
    private static final String[] CALL_TEXTS = {decodeCallText(""), decodeCallText(""), decodeCallText(""), decodeCallText("")};

    // XOR-decodes an obfuscated string literal.
    private static String decode(String encoded) {
        // XORs each char with a key that depends on its position mod 5, so index 6 uses the same
        // key as index 1. XOR undoes itself, so running the loop twice returns the input.
        char[] data = encoded.toCharArray();
        int i = 0;
        while (i < data.length) {
            char secret;
            switch (i % 5) {
                case 0:
                    secret = (char) 9;
                    break;
                case 1:
                    secret = (char) 19;
                    break;
                case 2:
                    secret = (char) 22;
                    break;
                case 3:
                    secret = (char) 16;
                    break;
                default:
                    secret = (char) 22;
                    break;
            }
            data[i] ^= secret;
            i++;
        }
        // Interned, so equal results share one String instance.
        return new String(data).intern();
    }

    // XOR-decodes an obfuscated string literal used by the response handler.
    private static String decodeCallText(String encoded) {
        // Same position-mod-5 scheme as decode, with a different set of five keys; index 7, for
        // example, uses the key of case 2.
        char[] data = encoded.toCharArray();
        int i = 0;
        while (i < data.length) {
            char secret;
            switch (i % 5) {
                case 0:
                    secret = (char) 45;
                    break;
                case 1:
                    secret = (char) 42;
                    break;
                case 2:
                    secret = (char) 90;
                    break;
                case 3:
                    secret = (char) 20;
                    break;
                default:
                    secret = (char) 61;
                    break;
            }
            data[i] ^= secret;
            i++;
        }
        return new String(data).intern();
    }
}
