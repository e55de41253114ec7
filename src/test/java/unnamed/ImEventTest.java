/*
 * Checks how State events pushed from an ImServer turn into SDK events and cached state on the
 * client. Each test logs alice in, builds State protos with rising ids, pushes them to alice, and
 * then either reads the next event of a type from the shared ImSessionTest.Events collector or
 * polls the cache until it changes. Setup seeds group 500 in ContactManager with alice, 7 and 8 as
 * members, so group events act on a known roster. The collector is registered after login and
 * unregistered before the session is cleared. The final test feeds a batch straight into
 * GroupEventProcessor rather than through the server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.event.GroupAnnouncementChangedEvent;
import cn.jpush.im.android.api.event.GroupBlackListChangedEvent;
import cn.jpush.im.android.api.event.GroupMemNicknameChangedEvent;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.event.UserDeletedEvent;
import cn.jpush.im.android.api.event.UserLogoutEvent;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.zensaro.biz.event.handler.EventRouter;
import cn.zensaro.biz.group.event.GroupEventProcessor;
import cn.zensaro.biz.message.State;

import com.google.protobuf.ByteString;

import imserver.ImServer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Events that the stand-in IM server pushes, from the client's receipt of the frame to the SDK's events. */
@RunWith(RobolectricTestRunner.class)
public class ImEventTest {
    /**
     * Group id stamped on every group event built here and seeded locally in logIn with alice, 7
     * and 8 as members.
     */
    private static final long GROUP = 500;
    private ImServer server;
    private ImServer.User alice;
    /**
     * Collector shared with ImSessionTest; next(type) returns the next event of that type, and
     * poll with a timeout returns null when nothing arrives in time, which the duplicate test
     * relies on.
     */
    private final ImSessionTest.Events events = new ImSessionTest.Events();
    /**
     * Starts at 1 and rises once per built event, so ids are distinct within a test; pushing a
     * State a second time is how the tests present a duplicate id.
     */
    private long nextEventId = 1;

    @Before
    public void logIn() throws Exception {
        server = new ImServer(0);
        alice = server.addUser("alice", "secret");
        ImSessionTest.pointAt(server);
        ImSessionTest.Result result = new ImSessionTest.Result();
        MessageDispatcher.loginUser(RuntimeEnvironment.getApplication(), "alice", "secret", System.nanoTime(), result);
        assertEquals(0, result.code());
        // All three uids get the plain member type, so later checks on display names and silence
        // flags read these cached entries.
        ContactManager.getInstance().addGroupMembers(GROUP, Arrays.asList(alice.uid, 7L, 8L),
                GroupMemberInfo.Type.group_member.getValue());
        EventBus.getInstance().register(events);
    }

    @After
    public void stop() throws Exception {
        EventBus.getInstance().unregister(events);
        MessageDispatcher.clearSession();
        server.close();
    }

    /**
     * Takes the next id and sets ctime to now plus that id. For example, the third call at time T
     * gives id 3 and ctime T+3, so two events built in the same millisecond still differ in ctime.
     */
    private State.Builder event(int type) {
        long id = nextEventId++;
        return State.newBuilder().setEventId(id).setType(type).setCtime(System.currentTimeMillis() + id);
    }

    /**
     * Adds the group, the sender and the target uids; with no targets the list is empty, as for
     * the description-only events in the batch test.
     */
    private State.Builder groupEvent(int type, long from, Long... to) {
        return event(type).setGid(GROUP).setFromUid(from).setToUids(Arrays.asList(to));
    }

    private <T> T next(Class<T> type) throws InterruptedException {
        return events.next(type);
    }

    /**
     * Polls up to 100 times with 50 ms pauses, about five seconds in all, then asserts once more,
     * so a condition that is still false fails the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Reads the cached member of GROUP; it returns null once a removal has dropped the uid, which
     * the removal test waits for.
     */
    private GroupMemberInfo member(long uid) {
        return ContactManager.getInstance().getGroupInfo(GROUP).getMemberInfo(uid);
    }

    @Test
    public void aLogoutFromElsewherePostsTheLogoutEventsAndLogsOut() throws Exception {
        server.push(alice.uid, event(EventRouter.LOGOUT).setFromUid(alice.uid).build());

        assertNotNull(next(UserLogoutEvent.class));
        assertEquals(LoginStateChangeEvent.Reason.user_logout, next(LoginStateChangeEvent.class).getReason());
        await(() -> SessionStore.getCurrentUid() == 0 && !server.isOnline(alice.uid));
    }

    @Test
    public void aDisabledOrDeletedUserLosesTheSession() throws Exception {
        server.push(alice.uid, event(EventRouter.LOGOUT).setEventType(1).build());
        assertEquals(LoginStateChangeEvent.Reason.user_disabled, next(LoginStateChangeEvent.class).getReason());
        await(() -> SessionStore.getCurrentUid() == 0);

        server.push(alice.uid, event(EventRouter.LOGOUT).setEventType(2).build());
        assertNotNull(next(UserDeletedEvent.class));
        assertEquals(LoginStateChangeEvent.Reason.user_deleted, next(LoginStateChangeEvent.class).getReason());
    }

    @Test
    public void userFlagEventsAreHandled() throws Exception {
        State friend = event(EventRouter.FRIEND_FLAG).setEventType(2).setFromUid(7).build();
        State noDisturb = event(EventRouter.NO_DISTURB).build();
        server.push(alice.uid, friend);
        server.push(alice.uid, noDisturb);
        await(() -> DataCacheManager.getInstance().isEventHandled(0, friend.getEventId())
                && DataCacheManager.getInstance().isEventHandled(0, noDisturb.getEventId()));
    }

    @Test
    public void aBlacklistChangePostsItsChange() throws Exception {
        server.push(alice.uid, groupEvent(EventRouter.BLACKLIST_ADD, alice.uid, 7L).build());
        GroupBlackListChangedEvent added = next(GroupBlackListChangedEvent.class);
        assertEquals(GROUP, added.getGroupID());
        assertEquals(GroupBlackListChangedEvent.ChangeEntity.Type.users_added_into_blackList,
                added.getChangeEntities().get(0).getType());
        assertEquals(Collections.singletonList(7L), added.getChangeEntities().get(0).getUserIds());

        server.push(alice.uid, groupEvent(EventRouter.BLACKLIST_REMOVE, alice.uid, 7L).build());
        assertEquals(GroupBlackListChangedEvent.ChangeEntity.Type.users_deleted_from_blackList,
                next(GroupBlackListChangedEvent.class).getChangeEntities().get(0).getType());
    }

    @Test
    public void aNicknameChangeIsStoredAndPostedOnce() throws Exception {
        State change = groupEvent(EventRouter.NICKNAME, 7, 7L).setDescription(ByteString.copyFromUtf8("Seven")).build();
        server.push(alice.uid, change);
        assertEquals("Seven", next(GroupMemNicknameChangedEvent.class).getChangeEntities().get(0).getNickname());
        assertEquals("Seven", member(7).getDisplayName());

        server.push(alice.uid, change.toBuilder().setDescription(ByteString.copyFromUtf8("Sieben")).build());
        assertNull(events.poll(500, TimeUnit.MILLISECONDS));
        assertEquals("Seven", member(7).getDisplayName());
    }

    @Test
    public void aPushedMemberRemovalUpdatesTheMembersOnce() throws Exception {
        State removal = groupEvent(11, alice.uid, 8L).build();
        server.push(alice.uid, removal);
        await(() -> member(8) == null);

        // Restores 8 only in the client's cache, so a second removal would show as a missing
        // member.
        ContactManager.getInstance().addGroupMembers(GROUP, Collections.singletonList(8L), 0);
        server.push(alice.uid, removal);
        server.push(alice.uid, groupEvent(11, alice.uid, 7L).build());
        await(() -> member(7) == null);
        assertNotNull(member(8));
    }

    @Test
    public void aMuteMarksTheMembersAndAddsAnEventMessage() throws Exception {
        server.push(alice.uid, groupEvent(EventRouter.SILENCE, alice.uid, 7L, 8L).setEventType(1).build());

        OfflineMessageEvent muted = next(OfflineMessageEvent.class);
        assertEquals(String.valueOf(GROUP), muted.getConversation().getTargetId());
        assertEquals(EventNotificationContent.EventNotificationType.group_member_keep_silence,
                ((EventNotificationContent) muted.getOfflineMessageList().get(0).getContent()).getEventNotificationType());
        assertTrue(member(7).isKeepSilence() && member(8).isKeepSilence());

        server.push(alice.uid, groupEvent(EventRouter.SILENCE, alice.uid, 8L).setEventType(2).build());
        // Reading the second message event makes sure the unmute has been applied before 8's flag
        // is read.
        next(OfflineMessageEvent.class);
        assertFalse(member(8).isKeepSilence());
        assertEquals(2, ConversationManager.getInstance().getGroupConversation(GROUP).getAllMessages().size());
    }

    @Test
    public void anOfflineBatchGoesToMessagesAndChangeEvents() throws Exception {
        ContactManager.setAnnouncements(GROUP, Collections.singletonList(
                new cn.zensaro.biz.model.AnnouncementEntity(GROUP, 1, "old", 0, 1)));
        List<State> batch = Arrays.asList(
                groupEvent(10, alice.uid, 9L).build(),
                groupEvent(12, alice.uid).setDescription(ByteString.copyFromUtf8("{\"type\":2,\"result\":\"500\"}")).build(),
                groupEvent(86, alice.uid).setDescription(ByteString.copyFromUtf8("{\"announceID\":2,\"text\":\"new\"}")).build(),
                groupEvent(87, alice.uid).setDescription(ByteString.copyFromUtf8("{\"announceID\":1}")).build(),
                groupEvent(89, alice.uid, 8L).build(),
                groupEvent(90, alice.uid, 7L).build());
        ImSessionTest.Result done = new ImSessionTest.Result();
        // Called directly rather than pushed, so the outcome arrives through done; code 0 means
        // the whole batch was taken.
        new GroupEventProcessor().run(String.valueOf(GROUP), batch, 0, done);
        assertEquals(0, done.code());

        List<?> messages = next(OfflineMessageEvent.class).getOfflineMessageList();
        assertEquals(1, messages.size());
        assertEquals(EventNotificationContent.EventNotificationType.group_max_member_count_changed,
                ((EventNotificationContent) ((cn.jpush.im.android.api.model.Message) messages.get(0)).getContent())
                        .getEventNotificationType());
        assertEquals(2, next(GroupAnnouncementChangedEvent.class).getChangeEntities().size());
        assertEquals(2, next(GroupBlackListChangedEvent.class).getChangeEntities().size());
        assertNotNull(member(9));
        // The batch adds announcement 2 and drops the seeded 1, leaving 2 as the only entry.
        assertEquals(1, ContactManager.getAnnouncements(GROUP).size());
        assertEquals(2, ContactManager.getAnnouncements(GROUP).get(0).getAnnounceID());
        // Every id in the batch is recorded under GROUP, including those that posted no message or
        // event of their own.
        for (State event : batch) {
            assertTrue(DataCacheManager.getInstance().isEventHandled(GROUP, event.getEventId()));
        }
    }
}
