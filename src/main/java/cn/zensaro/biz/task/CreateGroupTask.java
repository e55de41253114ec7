package cn.zensaro.biz.task;

import cn.zensaro.biz.model.InternalGroupInfo;
import cn.zensaro.biz.model.GroupMember;
import cn.zensaro.biz.message.CreateGroupRequest;
import cn.jpush.im.android.api.model.GroupMemberInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import com.google.protobuf.ByteString;
import unnamed.ChatUtils;
import unnamed.ContactManager;
import bolts.Task;
import unnamed.Logger;
import unnamed.MessageDispatcher;
import unnamed.Persisted;
import unnamed.SessionStore;
import bolts.Continuation;

public final class CreateGroupTask
        extends Command {

    private static final String label;
    @Persisted
    String groupName;
    @Persisted
    String groupDesc;
    @Persisted
    Integer maxMembers;
    @Persisted
    int groupType;
    @Persisted
    int joinMode;
    @Persisted
    String avatarUrl;

    // the label is stored XOR-masked and unmasked on class load
    static {
        char[] chars = "".toCharArray();
        int[] keys = {112, 14, 88, 126, 84};
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ keys[i % 5]);
        }
        label = new String(chars).intern();
    }

    public CreateGroupTask(String groupName,
                                   String des,
                                   Integer maxMembers,
                                   int groupType,
                                   int choiceMode,
                                   String avatarUrl,
                                   long requestId,
                                   long uid) {
        super(8, uid, requestId);
        this.groupName = groupName;
        groupDesc = des;
        this.maxMembers = maxMembers;
        this.groupType = groupType;
        joinMode = choiceMode;
        this.avatarUrl = avatarUrl;
    }

    @Override
    protected final Envelope buildPacket(long uid, String token) {
        CreateGroupRequest.Builder builder = CreateGroupRequest.newBuilder();
        {
            builder.setGroupType(groupType);
            builder.setJoinMode(joinMode);
            if (null != groupName) {
                builder.setGroupName(ByteString.copyFromUtf8(groupName));
            }
            if (null != groupDesc) {
                builder.setGroupDesc(ByteString.copyFromUtf8(groupDesc));
            }
            if (null != maxMembers) {
                builder.setInt3(maxMembers);
            }
            if (null != avatarUrl) {
                builder.setAvatar(ByteString.copyFromUtf8(avatarUrl));
            }
        }

        return new Envelope(
                8,
                1,
                uid,
                token,
                builder.build());
    }

    @Override
    public final void onNoResponse() {
        ChatUtils.postCallback(getCallback(), 871201, label, 0L);
        MessageDispatcher.pendingTasks.remove(Long.valueOf(requestId));
    }

    @Override
    public final void handleResponse(
            final Envelope packet) {

        Task.callInBackground(new Callable<Long>() {

            private static final String[] logStrings;

            // log strings are stored XOR-masked and unmasked on class load
            static {
                String[] encoded = {"", "", "", ""};
                int[] keys = {79, 2, 31, 49, 96};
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
            public final Long call() throws Exception {
                long groupId = 0;
                int responseCode = packet.header.getCode();
                if (responseCode == 0) {
                    CreateGroupRequest msg = (CreateGroupRequest) packet.getBody();
                    groupId = msg.getGroupId();
                    int groupSeq = msg.getInt3();
                    Logger.info(logStrings[3], new StringBuilder(logStrings[2]).append(groupId).append(logStrings[1]).append(msg).toString());
                    {
                        long ownerId;
                        // store the new group
                        {
                            InternalGroupInfo groupInfo = new InternalGroupInfo();
                            groupInfo.setGroupId(groupId);
                            groupInfo.setGroupDesc(groupDesc);
                            groupInfo.setJoinMode(joinMode);
                            groupInfo.setGroupType(groupType);
                            groupInfo.setGroupName(groupName);
                            groupInfo.setAvatar(avatarUrl);
                            groupInfo.setGroupSeq(groupSeq);
                            ContactManager.getInstance().saveGroup(groupInfo, false, false);
                        }
                        ownerId = SessionStore.getCurrentUid();
                        {
                            // store the current user as the group owner
                            {
                                GroupMember info = new GroupMember(ownerId, msg.getOwnerJoinTime());
                                info.setRole(GroupMemberInfo.Type.group_owner.getValue());
                                Map<Long, GroupMember> owners = new HashMap<>();
                                owners.put(ownerId, info);
                                ContactManager.getInstance().saveGroupMembers(groupId, owners);
                            }
                        }
                    }
                } else {
                    Logger.info(logStrings[3], new StringBuilder(logStrings[0]).append(responseCode).toString());
                }

                return groupId;
            }
        }).continueWith(new Continuation<Long, Object>() {

            @Override
            public final Object then(Task<Long> task)
                    throws Exception {
                ChatUtils.postCallback(callback, packet.header.getCode(), packet.header.getMessage().toStringUtf8(), task.getResult());
                MessageDispatcher.pendingTasks.remove(Long.valueOf(requestId));
                return null;
            }
        }, getExecutor());
    }

    @Override
    public final void onResponse(String responseContent) {
        ChatUtils.postCallback(callback, 871300, responseContent, 0L);
        MessageDispatcher.pendingTasks.remove(Long.valueOf(requestId));
    }
}
