/*
 * Part of the stand-in IM server (see ImServer): the groups, their members, announcements and join
 * requests, and the account, user and group flags that the SDK's group and contact commands change.
 * It keeps them in memory and answers each command with a result code and the reply body that the
 * client reads.
 */
package imserver;

import imserver.ImServer.Answer;

import cn.zensaro.biz.message.PublishAnnouncementRequest;
import cn.zensaro.biz.message.ChatMessage;
import cn.zensaro.biz.message.GroupMemberSyncRequest;
import cn.zensaro.biz.message.AddGroupMembersWithReasonRequest;
import cn.zensaro.biz.message.CreateGroupRequest;
import cn.zensaro.biz.message.PinAnnouncementRequest;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;

import java.io.IOException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class GroupService {
    /** Refusals of the stand-in; the "already done" codes are the ones that the SDK counts as success. */
    public static final int NO_SUCH_GROUP = 810002;
    public static final int NOT_PERMITTED = 810003;
    public static final int NOT_A_MEMBER = 810004;
    public static final int NO_SUCH_ITEM = 810005;
    public static final int GROUP_FULL = 810006;
    public static final int ALREADY_BLOCKED = 831001;
    public static final int ALREADY_FLAGGED = 833003;
    public static final int ALREADY_ON = 835001;
    public static final int ALREADY_OFF = 856001;
    public static final int ALREADY_MARKED = 840003;
    public static final int NOT_MARKED = 841001;

    /** Member roles, as the SDK numbers them. */
    public static final int MEMBER = 0;
    public static final int OWNER = 1;

    public static final class Group {
        public final long id;
        public volatile String name;
        public volatile String description;
        public final int type;
        public final int joinMode;
        public final int maxMembers;
        public volatile long owner;
        /** Member uid to role. */
        public final Map<Long, Integer> members = Collections.synchronizedMap(new java.util.LinkedHashMap<Long, Integer>());
        public final Map<Integer, Announcement> announcements = new ConcurrentHashMap<>();
        final AtomicInteger nextAnnouncement = new AtomicInteger(1);
        final AtomicInteger seq = new AtomicInteger(1);

        Group(long id, String name, String description, int type, int joinMode, int maxMembers, long owner) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.type = type;
            this.joinMode = joinMode;
            this.maxMembers = maxMembers;
            this.owner = owner;
        }

        public boolean isPublic() {
            return type == 1;
        }
    }

    public static final class Announcement {
        public final int id;
        public final String text;
        public final long publisher;
        public final long ctime;
        public volatile long topTime;

        Announcement(int id, String text, long publisher, long ctime) {
            this.id = id;
            this.text = text;
            this.publisher = publisher;
            this.ctime = ctime;
        }
    }

    /** A request to join a group (made when a plain member of a public group adds users). */
    public static final class JoinRequest {
        public final long eventId;
        public final long groupId;
        public final long uid;
        public final long inviter;
        public final String reason;

        JoinRequest(long eventId, long groupId, long uid, long inviter, String reason) {
            this.eventId = eventId;
            this.groupId = groupId;
            this.uid = uid;
            this.inviter = inviter;
            this.reason = reason;
        }
    }

    public final Map<Long, Group> groups = new ConcurrentHashMap<>();
    public final Map<Long, JoinRequest> requests = new ConcurrentHashMap<>();
    /** Per user: the users it has blocked, the groups flagged by command 33, the groups marked by 42. */
    public final Map<Long, Set<Long>> blocked = new ConcurrentHashMap<>();
    public final Map<Long, Set<Long>> flaggedGroups = new ConcurrentHashMap<>();
    public final Map<Long, Set<Long>> markedGroups = new ConcurrentHashMap<>();
    /** Per user: the account flag of commands 35 and 36. */
    public final Map<Long, Boolean> accountFlags = new ConcurrentHashMap<>();

    private final Map<String, ImServer.User> users;
    private final AtomicLong nextGroupId = new AtomicLong(50000);
    private final AtomicLong nextEventId = new AtomicLong(1);

    GroupService(Map<String, ImServer.User> users) {
        this.users = users;
    }

    static Answer ok(MessageLite body) {
        return new Answer(ImServer.OK, "", body);
    }

    static Answer refuse(int code, String message) {
        return new Answer(code, message, null);
    }

    static Set<Long> set(Map<Long, Set<Long>> map, long uid) {
        return map.computeIfAbsent(uid, key -> ConcurrentHashMap.newKeySet());
    }

    boolean isUser(long uid) {
        for (ImServer.User user : users.values()) {
            if (user.uid == uid) {
                return true;
            }
        }
        return false;
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    Answer answer(long uid, int command, ChatMessage payload) {
        switch (command) {
            case 8:
                return create(uid, payload.getCreateGroup());
            case 10: {
                AddGroupMembersWithReasonRequest request = payload.getAddGroupMembersWithReason();
                return addMembers(uid, request.getGroupId(), request.getMemberIdsList(), request.getText().toStringUtf8());
            }
            case 81:
                return addMembers(uid, payload.getAddGroupMembers().getGroupId(), payload.getAddGroupMembers().getMemberIdsList(), null);
            case 91:
                return addMembers(uid, payload.getGroupMember().getGroupId(), payload.getGroupMember().getMembersList(), null);
            case 90:
                return removeMembers(uid, payload.getMemberList().getGroupId(), payload.getMemberList().getMembersList());
            case 131:
                return removeMembers(uid, payload.getRemoveGroupMembers().getGroupId(), payload.getRemoveGroupMembers().getMemberIdsList());
            case 41:
                return leave(uid, payload.getLeaveGroup().getGroupId());
            case 67:
                return conversationMembers(uid, payload.getMemberUpdate().getTargetId(), payload.getMemberUpdate().getType(),
                        payload.getMemberUpdate().getMembersList());
            case 86:
                return publish(uid, payload.getPublishAnnouncement().getGroupId(), payload.getPublishAnnouncement().getText().toStringUtf8());
            case 87:
                return deleteAnnouncement(uid, payload.getDeleteAnnouncement().getGroupId(), payload.getDeleteAnnouncement().getAnnounceId());
            case 88:
                return pin(uid, payload.getPinAnnouncement());
            case 84:
                return approveAll(uid, payload.getGroupApproval().getEventIdsList(), payload.getGroupApproval().getApprovalType());
            case 56:
                return answerRequest(uid, payload.getGroupMemberSync());
            case 31:
                return flag(set(blocked, uid), payload.getAddNoDisturbUser().getUserId(), true, ALREADY_BLOCKED);
            case 19:
                set(blocked, uid).removeAll(payload.getRemoveNoDisturbUsers().getUserIdsList());
                return ok(null);
            case 33:
                return groupFlag(uid, flaggedGroups, payload.getGroupUnread().getGroupId(), true, ALREADY_FLAGGED);
            case 42:
                return groupFlag(uid, markedGroups, payload.getMarkRead().getGroupId(), true, ALREADY_MARKED);
            case 43:
                return groupFlag(uid, markedGroups, payload.getClearUnread().getValue(), false, NOT_MARKED);
            case 35:
            case 36: {
                boolean on = command == 35;
                Boolean old = accountFlags.put(uid, on);
                return on == Boolean.TRUE.equals(old) ? refuse(on ? ALREADY_ON : ALREADY_OFF, "already set") : ok(null);
            }
            default:
                return refuse(ImServer.UNSUPPORTED, "unsupported command " + command);
        }
    }

    private static Answer flag(Set<Long> set, long id, boolean on, int alreadyCode) {
        boolean changed = on ? set.add(id) : set.remove(id);
        return changed ? ok(null) : refuse(alreadyCode, "already set");
    }

    private Answer groupFlag(long uid, Map<Long, Set<Long>> flags, long groupId, boolean on, int alreadyCode) {
        Group group = groups.get(groupId);
        if (group == null) {
            return refuse(NO_SUCH_GROUP, "no such group");
        }
        if (!group.members.containsKey(uid)) {
            return refuse(NOT_A_MEMBER, "not a member");
        }
        return flag(set(flags, uid), groupId, on, alreadyCode);
    }

    private Answer create(long uid, CreateGroupRequest request) {
        // the client's builder sets the type in field 4, the join mode in field 3 and the limit in field 6
        long id = nextGroupId.getAndIncrement();
        int max = request.hasInt3() ? request.getInt3() : 500;
        Group group = new Group(id, request.getGroupName().toStringUtf8(), request.getGroupDesc().toStringUtf8(),
                request.getGroupType(), request.getJoinMode(), max, uid);
        long joined = now() / 1000;
        group.members.put(uid, OWNER);
        groups.put(id, group);
        // the reply: group id (field 5), group sequence (field 6), the owner's join time (field 8)
        try {
            ByteString.Output out = ByteString.newOutput();
            CodedOutputStream coded = CodedOutputStream.newInstance(out);
            coded.writeInt64(5, id);
            coded.writeInt32(6, group.seq.get());
            coded.writeUInt64(8, joined);
            coded.flush();
            return ok(CreateGroupRequest.newBuilder().mergeFrom(out.toByteString()).buildPartial());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The group and the sender's role in it, or a refusal. */
    Object member(long uid, long groupId) {
        Group group = groups.get(groupId);
        if (group == null) {
            return refuse(NO_SUCH_GROUP, "no such group");
        }
        if (!group.members.containsKey(uid)) {
            return refuse(NOT_A_MEMBER, "not a member");
        }
        return group;
    }

    private Answer checkUsers(Group group, Collection<Long> uids) {
        for (Long id : uids) {
            if (!isUser(id)) {
                return refuse(ImServer.NO_SUCH_USER, "no such user " + id);
            }
        }
        if (group.members.size() + uids.size() > group.maxMembers) {
            return refuse(GROUP_FULL, "group full");
        }
        return null;
    }

    /** Adds users to a group; with a reason (command 10) a plain member of a public group only asks. */
    private Answer addMembers(long uid, long groupId, List<Long> uids, String reason) {
        Object found = member(uid, groupId);
        if (found instanceof Answer) {
            return (Answer) found;
        }
        Group group = (Group) found;
        Answer refused = checkUsers(group, uids);
        if (refused != null) {
            return refused;
        }
        if (reason != null && group.isPublic() && group.members.get(uid) == MEMBER) {
            // the owner answers the join requests
            for (Long id : uids) {
                long eventId = nextEventId.getAndIncrement();
                requests.put(eventId, new JoinRequest(eventId, groupId, id, uid, reason));
            }
        } else {
            for (Long id : uids) {
                group.members.putIfAbsent(id, MEMBER);
            }
            group.seq.incrementAndGet();
        }
        return ok(reason == null ? null : AddGroupMembersWithReasonRequest.newBuilder().setGroupId(groupId).setInviterId(uid).build());
    }

    private Answer removeMembers(long uid, long groupId, List<Long> uids) {
        Object found = member(uid, groupId);
        if (found instanceof Answer) {
            return (Answer) found;
        }
        Group group = (Group) found;
        if (group.owner != uid || uids.contains(uid)) {
            return refuse(NOT_PERMITTED, "only the owner removes members, and not itself");
        }
        for (Long id : uids) {
            group.members.remove(id);
        }
        group.seq.incrementAndGet();
        return ok(null);
    }

    private Answer leave(long uid, long groupId) {
        Object found = member(uid, groupId);
        if (found instanceof Answer) {
            return (Answer) found;
        }
        ((Group) found).members.remove(uid);
        return ok(null);
    }

    private Answer conversationMembers(long uid, long targetId, int kind, List<Long> uids) {
        if (kind == 4) {
            Object found = member(uid, targetId);
            return found instanceof Answer ? (Answer) found : ok(null);
        }
        return isUser(targetId) ? ok(null) : refuse(ImServer.NO_SUCH_USER, "no such user");
    }

    private Answer publish(long uid, long groupId, String text) {
        Object found = member(uid, groupId);
        if (found instanceof Answer) {
            return (Answer) found;
        }
        Group group = (Group) found;
        if (group.owner != uid) {
            return refuse(NOT_PERMITTED, "only the owner publishes");
        }
        Announcement announcement = new Announcement(group.nextAnnouncement.getAndIncrement(), text, uid, now() / 1000);
        group.announcements.put(announcement.id, announcement);
        return ok(PublishAnnouncementRequest.newBuilder().setGroupId(groupId).setAnnounceId(announcement.id).setCtime(announcement.ctime).build());
    }

    private Object announcement(long uid, long groupId, int announceId) {
        Object found = member(uid, groupId);
        if (found instanceof Answer) {
            return found;
        }
        Group group = (Group) found;
        if (group.owner != uid) {
            return refuse(NOT_PERMITTED, "only the owner changes announcements");
        }
        Announcement announcement = group.announcements.get(announceId);
        return announcement == null ? refuse(NO_SUCH_ITEM, "no such announcement") : announcement;
    }

    private Answer deleteAnnouncement(long uid, long groupId, int announceId) {
        Object found = announcement(uid, groupId, announceId);
        if (found instanceof Answer) {
            return (Answer) found;
        }
        groups.get(groupId).announcements.remove(announceId);
        return ok(null);
    }

    private Answer pin(long uid, PinAnnouncementRequest request) {
        Object found = announcement(uid, request.getGroupId(), request.getAnnounceId());
        if (found instanceof Answer) {
            return (Answer) found;
        }
        Announcement announcement = (Announcement) found;
        announcement.topTime = request.getTop() ? now() / 1000 : 0;
        return ok(PinAnnouncementRequest.newBuilder().setGroupId(request.getGroupId()).setAnnounceId(announcement.id)
                .setTop(request.getTop()).setCtime(announcement.topTime).build());
    }

    /** The request, if the sender owns its group, or a refusal. */
    private Object ownRequest(long uid, long eventId) {
        JoinRequest request = requests.get(eventId);
        if (request == null) {
            return refuse(NO_SUCH_ITEM, "no such request " + eventId);
        }
        Group group = groups.get(request.groupId);
        if (group == null || group.owner != uid) {
            return refuse(NOT_PERMITTED, "only the owner answers join requests");
        }
        return request;
    }

    /** Answers join requests in a batch: type 0 accepts them, any other refuses them. */
    private Answer approveAll(long uid, List<Long> eventIds, int type) {
        List<JoinRequest> answered = new ArrayList<>();
        for (Long eventId : eventIds) {
            Object found = ownRequest(uid, eventId);
            if (found instanceof Answer) {
                return (Answer) found;
            }
            answered.add((JoinRequest) found);
        }
        for (JoinRequest request : answered) {
            requests.remove(request.eventId);
            if (type == 0) {
                groups.get(request.groupId).members.putIfAbsent(request.uid, MEMBER);
            }
        }
        return ok(null);
    }

    /** Answers one join request: role 0 accepts it and returns the time the member joined. */
    private Answer answerRequest(long uid, GroupMemberSyncRequest answer) {
        Object found = ownRequest(uid, answer.getEventId());
        if (found instanceof Answer) {
            return (Answer) found;
        }
        JoinRequest request = (JoinRequest) found;
        if (request.groupId != answer.getGroupId() || request.uid != answer.getUid()) {
            return refuse(NO_SUCH_ITEM, "the request is for another group or user");
        }
        requests.remove(request.eventId);
        long joined = now() / 1000;
        if (answer.getRole() == 0) {
            groups.get(request.groupId).members.putIfAbsent(request.uid, MEMBER);
        }
        return ok(GroupMemberSyncRequest.newBuilder().setEventId(request.eventId).setGroupId(request.groupId).setUid(request.uid)
                .setMember(joined).build());
    }
}
