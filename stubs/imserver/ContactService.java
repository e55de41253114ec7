/*
 * Part of the stand-in IM server (see ImServer): each user's friends, the friend requests made to it and
 * its remarks on its friends, its contact groups, profile and detail, the custom and user requests sent
 * to users and the conversations that a user marked read; users are added to the user list that
 * GroupService's commands 31 and 19 change. It keeps them in memory and answers each command with a result code and the
 * reply body that the client reads.
 */
package imserver;

import imserver.ImServer.Answer;

import cn.zensaro.biz.message.UserDetailRequest;
import cn.zensaro.biz.message.ChatMessage;
import cn.zensaro.biz.message.CustomRequestBody;
import cn.zensaro.biz.message.UserRequestBody;
import cn.zensaro.biz.message.FriendRemarkRequest;
import cn.zensaro.biz.message.UserProfileRequest;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class ContactService {
    /** Per user: its friends; the users who asked to be its friend; its remark on each friend. */
    public final Map<Long, Set<Long>> friends = new ConcurrentHashMap<>();
    public final Map<Long, Set<Long>> friendRequests = new ConcurrentHashMap<>();
    public final Map<Long, Map<Long, String>> remarks = new ConcurrentHashMap<>();
    /** Per user: its contact groups, by group id. */
    public final Map<Long, Map<Long, Set<Long>>> contactGroups = new ConcurrentHashMap<>();
    /** Per user: the profile (command 5) and detail (command 12) that it last set. */
    public final Map<Long, UserProfileRequest> profiles = new ConcurrentHashMap<>();
    public final Map<Long, UserDetailRequest> details = new ConcurrentHashMap<>();
    /** Per user: the content of each custom request sent to it. */
    public final Map<Long, List<String>> customRequests = new ConcurrentHashMap<>();
    /** The user requests, by the id that the server gave them. */
    public final Map<Long, UserRequestBody> userRequests = new ConcurrentHashMap<>();
    /** Per user: the conversations that it marked read. */
    public final Map<Long, Set<Long>> readConversations = new ConcurrentHashMap<>();

    private final GroupService groups;
    private final AtomicLong nextRequestId = new AtomicLong(1);

    ContactService(GroupService groups) {
        this.groups = groups;
    }

    /** A refusal for the first id that is no user, or null. */
    Answer unknownUser(Iterable<Long> uids) {
        for (Long uid : uids) {
            if (!groups.isUser(uid)) {
                return GroupService.refuse(ImServer.NO_SUCH_USER, "no such user " + uid);
            }
        }
        return null;
    }

    Answer answer(long uid, int command, ChatMessage payload) {
        switch (command) {
            case 16:
                return ask(uid, payload.getContactRequest().getUserId());
            case 6:
                return answerRequest(uid, payload.getAddFriend().getUserId(), true);
            case 9:
                return answerRequest(uid, payload.getFriendAlias().getUserId(), false);
            case 11:
                return unfriend(uid, payload.getRemoveFriend().getUserId());
            case 85:
                return remark(uid, payload.getFriendRemark());
            case 18:
                return addAll(GroupService.set(groups.blocked, uid), payload.getRoute().getIdsList());
            case 37:
                return addAll(contactGroup(uid, payload.getAddContacts().getGroupId()), payload.getAddContacts().getUserIdsList());
            case 38:
                contactGroup(uid, payload.getRemoveBlackUsers().getGroupId()).removeAll(payload.getRemoveBlackUsers().getUserIdsList());
                return GroupService.ok(null);
            case 5:
                return update(uid, payload.getUserProfile().getUserId(), profiles, payload.getUserProfile());
            case 12:
                return update(uid, payload.getUserDetail().getUserId(), details, payload.getUserDetail());
            case 65:
                return custom(payload.getCustomRequest());
            case 68:
                return userRequest(payload.getUserRequest());
            default:
                GroupService.set(readConversations, uid).add(payload.getConversationRead().getConversationId());
                return GroupService.ok(null);
        }
    }

    private Answer ask(long uid, long target) {
        if (!groups.isUser(target)) {
            return GroupService.refuse(ImServer.NO_SUCH_USER, "no such user");
        }
        GroupService.set(friendRequests, target).add(uid);
        return GroupService.ok(null);
    }

    /** Accepts or declines the friend request that the user made to the sender. */
    private Answer answerRequest(long uid, long from, boolean accept) {
        if (!groups.isUser(from)) {
            return GroupService.refuse(ImServer.NO_SUCH_USER, "no such user");
        }
        if (!GroupService.set(friendRequests, uid).remove(from)) {
            return GroupService.refuse(GroupService.NO_SUCH_ITEM, "no friend request from " + from);
        }
        if (accept) {
            GroupService.set(friends, uid).add(from);
            GroupService.set(friends, from).add(uid);
        }
        return GroupService.ok(null);
    }

    private Answer unfriend(long uid, long friend) {
        if (!GroupService.set(friends, uid).remove(friend)) {
            return GroupService.refuse(GroupService.NO_SUCH_ITEM, "not a friend");
        }
        GroupService.set(friends, friend).remove(uid);
        Map<Long, String> own = remarks.get(uid);
        if (own != null) {
            own.remove(friend);
        }
        return GroupService.ok(null);
    }

    /** The remark of a user (the sender only) on a friend. */
    private Answer remark(long uid, FriendRemarkRequest request) {
        if (request.getUserId() != uid) {
            return GroupService.refuse(GroupService.NOT_PERMITTED, "only a user's own remarks are set");
        }
        if (!GroupService.set(friends, uid).contains(request.getTargetId())) {
            return GroupService.refuse(GroupService.NO_SUCH_ITEM, "not a friend");
        }
        remarks.computeIfAbsent(uid, key -> new ConcurrentHashMap<>()).put(request.getTargetId(),
                request.getRemark().toStringUtf8());
        return GroupService.ok(null);
    }

    private Set<Long> contactGroup(long uid, long groupId) {
        return GroupService.set(contactGroups.computeIfAbsent(uid, key -> new ConcurrentHashMap<>()), groupId);
    }

    private Answer addAll(Set<Long> into, List<Long> uids) {
        Answer refused = unknownUser(uids);
        if (refused != null) {
            return refused;
        }
        into.addAll(uids);
        return GroupService.ok(null);
    }

    /** Keeps the profile or detail of a user, which only that user sets. */
    private <T> Answer update(long uid, long target, Map<Long, T> store, T record) {
        if (!groups.isUser(target)) {
            return GroupService.refuse(ImServer.NO_SUCH_USER, "no such user");
        }
        if (target != uid) {
            return GroupService.refuse(GroupService.NOT_PERMITTED, "only the user changes its own profile");
        }
        store.put(uid, record);
        return GroupService.ok(null);
    }

    private Answer custom(CustomRequestBody request) {
        if (!groups.isUser(request.getTargetId())) {
            return GroupService.refuse(ImServer.NO_SUCH_USER, "no such user");
        }
        customRequests.computeIfAbsent(request.getTargetId(), key -> new CopyOnWriteArrayList<>())
                .add(request.getContent().toStringUtf8());
        return GroupService.ok(null);
    }

    private Answer userRequest(UserRequestBody request) {
        if (!groups.isUser(request.getTargetId())) {
            return GroupService.refuse(ImServer.NO_SUCH_USER, "no such user");
        }
        UserRequestBody kept = request.toBuilder().setRequestId(nextRequestId.getAndIncrement())
                .setTime(System.currentTimeMillis() / 1000).build();
        userRequests.put(kept.getRequestId(), kept);
        return GroupService.ok(kept);
    }
}
