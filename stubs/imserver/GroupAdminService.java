/*
 * Part of the stand-in IM server (see ImServer): the commands with which a group's owner and admins run
 * it (name and description, admins, owner, mute, blacklist, member deletion), a member's own settings in
 * a group (no-disturb value, info fields) and the notices that users send each other. It works on
 * GroupService's groups and keeps the rest in memory.
 */
package imserver;

import imserver.GroupService.Group;
import imserver.ImServer.Answer;

import cn.zensaro.biz.message.ChatMessage;
import cn.zensaro.biz.message.GroupNoticeRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Carries out the commands that a group's owner or admins send, plus a member's own group settings
 * and user-to-user notices. answer dispatches on the command number. Most cases resolve the group
 * through managed, members and removable, which hand back either the GroupService Group or a
 * refusal Answer in one Object. A refusal is returned as it is; anything else ends as ok(null).
 * Changes go straight into the shared Group objects (owner, members role map, seq, name,
 * description) or into this class's maps, and only after every check has passed.
 */
public final class GroupAdminService {
    /** An admin's role, as the SDK numbers it (GroupService has the member's and the owner's). */
    public static final int ADMIN = 2;

    /** A notice that a user sent to another. */
    public static final class Notice {
        /**
         * The uid of the user who sent the notice; id and text are copied from the request's
         * notice id and body.
         */
        public final long sender;
        public final int id;
        public final String text;

        Notice(long sender, int id, String text) {
            this.sender = sender;
            this.id = id;
            this.text = text;
        }
    }

    /** Per group: its blacklisted users and its muted members. */
    public final Map<Long, Set<Long>> blacklists = new ConcurrentHashMap<>();
    /**
     * Keyed by group id, the same key that commands 89 and 34 use to add and remove muted members.
     */
    public final Map<Long, Set<Long>> muted = new ConcurrentHashMap<>();
    /** A member's no-disturb value, by "group/uid", and its info fields, by "group/uid/type". */
    public final Map<String, Integer> noDisturb = new ConcurrentHashMap<>();
    public final Map<String, String> memberInfo = new ConcurrentHashMap<>();
    /** The notices that each user got, by its uid. */
    public final Map<Long, List<Notice>> notices = new ConcurrentHashMap<>();

    private final GroupService groups;

    GroupAdminService(GroupService groups) {
        this.groups = groups;
    }

    /**
     * found holds either a Group (the checks passed) or an Answer (a refusal). Cases that break
     * instead of returning are settled by the final instanceof test.
     */
    Answer answer(long uid, int command, ChatMessage payload) {
        Object found;
        switch (command) {
            case 7:
                // With ownerOnly false, the owner or any admin may change the group. Name and
                // description are both overwritten, so an empty description in the request clears
                // the old one.
                found = managed(uid, payload.getGroupInfoUpdate().getGroupId(), false);
                if (found instanceof Group) {
                    ((Group) found).name = payload.getGroupInfoUpdate().getName().toStringUtf8();
                    ((Group) found).description = payload.getGroupInfoUpdate().getDescription().toStringUtf8();
                }
                break;
            case 59:
                found = managed(uid, payload.getGroupDescription().getGroupId(), false);
                if (found instanceof Group) {
                    ((Group) found).description = payload.getGroupDescription().getDescription().toStringUtf8();
                }
                break;
            case 57: {
                GroupNoticeRequest notice = payload.getGroupNotice();
                // Only the receiving user must exist; no group is involved, and the sender's uid
                // is recorded as the notice's sender.
                if (!groups.isUser(notice.getUserId())) {
                    return GroupService.refuse(ImServer.NO_SUCH_USER, "no such user");
                }
                notices.computeIfAbsent(notice.getUserId(), id -> new CopyOnWriteArrayList<>())
                        .add(new Notice(uid, notice.getNoticeId(), notice.getBody().toStringUtf8()));
                return GroupService.ok(null);
            }
            case 32:
                return transfer(uid, payload.getGroupOwnerTransfer().getUserId());
            case 45:
            case 60: {
                // Command 45 makes the listed users the only admins, while 60 grants or revokes
                // admin for the listed users according to its access flag. Both pass ownerOnly
                // true, so only the owner may run them.
                boolean replace = command == 45;
                // Command 60 carries its group id as an int, which is widened as unsigned. For
                // example, -1 becomes 4294967295 rather than a negative id.
                long groupId = replace ? payload.getGroupAdmins().getGroupId() : Integer.toUnsignedLong(payload.getGroupAdminList().getGroupId());
                List<Long> ids = replace ? payload.getGroupAdmins().getUserIdsList() : payload.getGroupAdminList().getUserIdsList();
                found = members(uid, groupId, true, ids);
                if (found instanceof Group) {
                    // For 45, replace is true and the || short-circuits, so the GroupAdminList's
                    // access flag is never read.
                    setAdmins((Group) found, ids, replace || payload.getGroupAdminList().getAccess(), replace);
                }
                break;
            }
            case 89:
                // The owner or an admin may mute, and every listed user must already be a member
                // of the group.
                found = members(uid, payload.getGroupMute().getGroupId(), false, payload.getGroupMute().getUserIdsList());
                if (found instanceof Group) {
                    GroupService.set(muted, payload.getGroupMute().getGroupId()).addAll(payload.getGroupMute().getUserIdsList());
                }
                break;
            case 34: {
                long groupId = payload.getGroupMemberPermission().getGroupId();
                // Unmutes a single user, which must be a member; removing a user that was not
                // muted still answers ok.
                found = members(uid, groupId, false, Collections.singletonList(payload.getGroupMemberPermission().getUserId()));
                if (found instanceof Group) {
                    GroupService.set(muted, groupId).remove(payload.getGroupMemberPermission().getUserId());
                }
                break;
            }
            case 133:
                found = managed(uid, payload.getGroupBlacklistAdd().getGroupId(), false);
                // Blacklisted users need only exist, not belong to the group. Once found becomes a
                // refusal the test fails, so the first unknown id is the one reported.
                for (Long id : payload.getGroupBlacklistAdd().getUserIdsList()) {
                    if (found instanceof Group && !groups.isUser(id)) {
                        found = GroupService.refuse(ImServer.NO_SUCH_USER, "no such user " + id);
                    }
                }
                if (found instanceof Group) {
                    GroupService.set(blacklists, payload.getGroupBlacklistAdd().getGroupId()).addAll(payload.getGroupBlacklistAdd().getUserIdsList());
                }
                break;
            case 40:
                found = managed(uid, payload.getGroupBlacklistRemove().getGroupId(), false);
                if (found instanceof Group) {
                    GroupService.set(blacklists, payload.getGroupBlacklistRemove().getGroupId()).removeAll(payload.getGroupBlacklistRemove().getUserIdsList());
                }
                break;
            case 136: {
                List<Long> ids = payload.getGroupMemberListDelete().getUserIdsList();
                // The membership check runs first, and removable then refuses the whole deletion
                // if the owner is among the ids.
                found = removable(members(uid, payload.getGroupMemberListDelete().getGroupId(), false, ids), ids);
                if (found instanceof Group) {
                    remove((Group) found, ids);
                }
                break;
            }
            case 48:
                return deleteFromGroups(uid, payload.getRank().getUserId(), payload.getRank().getGroupIdsList());
            case 54:
                // Any member may set its own no-disturb value; no owner or admin check is made.
                found = groups.member(uid, payload.getGroupMemberNoDisturb().getGroupId());
                if (found instanceof Group) {
                    noDisturb.put(payload.getGroupMemberNoDisturb().getGroupId() + "/" + uid, payload.getGroupMemberNoDisturb().getValue());
                }
                break;
            default:
                // Every command number not matched above lands here and is read as a member info
                // update.
                found = groups.member(uid, payload.getGroupMemberInfo().getGroupId());
                if (found instanceof Group) {
                    memberInfo.put(payload.getGroupMemberInfo().getGroupId() + "/" + uid + "/" + payload.getGroupMemberInfo().getType(),
                            payload.getGroupMemberInfo().getValue().toStringUtf8());
                }
                break;
        }
        return found instanceof Answer ? (Answer) found : GroupService.ok(null);
    }

    /** The group, if the sender runs it (its owner, or unless ownerOnly one of its admins), or a refusal. */
    private Object managed(long uid, long groupId, boolean ownerOnly) {
        Object found = groups.member(uid, groupId);
        if (found instanceof Answer) {
            return found;
        }
        Group group = (Group) found;
        // The sender counts as a manager if it is the owner or, when ownerOnly is false, has role
        // ADMIN (2) in the members map.
        boolean admin = !ownerOnly && group.members.get(uid) == ADMIN;
        return group.owner == uid || admin ? group : GroupService.refuse(GroupService.NOT_PERMITTED, "only the owner or an admin");
    }

    /** As managed, and each of the users is a member of the group. */
    private Object members(long uid, long groupId, boolean ownerOnly, Collection<Long> uids) {
        Object found = managed(uid, groupId, ownerOnly);
        for (Long id : uids) {
            // Only the first user that is not a member produces a refusal, since found stops being
            // a Group. A user that exists but is not a member gets NOT_A_MEMBER; an id that is no
            // user gets NO_SUCH_USER.
            if (found instanceof Group && !((Group) found).members.containsKey(id)) {
                found = groups.isUser(id) ? GroupService.refuse(GroupService.NOT_A_MEMBER, "not a member " + id)
                        : GroupService.refuse(ImServer.NO_SUCH_USER, "no such user " + id);
            }
        }
        return found;
    }

    /** The group, unless the users to remove from it include its owner. */
    private static Object removable(Object found, Collection<Long> uids) {
        if (found instanceof Group && uids.contains(((Group) found).owner)) {
            return GroupService.refuse(GroupService.NOT_PERMITTED, "the owner is not removed");
        }
        return found;
    }

    private static void remove(Group group, Collection<Long> uids) {
        // Removing from the keySet drops those entries from the members map. seq rises by one per
        // call, however many users were removed.
        group.members.keySet().removeAll(uids);
        group.seq.incrementAndGet();
    }

    /** Removes a user from several groups, all or none. */
    private Answer deleteFromGroups(long uid, long member, List<Long> groupIds) {
        // The first loop checks every group before the second removes anything. If group 3 of [1,
        // 2, 3] refuses, groups 1 and 2 stay unchanged.
        List<Group> from = new ArrayList<>();
        for (Long groupId : groupIds) {
            Object found = removable(members(uid, groupId, false, Collections.singletonList(member)),
                    Collections.singletonList(member));
            if (found instanceof Answer) {
                return (Answer) found;
            }
            from.add((Group) found);
        }
        for (Group group : from) {
            remove(group, Collections.singletonList(member));
        }
        return GroupService.ok(null);
    }

    /** Gives the users admin rights (or takes them), and with replace takes them from every other admin. */
    private static void setAdmins(Group group, Collection<Long> uids, boolean grant, boolean replace) {
        // Role changes happen inside a lock on the members map. The owner's role is never touched.
        // Example: replace with uids [5] when 3 and 5 are admins sets 3 to MEMBER and 5 to ADMIN.
        // With grant false, every listed non-owner becomes MEMBER.
        synchronized (group.members) {
            for (Map.Entry<Long, Integer> member : group.members.entrySet()) {
                boolean listed = uids.contains(member.getKey());
                if (member.getKey() != group.owner && (listed || replace && member.getValue() == ADMIN)) {
                    member.setValue(listed && grant ? ADMIN : GroupService.MEMBER);
                }
            }
        }
    }

    /** Hands the user the sender's groups that it is a member of; the call names no group. */
    private Answer transfer(long uid, long newOwner) {
        if (!groups.isUser(newOwner)) {
            return GroupService.refuse(ImServer.NO_SUCH_USER, "no such user");
        }
        boolean transferred = false;
        // Every group the sender owns that also contains newOwner is transferred, not just one.
        // The old owner stays in each of those groups with MEMBER rights.
        for (Group group : groups.groups.values()) {
            if (group.owner == uid && group.members.containsKey(newOwner)) {
                group.members.put(uid, GroupService.MEMBER);
                group.members.put(newOwner, GroupService.OWNER);
                group.owner = newOwner;
                transferred = true;
            }
        }
        return transferred ? GroupService.ok(null)
                : GroupService.refuse(GroupService.NOT_PERMITTED, "the user is in no group that the sender owns");
    }
}
