/*
 * Covers group creation, member lists, join requests, conversation member sets, announcements, and
 * user, group and account flags. Each test calls MessageDispatcher or runs a task, then compares
 * the client's ContactManager, ConversationManager or SessionStore view with the server's maps.
 * Setup registers four users, all with one password, and logs alice in. Result and the static
 * helpers are reused by ImGroupCommandsTest. Tasks that no SDK call starts are run by hand: the
 * task is placed in MessageDispatcher.pendingTasks under its start time and then passed to
 * TaskDispatcher.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import cn.jpush.im.android.api.callback.CreateGroupCallback;
import cn.jpush.im.android.api.event.GroupApprovalEvent;
import cn.jpush.im.android.api.model.GroupBasicInfo;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.api.BasicCallback;
import cn.zensaro.biz.entity.member.MemberUpdateInfo;
import cn.zensaro.biz.model.AnnouncementEntity;
import cn.zensaro.biz.model.InternalConversation;
import cn.zensaro.biz.model.InternalGroupInfo;
import cn.zensaro.biz.model.InternalUserInfo;
import cn.zensaro.biz.task.Command;
import cn.zensaro.biz.task.GroupMemberSyncTask;
import cn.zensaro.biz.task.GroupMembersTask;

import imserver.GroupService;
import imserver.ImServer;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The IM SDK's group and contact jobs, through MessageDispatcher and the tasks against the stand-in IM server. */
@RunWith(RobolectricTestRunner.class)
public class ImGroupTest {
    private ImServer server;
    private ImServer.User alice;
    private ImServer.User bob;
    private ImServer.User carol;
    private ImServer.User dave;

    /** Collects the codes that a callback gets, and a created group's id. */
    static final class Result extends CreateGroupCallback {
        /**
         * Group ids from callbacks whose first extra result is a Long; createGroup reads them from
         * here.
         */
        final BlockingQueue<Long> results = new LinkedBlockingQueue<>();
        /**
         * Every callback code in arrival order; code() takes the oldest.
         */
        final BlockingQueue<Integer> codes = new LinkedBlockingQueue<>();

        Result() {
            super(false);
        }

        @Override
        public void gotResult(int responseCode, String responseMessage, Object... result) {
            if (result.length > 0 && result[0] instanceof Long) {
                results.add((Long) result[0]);
            }
            codes.add(responseCode);
        }

        @Override
        public void gotResult(int responseCode, String responseMessage, long groupId) {
        }

        /**
         * Waits up to ten seconds for the next code and fails with "no result" if none arrives, so
         * a missing callback fails the test instead of hanging it.
         */
        int code() throws InterruptedException {
            Integer code = codes.poll(10, TimeUnit.SECONDS);
            assertNotNull("no result", code);
            return code;
        }
    }

    @Before
    public void startServer() throws Exception {
        server = new ImServer(0);
        alice = server.addUser("alice", "secret");
        bob = server.addUser("bob", "secret");
        carol = server.addUser("carol", "secret");
        dave = server.addUser("dave", "secret");
        ImSessionTest.pointAt(server);
        login("alice");
    }

    @After
    public void stopServer() throws Exception {
        MessageDispatcher.clearSession();
        server.close();
    }

    /**
     * Logs the named user in with the shared password and requires code 0.
     */
    static void login(String name) throws InterruptedException {
        Result result = new Result();
        MessageDispatcher.loginUser(RuntimeEnvironment.getApplication(), name, "secret", System.nanoTime(), result);
        assertEquals(0, result.code());
    }

    /**
     * Logs out under the name SessionStore holds for the current user, then logs the named user
     * in.
     */
    static void switchTo(String name) throws InterruptedException {
        MessageDispatcher.logout(SessionStore.getUserName(), System.nanoTime());
        login(name);
    }

    /**
     * Up to 100 checks 50 ms apart, about five seconds in all, followed by one final assert.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Creates a group named fans with the given type; the first test shows that 1 gives a public
     * group and 0 a private one. If no id was queued, poll returns null and unboxing it to long
     * throws NullPointerException.
     */
    static long createGroup(int type) throws InterruptedException {
        Result result = new Result();
        MessageDispatcher.createGroup("fans", "match talk", null, type, 0, null, System.nanoTime(), result);
        assertEquals(0, result.code());
        return result.results.poll();
    }

    /** Runs a task that no call of the SDK starts, as MessageDispatcher runs the others. */
    private static int run(Command task, long startTime) throws InterruptedException {
        Result result = new Result();
        task.setCallback(result);
        // Registering under startTime before dispatch mirrors a task started through
        // MessageDispatcher. Callers pass the same startTime to the task's constructor.
        MessageDispatcher.pendingTasks.put(startTime, task);
        TaskDispatcher.dispatch(task, null);
        return result.code();
    }

    /**
     * Returns null when the cached group has no such member, which shows that a refused add left
     * nothing behind locally.
     */
    private static GroupMemberInfo.Type role(long groupId, long uid) {
        GroupMemberInfo member = ContactManager.getInstance().getGroupInfo(groupId).getMemberInfo(uid);
        return member == null ? null : member.getType();
    }

    @Test
    public void createGroupStoresTheGroupAndItsOwnerOnBothSides() throws Exception {
        long groupId = createGroup(1);

        GroupService.Group served = server.groups.groups.get(groupId);
        assertTrue(served.isPublic());
        assertEquals(alice.uid, served.owner);
        InternalGroupInfo stored = ContactManager.getInstance().getGroupInfo(groupId);
        assertEquals("fans", stored.getGroupName());
        assertEquals("match talk", stored.getGroupDescription());
        assertEquals(GroupBasicInfo.Type.public_group, stored.getGroupType());
        assertEquals(GroupMemberInfo.Type.group_owner, role(groupId, alice.uid));
        assertEquals(GroupBasicInfo.Type.private_group,
                ContactManager.getInstance().getGroupInfo(createGroup(0)).getGroupType());
    }

    @Test
    public void memberListOperationsChangeTheGroup() throws Exception {
        long groupId = createGroup(0);
        Result result = new Result();
        MessageDispatcher.addGroupMembers(groupId, Arrays.asList(bob.uid, carol.uid), System.nanoTime(), result);
        assertEquals(0, result.code());
        assertEquals(GroupMemberInfo.Type.group_member, role(groupId, bob.uid));
        assertTrue(server.groups.groups.get(groupId).members.containsKey(carol.uid));

        MessageDispatcher.removeUsers(groupId, Collections.singletonList(bob.uid), System.nanoTime(), result);
        assertEquals(0, result.code());
        assertFalse(server.groups.groups.get(groupId).members.containsKey(bob.uid));

        MessageDispatcher.inviteGroupMembers(groupId, alice.uid, Collections.singletonList(dave.uid), System.nanoTime(), result);
        assertEquals(0, result.code());
        assertTrue(server.groups.groups.get(groupId).members.containsKey(dave.uid));

        MessageDispatcher.deleteGroupMemberList(groupId, Arrays.asList(carol.uid, dave.uid), System.nanoTime(), result);
        assertEquals(0, result.code());
        assertEquals(Collections.singleton(alice.uid), server.groups.groups.get(groupId).members.keySet());

        MessageDispatcher.addGroupMembersWithReason(groupId, Arrays.asList(carol.uid, bob.uid), "welcome", System.nanoTime(), result);
        assertEquals(0, result.code());
        assertEquals(GroupMemberInfo.Type.group_member, role(groupId, carol.uid));
        assertTrue(server.groups.groups.get(groupId).members.containsKey(bob.uid));
    }

    @Test
    public void memberOperationsAreRefusedOutsideTheRules() throws Exception {
        long groupId = createGroup(0);
        Result result = new Result();
        MessageDispatcher.addGroupMembers(groupId + 1, Collections.singletonList(bob.uid), System.nanoTime(), result);
        assertEquals(GroupService.NO_SUCH_GROUP, result.code());
        MessageDispatcher.addGroupMembers(groupId, Collections.singletonList(999L), System.nanoTime(), result);
        assertEquals(ImServer.NO_SUCH_USER, result.code());
        assertNull(role(groupId, 999L));
        MessageDispatcher.addGroupMembers(groupId, Collections.singletonList(bob.uid), System.nanoTime(), result);
        assertEquals(0, result.code());

        switchTo("bob");
        MessageDispatcher.removeUsers(groupId, Collections.singletonList(alice.uid), System.nanoTime(), result);
        assertEquals(GroupService.NOT_PERMITTED, result.code());
        MessageDispatcher.publishGroupAnnouncement(groupId, "hello", false, System.nanoTime(), result);
        assertEquals(GroupService.NOT_PERMITTED, result.code());
        assertTrue(ContactManager.getAnnouncements(groupId).isEmpty());
    }

    @Test
    public void aPlainMemberOfAPublicGroupMakesJoinRequestsThatTheOwnerAnswers() throws Exception {
        long groupId = createGroup(1);
        Result result = new Result();
        MessageDispatcher.addGroupMembers(groupId, Collections.singletonList(bob.uid), System.nanoTime(), result);
        assertEquals(0, result.code());

        switchTo("bob");
        InternalGroupInfo known = new InternalGroupInfo();
        known.setGroupId(groupId);
        known.setGroupType(1);
        ContactManager.getInstance().saveGroup(known, true, false);
        ContactManager.getInstance().addGroupMembers(groupId, Collections.singletonList(bob.uid),
                GroupMemberInfo.Type.group_member.getValue());
        MessageDispatcher.addGroupMembersWithReason(groupId, Arrays.asList(carol.uid, dave.uid), "fans too", System.nanoTime(), result);
        assertEquals(0, result.code());
        assertNull(role(groupId, carol.uid));
        assertFalse(server.groups.groups.get(groupId).members.containsKey(carol.uid));
        assertEquals(2, server.groups.requests.size());

        switchTo("alice");
        GroupService.JoinRequest forCarol = null;
        GroupService.JoinRequest forDave = null;
        // Exactly two requests exist, so the one not for carol is dave's.
        for (GroupService.JoinRequest request : server.groups.requests.values()) {
            if (request.uid == carol.uid) {
                forCarol = request;
            } else {
                forDave = request;
            }
        }
        assertEquals("fans too", forCarol.reason);
        MessageDispatcher.sendGroupApprovals(Collections.singletonList(new GroupApprovalEvent(forCarol.eventId)),
                System.nanoTime(), result);
        assertEquals(0, result.code());
        assertTrue(server.groups.groups.get(groupId).members.containsKey(carol.uid));

        long startTime = System.nanoTime();
        assertEquals(0, run(new GroupMemberSyncTask(forDave.eventId, groupId, dave.uid, 0, 0, null,
                SessionStore.getCurrentUid(), startTime), startTime));
        assertTrue(server.groups.groups.get(groupId).members.containsKey(dave.uid));
        assertEquals(GroupMemberInfo.Type.group_member, role(groupId, dave.uid));
        // Both approvals took their requests off the server's map, so approving carol's request
        // again fails with NO_SUCH_ITEM.
        assertTrue(server.groups.requests.isEmpty());

        MessageDispatcher.sendGroupApprovals(Collections.singletonList(new GroupApprovalEvent(forCarol.eventId)),
                System.nanoTime(), result);
        assertEquals(GroupService.NO_SUCH_ITEM, result.code());
    }

    /**
     * A LinkedHashSet keeps the given order and drops repeats, matching the set the test compares
     * with conversation.getMembers().
     */
    private static MemberUpdateInfo update(long targetId, int type, Long... members) {
        MemberUpdateInfo info = new MemberUpdateInfo();
        info.targetId = targetId;
        info.type = type;
        info.memberIds = new LinkedHashSet<>(Arrays.asList(members));
        return info;
    }

    @Test
    public void aConversationsMemberSetIsUpdatedAndEveryOutcomeIsReported() throws Exception {
        long groupId = createGroup(0);
        InternalConversation conversation = ConversationManager.getInstance().createGroupConversation(groupId);
        long startTime = System.nanoTime();
        long uid = SessionStore.getCurrentUid();
        assertEquals(0, run(new GroupMembersTask(startTime, update(groupId, 4, alice.uid, bob.uid), uid), startTime));
        assertEquals(new LinkedHashSet<>(Arrays.asList(alice.uid, bob.uid)), conversation.getMembers());

        startTime = System.nanoTime();
        assertEquals(GroupService.NO_SUCH_GROUP,
                run(new GroupMembersTask(startTime, update(groupId + 1, 4, bob.uid), uid), startTime));
        startTime = System.nanoTime();
        assertEquals(0, run(new GroupMembersTask(startTime, update(bob.uid, 5, bob.uid), uid), startTime));
        await(() -> MessageDispatcher.pendingTasks.isEmpty());
    }

    @Test
    public void announcementsArePublishedPinnedAndDeleted() throws Exception {
        long groupId = createGroup(0);
        Result result = new Result();
        MessageDispatcher.publishGroupAnnouncement(groupId, "kick-off at eight", false, System.nanoTime(), result);
        assertEquals(0, result.code());
        List<AnnouncementEntity> stored = ContactManager.getAnnouncements(groupId);
        assertEquals(1, stored.size());
        AnnouncementEntity announcement = stored.get(0);
        GroupService.Announcement served = server.groups.groups.get(groupId).announcements.get(announcement.getAnnounceID());
        assertEquals("kick-off at eight", served.text);
        assertEquals(alice.uid, announcement.getPublisher());
        assertFalse(announcement.isTop());

        MessageDispatcher.pinGroupAnnouncement(groupId, announcement.getAnnounceID(), true, System.nanoTime(), result);
        assertEquals(0, result.code());
        assertTrue(announcement.isTop());
        // The local top time is taken from the server's copy.
        assertEquals(served.topTime, announcement.getTopTime());
        // A refused unpin leaves the pin in place.
        server.groups.groups.get(groupId).announcements.remove(announcement.getAnnounceID());
        MessageDispatcher.pinGroupAnnouncement(groupId, announcement.getAnnounceID(), false, System.nanoTime(), result);
        assertEquals(GroupService.NO_SUCH_ITEM, result.code());
        assertTrue(announcement.isTop());
        // Puts the server's copy back so the next unpin can succeed and clear the local pin.
        server.groups.groups.get(groupId).announcements.put(announcement.getAnnounceID(), served);
        MessageDispatcher.pinGroupAnnouncement(groupId, announcement.getAnnounceID(), false, System.nanoTime(), result);
        assertEquals(0, result.code());
        assertFalse(announcement.isTop());

        MessageDispatcher.deleteGroupAnnouncement(groupId, announcement.getAnnounceID(), System.nanoTime(), result);
        assertEquals(0, result.code());
        assertTrue(ContactManager.getAnnouncements(groupId).isEmpty());
        assertTrue(server.groups.groups.get(groupId).announcements.isEmpty());
        // A second delete finds nothing on the server and gives NO_SUCH_ITEM.
        MessageDispatcher.deleteGroupAnnouncement(groupId, announcement.getAnnounceID(), System.nanoTime(), result);
        assertEquals(GroupService.NO_SUCH_ITEM, result.code());
    }

    @Test
    public void userAndGroupFlagsCountTheAlreadyDoneCodesAsSuccess() throws Exception {
        Result result = new Result();
        MessageDispatcher.addNoDisturbUser(bob.uid, System.nanoTime(), result);
        assertEquals(0, result.code());
        assertTrue(server.groups.blocked.get(alice.uid).contains(bob.uid));
        MessageDispatcher.addNoDisturbUser(bob.uid, System.nanoTime(), result);
        assertEquals(GroupService.ALREADY_BLOCKED, result.code());
        MessageDispatcher.removeNoDisturbUsers(Collections.singletonList(bob.uid), System.nanoTime(), result);
        assertEquals(0, result.code());
        assertFalse(server.groups.blocked.get(alice.uid).contains(bob.uid));

        long groupId = createGroup(0);
        MessageDispatcher.setGroupManager(groupId, System.nanoTime(), result);
        assertEquals(0, result.code());
        assertEquals(Integer.valueOf(1), ContactManager.getInstance().getSettings(groupId).getAsInteger(""));
        MessageDispatcher.setNoDisturb(groupId, System.nanoTime(), result);
        assertEquals(GroupService.NOT_MARKED, result.code());
        assertEquals(Integer.valueOf(0), ContactManager.getInstance().getSettings(groupId).getAsInteger(""));
        MessageDispatcher.setGroupManager(groupId, System.nanoTime(), result);
        assertEquals(GroupService.ALREADY_FLAGGED, result.code());
        assertEquals(Integer.valueOf(1), ContactManager.getInstance().getSettings(groupId).getAsInteger(""));
        MessageDispatcher.removeGroupMember(groupId, System.nanoTime(), result);
        assertEquals(0, result.code());
        MessageDispatcher.setNoDisturb(groupId, System.nanoTime(), result);
        assertEquals(0, result.code());
        MessageDispatcher.removeGroupMember(groupId, System.nanoTime(), result);
        assertEquals(0, result.code());
        // With the local cache wiped, the next call still returns ALREADY_MARKED and the setting
        // ends at 1.
        ContactManager.getInstance().clear();
        MessageDispatcher.removeGroupMember(groupId, System.nanoTime(), result);
        assertEquals(GroupService.ALREADY_MARKED, result.code());
        assertEquals(Integer.valueOf(1), ContactManager.getInstance().getSettings(groupId).getAsInteger(""));
        // A missing group gives NO_SUCH_GROUP and creates no local settings entry.
        MessageDispatcher.setGroupManager(groupId + 1, System.nanoTime(), result);
        assertEquals(GroupService.NO_SUCH_GROUP, result.code());
        assertNull(ContactManager.getInstance().getSettings(groupId + 1));

        // sendSyncEvent takes no callback, so the test waits for the server to empty the group's
        // member map, alice included.
        MessageDispatcher.sendSyncEvent(groupId, System.nanoTime());
        await(() -> server.groups.groups.get(groupId).members.isEmpty());
    }

    @Test
    public void theAccountFlagIsSetAndClearedAndTheAlreadyDoneCodesCountAsSuccess() throws Exception {
        Result result = new Result();
        MessageDispatcher.setBlockStatus(1, System.nanoTime(), result);
        assertEquals(0, result.code());
        assertEquals(1, SessionStore.getFlag());
        SessionStore.setFlag(0);
        MessageDispatcher.setBlockStatus(1, System.nanoTime(), result);
        assertEquals(GroupService.ALREADY_ON, result.code());
        assertEquals(1, SessionStore.getFlag());
        MessageDispatcher.setBlockStatus(0, System.nanoTime(), result);
        assertEquals(0, result.code());
        assertEquals(0, SessionStore.getFlag());
        SessionStore.setFlag(1);
        MessageDispatcher.setBlockStatus(0, System.nanoTime(), result);
        assertEquals(GroupService.ALREADY_OFF, result.code());
        assertEquals(0, SessionStore.getFlag());
        assertEquals(Boolean.FALSE, server.groups.accountFlags.get(alice.uid));
    }

    @Test
    public void theUserStoreRunsToItsBlankTableNamesAndFindsNothing() throws Exception {
        InternalUserInfo user = new InternalUserInfo();
        user.setUserID(bob.uid);
        user.setUserName("bob");
        ContactInfoManager store = ContactInfoManager.getInstance();
        assertTrue(store.saveUser(user));
        assertTrue(store.setNickname(bob.uid, "Bo"));
        assertNull(store.loadUser(bob.uid));
        assertEquals(0, ContactInfoManager.getUserIdByName("bob", ""));
        assertTrue(store.getUsers(Collections.singletonList(bob.uid)).isEmpty());
    }
}
