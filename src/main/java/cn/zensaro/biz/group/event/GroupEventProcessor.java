/*
 * Turns one batch of offline group events into updated cached group state, then into conversation
 * messages and change events. applyEvents runs first: it sorts the events by ctime, replays them
 * onto member and announcement maps loaded from the caches, and records flags, the involved users
 * and the request flag inherited from EventTask. processEvents then looks up names for every
 * involved user. When that lookup succeeds, refreshGroup writes the state back and
 * splitAndDispatch routes types 85 to 90 to sendChangeEvents and all other types to
 * sendOfflineMessages. Instance fields carry state from one step to the next, so each step relies
 * on the one before it having run on the same batch.
 */
package cn.zensaro.biz.group.event;

import cn.zensaro.biz.message.State;
import cn.zensaro.biz.event.task.group.handler.AnnouncementIdParser;
import cn.zensaro.biz.event.handler.GroupBlackListHandler;
import cn.zensaro.biz.httptask.task.GetGroupInfoTask;
import cn.zensaro.biz.httptask.task.JsonModels;
import cn.zensaro.biz.model.AnnouncementEntity;
import cn.zensaro.biz.model.GroupMember;
import cn.zensaro.biz.model.GroupNotification;
import cn.zensaro.biz.model.InternalConversation;
import cn.zensaro.biz.send.UserInfoSender;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.GroupAnnouncementChangedEvent;
import cn.jpush.im.android.api.event.GroupApprovedNotificationEvent;
import cn.jpush.im.android.api.event.GroupBlackListChangedEvent;
import cn.jpush.im.android.api.event.GroupMemNicknameChangedEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.GroupAnnouncement;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ChatUtils;
import unnamed.ContactManager;
import unnamed.ConversationManager;
import unnamed.DataCacheManager;
import unnamed.EventBus;
import unnamed.GroupDataHelper;
import unnamed.GroupSettings;
import unnamed.JsonCodec;
import unnamed.Logger;
import unnamed.MessageKeys;
import unnamed.SessionStore;

// Applies offline group events to the cached group state and dispatches them as messages and change events.
public class GroupEventProcessor extends EventTask {
    /**
     * Texts picked by index: 0 and 3 to 9 are log prefixes, 1 goes to buildMessage, 2 is the
     * GroupSettings key and 10 is the success description.
     */
    private static final String[] STRINGS;
    private static final String TAG = GroupEventProcessor.class.getSimpleName();

    /**
     * New owner from the latest type 82 or type 9/11 event; 0 means no owner change is applied in
     * refreshGroup.
     */
    private long ownerId = 0;
    private final Set<Long> addedMemberIds = new LinkedHashSet<>();
    /**
     * Every target and nonzero sender seen in the batch; processEvents fetches names for this set
     * before dispatching.
     */
    private final Set<Long> involvedUserIds = new LinkedHashSet<>();
    /**
     * Member cache for the group, edited in place by applyEvents; stays null if GroupDataHelper
     * returned null, and every use checks for that.
     */
    private Map<Long, GroupMember> groupMembers;
    /**
     * Announcements keyed by their id, seeded from ContactManager and then changed by types 86 to
     * 88 and cleared on removal or dissolve.
     */
    private Map<Integer, AnnouncementEntity> announcements = new HashMap<>();
    /**
     * Set by any type 12 event so refreshGroup starts a plain group info fetch.
     */
    private boolean needRefreshGroupInfo = false;
    /**
     * True only when the last event by time is a type 9 that names the current user; a
     * conversation is then never created for the batch.
     */
    private boolean isRemoved = false;
    /**
     * Sticky once set: the current user was a target of some event, or the group was dissolved.
     */
    private boolean involvedSelf = false;

    static {
        // Eleven entries, rewritten in place by the loop below and then published as STRINGS.
        String[] strings = {"", "", "", "", "", "", "", "", "", "", ""};
        // each string is decoded by XOR with a rolling five-character key
        for (int n = 0; n < strings.length; n++) {
            char[] chars = strings[n].toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int key;
                // The key depends only on the character's position mod 5, so positions 0, 5 and 10
                // share the first key.
                switch (i % 5) {
                    case 0:
                        key = 48;
                        break;
                    case 1:
                        key = 99;
                        break;
                    case 2:
                        key = 65;
                        break;
                    case 3:
                        key = 64;
                        break;
                    default:
                        key = 85;
                        break;
                }
                chars[i] = (char) (chars[i] ^ key);
            }
            // Interning lets equal texts share a single instance from the string pool.
            strings[n] = new String(chars).intern();
        }
        STRINGS = strings;
    }

    /**
     * Parses an announcement from the event's JSON description and stamps the group id on it,
     * since the code never reads one from the JSON.
     */
    private static AnnouncementEntity createAnnouncement(long groupId, String json) {
        AnnouncementEntity entity = JsonCodec.fromJson(json, AnnouncementEntity.class);
        entity.setGroupId(groupId);
        return entity;
    }

    /**
     * Keeps each list's order from the input, and sends the offline messages before the change
     * events are posted.
     */
    private void splitAndDispatch(long groupId, List<State> events) {
        List<State> previousEvents = new ArrayList<>();
        List<State> changeEvents = new ArrayList<>();

        for (final State state : events) {
            // Announcement publish, delete and set-top types; the check below adds nickname (85)
            // and the two blacklist types (89, 90).
            boolean changeEvent = (state.getType() == 86 || state.getType() == 87 || state.getType() == 88);
            if (!changeEvent) {
                changeEvent = state.getType() == 85
                        || state.getType() == 89
                        || state.getType() == 90;
            }
            if (changeEvent) {
                changeEvents.add(state);
            } else {
                previousEvents.add(state);
            }
        }
        sendOfflineMessages(groupId, previousEvents);
        sendChangeEvents(groupId, changeEvents);
    }

    /**
     * showProgress is the request flag from applyEvents. The callback is posted once on both
     * paths: with the fetch status on the first, with 0 on the second.
     */
    private void refreshGroup(long groupId, List<State> events, boolean showProgress, final BasicCallback callback) {

        if (showProgress) {
            // On this path the group info is fetched first and the events are stored and
            // dispatched only on status 0; groupMembers and announcements are not written to
            // ContactManager here.
            new GetGroupInfoTask(groupId, new GetGroupInfoCallback(false) {
                @Override
                public void gotResult(int status, String desc, GroupInfo groupInfo) {
                    if (status == 0) {
                        DataCacheManager.getInstance().updateStates(groupId, events);
                        splitAndDispatch(groupId, events);
                    }
                    ChatUtils.postCallback(callback, status, desc);
                }
            }, false, true, true, false).execute();
            return;
        }

        if (needRefreshGroupInfo) {
            // Fire-and-forget fetch with no callback; it does not delay the cache writes below.
            new GetGroupInfoTask(groupId, null, false).execute();
        }
        if (groupMembers != null) {
            Map<Long, GroupMember> members = null;
            // Member edits are handed on only while the current user is still a key; after a
            // self-removal or dissolve cleared the map, null is passed instead.
            if (groupMembers.containsKey(SessionStore.getCurrentUid())) {
                if (ownerId != 0) {
                    // The member found by this id is demoted first and the new owner promoted
                    // second, so if both are the same entry it ends up as owner.
                    long selfId = GroupDataHelper.getGroupMemberId(groupId);
                    GroupMember self = groupMembers.get(selfId);
                    if (self != null) {
                        self.setRole(GroupMemberInfo.Type.group_member.getValue());
                    }
                    GroupMember newOwner = groupMembers.get(ownerId);
                    if (newOwner != null) {
                        newOwner.setRole(GroupMemberInfo.Type.group_owner.getValue());
                    }
                }
                members = groupMembers;
            }
            ContactManager.getInstance().setGroupMembers(groupId, members);
        }
        // Runs even when the map was never seeded, so an empty collection is written in that case.
        ContactManager.setAnnouncements(groupId, announcements.values());
        // States are stored before dispatch, in the same order as on the fetch path.
        DataCacheManager.getInstance().updateStates(groupId, events);
        splitAndDispatch(groupId, events);

        ChatUtils.postCallback(callback, 0, STRINGS[10]);
    }

    /**
     * A type 9 event with sender 0 marks a dissolve; with a real sender it is a member leaving.
     */
    private static boolean isDissolveEvent(State event) {
        return event.getType() == 9 && event.getFromUid() == 0;
    }

    /**
     * Builds one notification message per event that passes the filters and posts them all in one
     * OfflineMessageEvent.
     */
    private void sendOfflineMessages(long groupId, List<State> events) {
        if (events.isEmpty()) {
            return;
        }
        InternalConversation groupConversation = ConversationManager.getInstance().getConversation(groupId);
        // A role value of 0 lets every event through; any other value limits messages to events
        // that involve the current user.
        int role = GroupSettings.getInt(groupId, STRINGS[2]);
        boolean newCreated = false;
        // A conversation is created only when it is missing, the user was not removed by the last
        // event, and the events may show.
        if (groupConversation == null && !isRemoved && (role == 0 || involvedSelf)) {
            groupConversation = ConversationManager.getInstance().createConversation(ConversationType.group, String.valueOf(groupId), "", null, 0);
            newCreated = true;
        }
        // The role check is repeated because an existing conversation can still be hidden from a
        // user who is not involved.
        if (groupConversation == null || !(role == 0 || involvedSelf)) {
            return;
        }

        List<Message> offlineMsgs = new ArrayList<>();
        // This local hides the addedMemberIds field inside this method; case 10 passes this set
        // from GroupDataHelper to GroupNotification.create.
        Set<Long> addedMemberIds = GroupDataHelper.getGroupMemberIds(groupId);

        for (State event : events) {
            // Copied so that removing names here leaves the event's own toUids list untouched.
            List<Long> memberIds = new ArrayList<>(event.getToUids());
            List<String> memberNames = new ArrayList<>();
            for (Iterator<Long> iterator = memberIds.iterator(); iterator.hasNext(); ) {
                Long uid = iterator.next();
                // Zero ids stay in memberIds without a name, so the two lists can differ: toUids
                // [0, 7, 9] with a name only for 7 gives memberIds [0, 7] and names [name of 7].
                if (0 == uid) {
                    continue;
                }
                if (null != UserInfoSender.getUserName(uid)) {
                    memberNames.add(UserInfoSender.getUserName(uid));
                } else {
                    // Users with no known name are dropped from the message targets.
                    iterator.remove();
                }
            }
            // Skips events left with no targets, except type 12 (group info update) and type 9
            // (which covers dissolve), which can have none.
            if (12 != event.getType() && memberIds.isEmpty() && 9 != event.getType()) {
                Logger.debug(TAG, STRINGS[4] + event.getType());
                continue;
            }

            // The check uses the unfiltered toUids, so a user whose own name was missing still
            // counts as involved.
            if (role != 0 && !event.getToUids().contains(SessionStore.getCurrentUid()) && !isDissolveEvent(event)) {
                continue;
            }

            GroupNotification contentEntity;
            switch ((int) event.getType()) {
                case 12:
                    // Defaults to group_info_updated; a parsed update of a known type switches to
                    // type or max member count changed, and result stays empty if parsing gave
                    // null.
                    JsonModels.UpdateEntity updateEntity = MessageKeys.parseUpdateEntity(event.getDescription().toStringUtf8());
                    EventNotificationContent.EventNotificationType type = EventNotificationContent.EventNotificationType.group_info_updated;
                    String result = "";
                    if (updateEntity != null) {
                        result = updateEntity.result;
                        JsonModels.UpdateEntity.Type updateType = JsonModels.UpdateEntity.Type.getTypeFromValue(updateEntity.type);
                        if (updateType != null) {
                            switch (updateType) {
                                case group_type_changed:
                                    type = EventNotificationContent.EventNotificationType.group_type_changed;
                                    break;
                                case group_max_member_count_changed:
                                    type = EventNotificationContent.EventNotificationType.group_max_member_count_changed;
                                    break;
                            }
                        }
                    }
                    contentEntity = new GroupNotification(groupId, event.getFromUid(), type, false, result);
                    break;
                case 80:
                    // keeper add/remove
                    EventNotificationContent.EventNotificationType keeperAction = null;
                    // Event type 1 adds keepers, 2 removes them; any other value logs and builds
                    // no message.
                    if (event.getEventType() == 1) {
                        keeperAction = EventNotificationContent.EventNotificationType.group_keeper_added;
                    } else if (event.getEventType() == 2) {
                        keeperAction = EventNotificationContent.EventNotificationType.group_keeper_removed;
                    }

                    if (keeperAction == null) {
                        Logger.debug(TAG, STRINGS[3]);
                        contentEntity = null;
                    } else {
                        contentEntity = GroupNotification.create(groupId, event.getFromUid(), keeperAction, memberIds, memberNames, null);
                    }
                    break;
                case 82:
                    contentEntity = GroupNotification.create(groupId, event.getFromUid(), EventNotificationContent.EventNotificationType.group_owner_changed, memberIds, memberNames, null);
                    break;
                case 10:
                    // The approval event is handled before the member added message is built, and
                    // it is handled even when no message is built.
                    GroupApprovedNotificationEvent.processAndSendGroupApprovedEvent(event);
                    contentEntity = GroupNotification.create(groupId, event.getFromUid(), EventNotificationContent.EventNotificationType.group_member_added, memberIds, memberNames, addedMemberIds);
                    if (contentEntity != null) {
                        // The event's extra bytes are attached as UTF-8 text only when a
                        // notification was built.
                        contentEntity.setExtra(event.getExtra().toStringUtf8());
                    }
                    break;
                case 9:
                    if (event.getFromUid() != 0) {
                        contentEntity = GroupNotification.create(groupId, event.getFromUid(), EventNotificationContent.EventNotificationType.group_member_exit, memberIds, memberNames, null);
                    } else {
                        // Dissolve notification carrying no member ids or names.
                        contentEntity = new GroupNotification(groupId, event.getFromUid()
                                , EventNotificationContent.EventNotificationType.group_dissolved, null, null, true, null);
                    }
                    break;
                case 11:
                    contentEntity = GroupNotification.create(groupId, event.getFromUid(), EventNotificationContent.EventNotificationType.group_member_removed, memberIds, memberNames, null);
                    break;
                case 65:
                    // group member keep silence/unsilence
                    EventNotificationContent.EventNotificationType nonsilenceAction = null;
                    // Event type 1 silences members and 2 lifts it; any other value leaves the
                    // action null, and that null is still passed to create.
                    if (event.getEventType() == 1) {
                        nonsilenceAction = EventNotificationContent.EventNotificationType.group_member_keep_silence;
                    } else if (event.getEventType() == 2) {
                        nonsilenceAction = EventNotificationContent.EventNotificationType.group_member_keep_silence_cancel;
                    }
                    contentEntity = GroupNotification.create(groupId, event.getFromUid(), nonsilenceAction, memberIds, memberNames, null);
                    break;
                default:
                    Logger.warn(TAG, STRINGS[0] + event.getType());
                    contentEntity = null;
                    break;
            }

            if (contentEntity != null) {
                // Uses the event's own ctime and app key, so the messages carry the time of the
                // original event.
                Message message = groupConversation.buildMessage(contentEntity, "", STRINGS[1], "", event.getCtime(), event.getAppKey(), "");
                if (message != null) {
                    offlineMsgs.add(message);
                }
            }

        }

        if (!offlineMsgs.isEmpty()) {
            // One post covers the whole batch, so listeners get every message of the group at
            // once.
            EventBus.getInstance().post(new OfflineMessageEvent(groupConversation, offlineMsgs));
        } else if (newCreated) {
            // A conversation created only for this batch is deleted again when no message came out
            // of it.
            JMessageClient.deleteGroupConversation(groupId);
        }
    }

    /**
     * Groups change events by kind and posts at most one event for each: nickname first, then
     * announcements, then blacklist.
     */
    private static void sendChangeEvents(long groupId, List<State> groupEvents) {
        if (groupEvents.isEmpty()) {
            return;
        }
        List<GroupMemNicknameChangedEvent.ChangeEntity> nicknameEvents = new ArrayList<>();
        List<GroupAnnouncementChangedEvent.ChangeEntity> groupAnnouncementChangedEvents = new ArrayList<>();
        List<GroupBlackListChangedEvent.ChangeEntity> blackListChangedEvents = new ArrayList<>();

        for (State event : groupEvents) {
            switch ((int) event.getType()) {
                case 85:
                    // Nickname entity keeps the sender, the full target list and the parsed
                    // nickname.
                    String nickname = MessageKeys.parseNickname(event.getDescription().toStringUtf8());
                    GroupMemNicknameChangedEvent.ChangeEntity nicknameEvent = new GroupMemNicknameChangedEvent.ChangeEntity(event.getFromUid(), event.getToUids(), nickname, event.getCtime());
                    nicknameEvents.add(nicknameEvent);
                    break;
                case 86:
                    AnnouncementEntity announcementEntity = createAnnouncement(groupId, event.getDescription().toStringUtf8());
                    // Only a publish carries the publisher id; delete and set-top entities are
                    // built straight from the JSON.
                    announcementEntity.setPublisherId(event.getFromUid());
                    GroupAnnouncementChangedEvent.ChangeEntity publishEvent = new GroupAnnouncementChangedEvent.ChangeEntity(event.getFromUid(), GroupAnnouncementChangedEvent.ChangeEntity.Type.publish_group_annoucement, announcementEntity, event.getCtime());
                    groupAnnouncementChangedEvents.add(publishEvent);
                    break;
                case 87:
                    announcementEntity = createAnnouncement(groupId, event.getDescription().toStringUtf8());
                    GroupAnnouncementChangedEvent.ChangeEntity deleteEntity = new GroupAnnouncementChangedEvent.ChangeEntity(event.getFromUid(), GroupAnnouncementChangedEvent.ChangeEntity.Type.delete_group_announcement, announcementEntity, event.getCtime());
                    groupAnnouncementChangedEvents.add(deleteEntity);
                    break;
                case 88:
                    announcementEntity = createAnnouncement(groupId, event.getDescription().toStringUtf8());
                    GroupAnnouncementChangedEvent.ChangeEntity setTopEvent = new GroupAnnouncementChangedEvent.ChangeEntity(event.getFromUid(), GroupAnnouncementChangedEvent.ChangeEntity.Type.set_top_announcement, announcementEntity, event.getCtime());
                    groupAnnouncementChangedEvents.add(setTopEvent);
                    break;
                case 89:
                case 90:
                    GroupBlackListChangedEvent.ChangeEntity entity = GroupBlackListHandler.buildChangeEntity(event);
                    // A null entity from the handler is left out; if all are null, no blacklist
                    // event is posted.
                    if (entity != null) {
                        blackListChangedEvents.add(entity);
                    }
                    break;
                default:
                    Logger.warn(TAG, STRINGS[0] + event.getType());
                    break;
            }
        }

        if (!nicknameEvents.isEmpty()) {
            EventBus.getInstance().post(new GroupMemNicknameChangedEvent(groupId, nicknameEvents));
        }

        if (!groupAnnouncementChangedEvents.isEmpty()) {
            EventBus.getInstance().post(new GroupAnnouncementChangedEvent(groupId, groupAnnouncementChangedEvents));
        }

        if (!blackListChangedEvents.isEmpty()) {
            EventBus.getInstance().post(new GroupBlackListChangedEvent(groupId, blackListChangedEvents));
        }
    }

    // updates the cached members and announcements from the events in timestamp order
    @Override
    protected final void applyEvents(String key, List<State> events, int eventType) {
        // Read once for the request check at the end; the loop reads SessionStore again each time.
        long currentUid = SessionStore.getCurrentUid();

        // events with the same timestamp keep their order
        List<State> group = new ArrayList<>(events);
        group.sort(Comparator.comparingLong(State::getCtime));
        // Assumes a non-empty batch for a single group: the id comes from the first event, and an
        // empty list throws here.
        long groupId = events.get(0).getGid();
        groupMembers = GroupDataHelper.getGroupMembers(groupId);
        List<AnnouncementEntity> announceList = ContactManager.getAnnouncements(groupId);
        // Each cached announcement is cast to AnnouncementEntity so it can be edited in place
        // below.
        for (GroupAnnouncement announcement : announceList) {
            announcements.put(announcement.getAnnounceID(), (AnnouncementEntity) announcement);
        }

        int index = 0;
        for (final State event : group) {
            Logger.debug(TAG, STRINGS[6]
                    + event.getAppKey() + STRINGS[9] + event.getCtime()
                    + STRINGS[8] + event.getType() + STRINGS[5] + event.getToUids());
            index++;
            // Index runs from 1, so this holds only for the last event after sorting.
            if (index == group.size()) {
                isRemoved = event.getType() == 9 && event.getToUids().contains(SessionStore.getCurrentUid());
            }
            List<Long> userIdsInEvent = event.getToUids();
            involvedUserIds.addAll(userIdsInEvent);

            // A zero sender is left out, so dissolve events add no one here.
            if (event.getFromUid() != 0) {
                involvedUserIds.add(event.getFromUid());
            }

            if (!involvedSelf && (userIdsInEvent.contains(SessionStore.getCurrentUid()) || isDissolveEvent(event))) {
                involvedSelf = true;
            }

            switch ((int) event.getType()) {
                case 10:
                    // Every added id is recorded, but the cache gets entries only when a map is
                    // already loaded and non-empty.
                    addedMemberIds.addAll(userIdsInEvent);
                    if (groupMembers != null && !groupMembers.isEmpty()) {
                        for (final Long uid : userIdsInEvent) {
                            // The join time is ctime divided by 1000 with integer division, so a
                            // ctime of 1,500,250 gives 1500.
                            groupMembers.put(uid, new GroupMember(uid, event.getCtime() / 1000));
                        }
                    }
                    break;
                case 12:
                    needRefreshGroupInfo = true;
                    break;
                case 82:
                    ownerId = userIdsInEvent.isEmpty() ? 0 : userIdsInEvent.get(0);
                    break;
                case 85:
                    String nickname = MessageKeys.parseNickname(event.getDescription().toStringUtf8());
                    // Only the first target is renamed; an empty target list uses 0, which is only
                    // renamed if the map has a key 0.
                    long uid = userIdsInEvent.isEmpty() ? 0 : userIdsInEvent.get(0);
                    if (groupMembers != null && groupMembers.containsKey(uid)) {
                        groupMembers.get(uid).setNickname(nickname);
                    }
                    break;
                case 86:
                    AnnouncementEntity announcementEntity = createAnnouncement(groupId, event.getDescription().toStringUtf8());
                    announcementEntity.setPublisherId(event.getFromUid());
                    // Updates happen only once some announcements are cached, so an empty map
                    // stays empty and no publish builds a partial list.
                    if (!announcements.isEmpty()) {
                        // The entry with the id parsed from the raw description is removed before
                        // the new entity is stored under its own id.
                        announcements.remove(AnnouncementIdParser.parseId(event.getDescription().toStringUtf8()));
                        announcements.put(announcementEntity.getAnnounceID(), announcementEntity);
                    }
                    break;
                case 87:
                    announcementEntity = createAnnouncement(groupId, event.getDescription().toStringUtf8());
                    announcements.remove(announcementEntity.getAnnounceID());
                    break;
                case 88:
                    announcementEntity = createAnnouncement(groupId, event.getDescription().toStringUtf8());
                    // Only the top flag and top time are copied; an unknown id is ignored.
                    AnnouncementEntity oldAnnouncementEntity = announcements.get(announcementEntity.getAnnounceID());
                    if (oldAnnouncementEntity != null) {
                        oldAnnouncementEntity.setTop(announcementEntity.isTop());
                        oldAnnouncementEntity.setTopTime(announcementEntity.getTopTime());
                    }
                    break;
                case 80:
                    Integer role = null;
                    // Event type 1 makes targets keepers and 2 makes them plain members; other
                    // values change nothing.
                    if (event.getEventType() == 1) {
                        role = GroupMemberInfo.Type.group_keeper.getValue();
                    } else if (event.getEventType() == 2) {
                        role = GroupMemberInfo.Type.group_member.getValue();
                    }
                    if (role != null) {
                        for (final Long memberId : userIdsInEvent) {
                            if (groupMembers != null && groupMembers.containsKey(memberId)) {
                                groupMembers.get(memberId).setRole(role);
                            }
                        }
                    }
                    break;
                case 65:
                    Boolean isSilence = null;
                    // Event type 1 silences the targets and 2 lifts it; other values change
                    // nothing.
                    if (event.getEventType() == 1) {
                        isSilence = true;
                    } else if (event.getEventType() == 2) {
                        isSilence = false;
                    }
                    if (isSilence != null) {
                        for (final Long memberId : userIdsInEvent) {
                            if (groupMembers != null && groupMembers.containsKey(memberId)) {
                                groupMembers.get(memberId).setSilence(isSilence);
                            }
                        }
                    }
                    break;
                case 9:
                case 11:
                    // Others leaving or being removed only drops those keys; when the current user
                    // leaves or the group is dissolved, all cached members and announcements are
                    // cleared.
                    if (!isDissolveEvent(event) && !userIdsInEvent.contains(SessionStore.getCurrentUid())) {
                        if (groupMembers != null) {
                            groupMembers.keySet().removeAll(userIdsInEvent);
                        }
                    } else {
                        if (groupMembers != null) {
                            groupMembers.clear();
                        }
                        announcements.clear();
                        if (isDissolveEvent(event)) {
                            request = false;
                            addedMemberIds.clear();
                        }
                    }
                    // Someone added and then removed later in the batch is no longer counted as
                    // added.
                    addedMemberIds.removeAll(userIdsInEvent);
                    ownerId = MessageKeys.parseOwnerId(event.getDescription().toStringUtf8());
                    break;
                default:
                    break;
            }
        }
        // Example: a type 10 adding the current user followed by a type 11 removing them leaves
        // the set without that user, so request is not set here.
        if (addedMemberIds.contains(currentUid)) {
            request = true;
        }
        Logger.debug(TAG, STRINGS[7] + request);
    }

    // fetches the involved users' info before refreshing the group and dispatching the events
    @Override
    protected final void processEvents(final List<State> events, final BasicCallback callback) {

        // processEvents reads involvedUserIds and request, both filled by applyEvents, so it
        // depends on applyEvents having run for the same batch.
        final long groupId = events.get(0).getGid();
        if (!involvedUserIds.isEmpty()) {
            UserInfoSender.getUserNames(involvedUserIds, new UserInfoSender.Callback(false) {
                @Override
                public void gotResult(int responseCode, String responseMessage, List<String> usernames) {
                    // A failed name lookup goes straight to the callback; nothing is written to
                    // the caches and no event is dispatched.
                    if (responseCode != 0) {
                        ChatUtils.postCallback(callback, responseCode, responseMessage);
                        return;
                    }
                    refreshGroup(groupId, events, request, callback);
                }
            });
        } else {
            // With no involved users, no lookup is needed and the group is refreshed at once.
            refreshGroup(groupId, events, request, callback);
        }
    }
}
