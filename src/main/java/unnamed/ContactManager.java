/*
 * Keeps the session's groups in memory: group info by id, each group's members inside its
 * InternalGroupInfo, settings as ContentValues by id, and announcements by group id. Member
 * methods create a placeholder group on first use through group(). An announcement list is
 * replaced by a copy when it changes, except for pinning, which edits the entities in place. clear
 * empties all three maps.
 */
package unnamed;

import android.content.ContentValues;

import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.zensaro.biz.model.AnnouncementEntity;
import cn.zensaro.biz.model.GroupMember;
import cn.zensaro.biz.model.InternalGroupInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The session's groups: their info, members, announcements and settings. */
public final class ContactManager {
    private static final ContactManager instance = new ContactManager();
    /**
     * Static, unlike the other two maps, yet clear empties it as well.
     */
    private static final Map<Long, List<AnnouncementEntity>> announcements = new ConcurrentHashMap<>();
    private final Map<Long, InternalGroupInfo> groups = new ConcurrentHashMap<>();
    private final Map<Long, ContentValues> settings = new ConcurrentHashMap<>();

    public static ContactManager getInstance() {
        return instance;
    }

    public InternalGroupInfo getGroupInfo(long groupId) {
        return groups.get(groupId);
    }

    public void saveGroup(InternalGroupInfo group, boolean withMembers, boolean withAnnouncements) {
        // When the caller brings no fresh members, the old group's members are copied in, and on a
        // shared id the old member replaces the new one.
        InternalGroupInfo old = groups.put(group.getGroupID(), group);
        if (old != null && !withMembers) {
            group.getMembers().putAll(old.getMembers());
        }
    }

    private InternalGroupInfo group(long groupId) {
        InternalGroupInfo group = groups.get(groupId);
        // A group first seen through its members gets a placeholder that knows only its id, and
        // the placeholder is stored so later calls find it.
        if (group == null) {
            group = new InternalGroupInfo();
            group.setGroupId(groupId);
            groups.put(groupId, group);
        }
        return group;
    }

    public void saveGroupMembers(long groupId, Map<Long, GroupMember> members) {
        group(groupId).getMembers().putAll(members);
    }

    public void setGroupMembers(long groupId, Map<Long, GroupMember> members) {
        Map<Long, GroupMemberInfo> stored = group(groupId).getMembers();
        // Replaces the whole member map; null leaves the group with no members.
        stored.clear();
        if (members != null) {
            stored.putAll(members);
        }
    }

    public void addGroupMembers(long groupId, Map<Long, ? extends GroupMemberInfo> members) {
        group(groupId).getMembers().putAll(members);
    }

    public void addGroupMembers(long groupId, Collection<Long> memberIds, int role) {
        Map<Long, GroupMemberInfo> stored = group(groupId).getMembers();
        for (Long uid : memberIds) {
            // The join time is the server time in whole seconds, for example 5999 ms gives 5; a
            // member already present is overwritten.
            GroupMember member = new GroupMember(uid, ChatUtils.getServerTime() / 1000);
            member.setRole(role);
            stored.put(uid, member);
        }
    }

    /** Merges changed columns into a group's (or conversation's) stored settings. */
    public void updateGroup(long groupId, ContentValues values) {
        ContentValues stored = settings.get(groupId);
        if (stored == null) {
            stored = new ContentValues();
            settings.put(groupId, stored);
        }
        // On a shared column the later value wins; the other stored columns stay.
        stored.putAll(values);
    }

    public void updateConversation(long conversationId, ContentValues values) {
        // Conversations and groups share one settings map, so equal ids share one entry.
        updateGroup(conversationId, values);
    }

    public ContentValues getSettings(long groupId) {
        return settings.get(groupId);
    }

    /** Pins (or unpins) a group's announcement. */
    public void pinAnnouncement(long groupId, int announceId, boolean top, long topTime) {
        for (AnnouncementEntity announcement : getAnnouncements(groupId)) {
            // Every announcement with that id is changed in place, inside the list that readers
            // already hold.
            if (announcement.getAnnounceID() == announceId) {
                announcement.setTop(top);
                announcement.setTopTime(topTime);
            }
        }
    }

    /** Deletes a group's announcement. */
    public void deleteAnnouncement(long groupId, int announceId) {
        List<AnnouncementEntity> list = new ArrayList<>(getAnnouncements(groupId));
        for (AnnouncementEntity announcement : getAnnouncements(groupId)) {
            if (announcement.getAnnounceID() == announceId) {
                list.remove(announcement);
            }
        }
        // The copy replaces the stored list, so a list a caller got earlier keeps its old
        // contents.
        announcements.put(groupId, list);
    }

    public void save(AnnouncementEntity announcement) {
        List<AnnouncementEntity> list = new ArrayList<>(getAnnouncements(announcement.getGroupID()));
        list.add(announcement);
        announcements.put(announcement.getGroupID(), list);
    }

    public static void setAnnouncements(long groupId, Collection<AnnouncementEntity> list) {
        announcements.put(groupId, new ArrayList<>(list));
    }

    public static List<AnnouncementEntity> getAnnouncements(long groupId) {
        List<AnnouncementEntity> list = announcements.get(groupId);
        // The empty list for an unknown group is not stored, so adding to it changes nothing.
        return list == null ? new ArrayList<AnnouncementEntity>() : list;
    }

    public void clear() {
        groups.clear();
        settings.clear();
        announcements.clear();
    }
}
