/*
 * Sends a member-update request for one target and applies the server's answer to the matching
 * local conversation. The constructor copies target id, type and member ids out of a
 * MemberUpdateInfo into persisted fields, and buildPacket packs those same fields into a
 * MemberUpdateRequest inside an Envelope. handleResponse moves its work onto a background task. A
 * successful reply of type 3 or 4 updates the conversation's members, posts the callback and drops
 * the request from MessageDispatcher.pendingTasks. Every other reply, as well as the no-response
 * and error paths, goes through report with a code and a description.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.entity.member.MemberUpdateInfo;
import cn.zensaro.biz.model.InternalConversation;
import cn.zensaro.biz.message.MemberUpdateRequest;
import cn.zensaro.biz.user.UserInfoLoader;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.UserInfo;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import unnamed.ChatUtils;
import unnamed.ConversationManager;
import bolts.Task;
import unnamed.Logger;
import unnamed.MessageDispatcher;
import unnamed.Persisted;

/**
 * 群会话成员变更
 */
public class GroupMembersTask extends Command {
    static final String logTag;

    private static final String syncTag;

    private final static String[] strings;

    static {
        // string constants are stored XOR-encoded with a key repeating every five chars
        char[] x = "".toCharArray();
        int i = 0;
        while (i < x.length) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 69;
                    break;
                case 1:
                    key = 99;
                    break;
                case 2:
                    key = 26;
                    break;
                case 3:
                    key = 13;
                    break;
                default:
                    key = 65;
                    break;
            }
            x[i] = (char) (x[i] ^ key);
            i++;
        }
        syncTag = new String(x).intern();
        logTag = GroupMembersTask.class.getSimpleName();

        String[] s = {"", "", ""};
        for (int n = 0; n < s.length; n++) {
            char[] y = s[n].toCharArray();
            int k = 0;
            while (k < y.length) {
                int key;
                switch (k % 5) {
                    case 0:
                        key = 93;
                        break;
                    case 1:
                        key = 10;
                        break;
                    case 2:
                        key = 67;
                        break;
                    case 3:
                        key = 116;
                        break;
                    default:
                        key = 57;
                        break;
                }
                y[k] = (char) (y[k] ^ key);
                k++;
            }
            s[n] = new String(y).intern();
        }
        strings = s;
    }

	/**
	 * Holds info.targetId; a zero value makes handleResponse report instead of touching any
	 * conversation.
	 */
	@Persisted
    long userId;

	/**
	 * Holds info.type; only 3 and 4 lead to a conversation update in handleResponse.
	 */
	@Persisted
    int kind;

	// 待更新的成员
	@Persisted
    Set<Long> memberIds;

	/**
	 * Not persisted; in this class it is read only by the log line in handleResponse.
	 */
	MemberUpdateInfo info;
    
    public GroupMembersTask(long requestId, MemberUpdateInfo info, long uid) {
        // Command number 67 matches the one buildPacket writes into the Envelope.
        super(67, uid, requestId);
        this.info = info;
        this.userId = info.targetId;
        this.kind = info.type;
        this.memberIds = info.memberIds;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        MemberUpdateRequest.Builder builder = MemberUpdateRequest.newBuilder();
        builder.setTargetId(userId);
        builder.setType(kind);
        builder.addAllMembers(memberIds);

        return new Envelope(67, 1, uid, token, builder.build());
    }

    @Override
    public final void onNoResponse() {
        // No reply arrived, so this reports a fixed code with syncTag as the description.
        report(871201, syncTag);
    }

    @Override
    public final void handleResponse(Envelope envelop) {
        final int code = envelop.header.getCode();
        final String desc = envelop.header.getMessage().toStringUtf8();

        // The rest runs off the calling thread, so handleResponse returns before any conversation
        // is updated or any callback fires.
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
				Logger.log(logTag, new StringBuilder(strings[2]).append(code).append(strings[1]).append(desc).append(strings[0]).append(info).toString());
                // For example, code 0 with kind 5 ends here with report(0, desc); only a nonzero
                // target with code 0 and kind 3 or 4 gets past this check.
                if (0L == userId || code != 0 || (3 != kind && 4 != kind)) {
                    report(code, desc);
                    return null;
                }
                if (0L != userId) {
                    if (code == 0) {
						// 3: conversation found through the target user's info, 4: group conversation
						if (3 == kind) {
							// Kind 3 needs the user's name and app key to find the single
							// conversation, so completion happens inside this asynchronous
							// lookup's callback.
							UserInfoLoader.getUserInfo(userId, new GetUserInfoListCallback() {
								@Override
								public void gotResult(int status, String desc, List<UserInfo> userInfoList) {
									if (status == 0 && null != userInfoList && !userInfoList.isEmpty() && null != userInfoList.get(0)) {
										String aim = userInfoList.get(0).getUserName();
										String appKey = userInfoList.get(0).getAppKey();
										InternalConversation conv = ConversationManager.getInstance().getSingleConversation(aim, appKey);
										if (null != conv) {
											conv.updateMembers(memberIds);
										}
									}
									// Posts the lookup's status and desc rather than the server
									// code, so a failed lookup is reported even though the server
									// succeeded; the request leaves pendingTasks either way.
									ChatUtils.postCallback(callback, status, desc);
									MessageDispatcher.pendingTasks.remove(requestId);
								}
							});
                        } else if (4 == kind) {
							// Kind 4 finds the group conversation directly by userId; a missing
							// conversation still gets the callback.
							InternalConversation conv = ConversationManager.getInstance().getGroupConversation(userId);
							if (null != conv) {
								conv.updateMembers(memberIds);
							}
							// The code passed here is always 0, since the guard above returned on
							// any other code.
							ChatUtils.postCallback(callback, code, desc);
							MessageDispatcher.pendingTasks.remove(requestId);
						}
                    }
                }
                return null;
            }
        });
    }

    @Override
    public final void onResponse(String errorDesc) {
        // Error path: reports a fixed code with the given description.
        report(871300, errorDesc);
    }
}
