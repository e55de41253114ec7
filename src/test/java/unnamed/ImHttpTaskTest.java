/*
 * Runs IM SDK jobs that have to ask the server's HTTP API for users or groups that the local store
 * does not hold yet. Before each test a fresh ImServer is set up with alice, bob and carol, and
 * alice is logged in. Tests push State events through server.push, and the SDK events that follow
 * reach the Events collector registered on the EventBus, where tests read them with events.next.
 * The received helper builds messages locally, while sendTo sends them through JMessageClient.
 * Teardown clears the send queue and the dispatcher session before closing the server, so the next
 * test starts without queued sends or a logged-in user.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.CreateGroupCallback;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.content.EventNotificationContent.EventNotificationType;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.MessageRetractEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.event.UserDeletedEvent;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.zensaro.biz.event.handler.EventRouter;
import cn.zensaro.biz.message.State;
import cn.zensaro.biz.model.GroupNotification;
import cn.zensaro.biz.model.InternalGroupInfo;
import cn.zensaro.biz.model.InternalUserInfo;
import cn.zensaro.biz.model.MessageInfo;
import cn.zensaro.biz.send.MessageSendThread;

import imserver.ImServer;

import unnamed.ImSessionTest.Result;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** IM jobs that wait on users and groups from the stand-in IM server's HTTP API, logged in as alice. */
@RunWith(RobolectricTestRunner.class)
public class ImHttpTaskTest {
    /**
     * A group id that tests seed into ContactManager directly or name in pushed events, instead of
     * creating the group through the server.
     */
    private static final long GROUP = 700;
    private ImServer server;
    private ImServer.User alice;
    private ImServer.User bob;
    private ImServer.User carol;
    /**
     * Collects SDK events from the shared bus once logIn registers it, and tests take them by
     * event class with next.
     */
    private final ImSessionTest.Events events = new ImSessionTest.Events();
    /**
     * Gives each pushed State its own event id, counting from 1 in each test instance.
     */
    private long nextEventId = 1;

    @Before
    public void logIn() throws Exception {
        server = new ImServer(0);
        alice = server.addUser("alice", "secret");
        bob = server.addUser("bob", "secret");
        carol = server.addUser("carol", "secret");
        // pointAt has to run before login so that the login goes to this server.
        ImSessionTest.pointAt(server);
        login("alice");
        EventBus.getInstance().register(events);
    }

    @After
    public void stop() throws Exception {
        // The bus is a singleton that outlives the test, so this instance's collector is taken off
        // it first.
        EventBus.getInstance().unregister(events);
        // The send thread and the dispatcher session are singletons too, so they are reset before
        // the server closes to keep queued messages or a session out of the next test.
        MessageSendThread.getInstance().clear();
        MessageDispatcher.clearSession();
        server.close();
    }

    /**
     * Logs in with the password shared by every test user and fails the test unless the callback
     * reports code 0.
     */
    private static void login(String name) throws InterruptedException {
        Result result = new Result();
        MessageDispatcher.loginUser(RuntimeEnvironment.getApplication(), name, "secret", System.nanoTime(), result);
        assertEquals(0, result.code());
    }

    /**
     * Adds the id to the current time to get ctime, so events built in the same millisecond still
     * get rising creation times; for example, id 3 built at time t gets ctime t+3.
     */
    private State.Builder event(int type) {
        long id = nextEventId++;
        return State.newBuilder().setEventId(id).setType(type).setCtime(System.currentTimeMillis() + id);
    }

    /**
     * to may be empty, as in the group-info update pushed by theGroupsOwnerGetsItsOfflineEvents,
     * and then the uid list is empty.
     */
    private State.Builder groupEvent(int type, long groupId, long from, Long... to) {
        return event(type).setGid(groupId).setFromUid(from).setToUids(Arrays.asList(to));
    }

    /** The group event that the next OfflineMessageEvent carries first. */
    private GroupNotification nextGroupNotification() throws InterruptedException {
        // Takes only the first message of the next offline batch and casts its content, so a batch
        // that starts with anything other than a group event fails with ClassCastException.
        return (GroupNotification) events.next(OfflineMessageEvent.class).getOfflineMessageList().get(0).getContent();
    }

    /**
     * Creates a group as the logged-in user and passes its id from the callback thread back
     * through a queue.
     */
    private static long createGroup() throws InterruptedException {
        BlockingQueue<Long> ids = new LinkedBlockingQueue<>();
        MessageDispatcher.createGroup("fans", "match talk", null, 0, 0, null, System.nanoTime(),
                new CreateGroupCallback(false) {
                    @Override
                    public void gotResult(int responseCode, String responseMessage, long groupId) {
                        ids.add(groupId);
                    }
                });
        // poll gives null after ten seconds, and unboxing that null to long throws
        // NullPointerException.
        return ids.poll(10, TimeUnit.SECONDS);
    }

    /**
     * The user info carries only a name and no uid, so the SDK must find the uid before the send
     * can go out.
     */
    private static MessageInfo sendTo(String userName, Result result) {
        InternalUserInfo user = new InternalUserInfo();
        user.setUserName(userName);
        MessageInfo message = (MessageInfo) ConversationManager.getInstance()
                .createConversation(ConversationType.single, userName, "", user, 0)
                .createSendMessage(new TextContent("hi"));
        message.setOnSendCompleteCallback(result);
        JMessageClient.sendMessage(message);
        return message;
    }

    /**
     * Made with createSendMessage and given a server id, so that a pushed retract naming that id
     * can find the message locally.
     */
    private static MessageInfo received(ConversationType type, String target, long serverId) {
        MessageInfo message = (MessageInfo) ConversationManager.getInstance()
                .createConversation(type, target, "", null, 0).createSendMessage(new TextContent("oops"));
        message.setServerMessageId(serverId);
        return message;
    }

    @Test
    public void aSingleChatToAUserTheStoreLacksGetsTheUsersIdFromTheServer() throws Exception {
        Result sent = new Result();
        MessageInfo message = sendTo("bob", sent);
        assertEquals(0, sent.code());
        assertEquals(MessageStatus.send_success, message.getStatus());
        // The server recorded bob's uid as the target, which shows that the name "bob" was turned
        // into a uid.
        assertEquals(bob.uid, server.messaging().messages.get(0).targetId);
        assertEquals(server.messaging().messages.get(0).id, message.getServerMessageId().longValue());

        Result unknown = new Result();
        sendTo("nobody", unknown);
        // A name the server does not know ends the send with 871304.
        assertEquals(871304, unknown.code());
    }

    @Test
    public void anotherUsersRetractFetchesTheSenderAndTurnsTheMessageIntoAPrompt() throws Exception {
        MessageInfo single = received(ConversationType.single, "bob", 42);
        // Retract of message 42 from bob: the SDK finds the message and replaces its content with
        // a prompt that holds the sender's name.
        server.push(alice.uid, event(EventRouter.RETRACT).setFromUid(bob.uid).setTargetMsgId(42).build());
        assertSame(single, events.next(MessageRetractEvent.class).getRetractedMessage());
        assertEquals("bob", ((PromptContent) single.getContent()).getPromptText());

        MessageInfo inGroup = received(ConversationType.group, String.valueOf(GROUP), 43);
        // In a group the message is found by group id together with message id, and the prompt
        // names the sender carol, not the group.
        server.push(alice.uid, event(EventRouter.RETRACT).setFromUid(carol.uid).setTargetGid(GROUP).setTargetMsgId(43)
                .build());
        assertSame(inGroup, events.next(MessageRetractEvent.class).getRetractedMessage());
        assertEquals("carol", ((PromptContent) inGroup.getContent()).getPromptText());
    }

    @Test
    public void memberEventsNameTheMembersThatTheServerKnows() throws Exception {
        // The local group holds only alice and carol, so bob's name in the type-10 notification
        // has to come from the server.
        ContactManager.getInstance().addGroupMembers(GROUP, Arrays.asList(alice.uid, carol.uid), 0);
        server.push(alice.uid, groupEvent(10, GROUP, alice.uid, bob.uid).build());
        GroupNotification added = nextGroupNotification();
        assertEquals(EventNotificationType.group_member_added, added.getEventNotificationType());
        assertEquals(Collections.singletonList("bob"), added.getUserNames());

        // Type 11 removes carol, who is already a local member.
        server.push(alice.uid, groupEvent(11, GROUP, alice.uid, carol.uid).build());
        GroupNotification removed = nextGroupNotification();
        assertEquals(EventNotificationType.group_member_removed, removed.getEventNotificationType());
        assertEquals(Collections.singletonList("carol"), removed.getUserNames());
    }

    @Test
    public void beingAddedToAGroupTheSdkDoesNotHoldFetchesTheGroup() throws Exception {
        // Bob creates the group and adds alice while alice is logged out, so alice's store holds
        // nothing of it, as the assertNull below checks.
        MessageDispatcher.logout(SessionStore.getUserName(), System.nanoTime());
        login("bob");
        long groupId = createGroup();
        // No callback is passed here; the announcement is read back on alice's side at the end of
        // the test.
        MessageDispatcher.publishGroupAnnouncement(groupId, "kick-off at eight", false, System.nanoTime(), null);
        Result result = new Result();
        MessageDispatcher.addGroupMembers(groupId, Collections.singletonList(alice.uid), System.nanoTime(), result);
        assertEquals(0, result.code());
        MessageDispatcher.logout(SessionStore.getUserName(), System.nanoTime());
        login("alice");
        assertNull(ContactManager.getInstance().getGroupInfo(groupId));

        // A type-10 event that adds alice to an unknown group makes the SDK fetch the group's
        // name, owner, members and announcements.
        server.push(alice.uid, groupEvent(10, groupId, bob.uid, alice.uid).build());
        assertEquals(Collections.singletonList("alice"), nextGroupNotification().getUserNames());
        InternalGroupInfo group = ContactManager.getInstance().getGroupInfo(groupId);
        assertEquals("fans", group.getGroupName());
        assertEquals(GroupMemberInfo.Type.group_owner, group.getMemberInfo(bob.uid).getType());
        assertNotNull(group.getMemberInfo(alice.uid));
        assertEquals("kick-off at eight", ContactManager.getAnnouncements(groupId).get(0).getText());
    }

    @Test
    public void myInfoAndTheEventsThatCarryItGiveTheLoggedInUser() throws Exception {
        assertEquals("alice", JMessageClient.getMyInfo().getUserName());

        // One LOGOUT event with eventType 2 yields both a UserDeletedEvent and a
        // LoginStateChangeEvent, and each carries alice's own info.
        server.push(alice.uid, event(EventRouter.LOGOUT).setEventType(2).build());
        assertEquals(alice.uid, events.next(UserDeletedEvent.class).getMyInfo().getUserID());
        assertEquals(alice.uid, events.next(LoginStateChangeEvent.class).getMyInfo().getUserID());
    }

    @Test
    public void theNoDisturbListComesFromTheServerAndAPushedRefreshKeepsIt() throws Exception {
        Result flagged = new Result();
        // Marks bob as no-disturb on the server, and the list fetched next reads that back.
        MessageDispatcher.addNoDisturbUser(bob.uid, System.nanoTime(), flagged);
        assertEquals(0, flagged.code());
        BlockingQueue<List<UserInfo>> lists = new LinkedBlockingQueue<>();
        JMessageClient.getNoDisturblist(new GetUserInfoListCallback(false) {
            @Override
            public void gotResult(int responseCode, String responseMessage, List<UserInfo> userInfoList) {
                lists.add(userInfoList);
            }
        });
        List<UserInfo> list = lists.poll(10, TimeUnit.SECONDS);
        assertEquals(1, list.size());
        assertEquals("bob", list.get(0).getUserName());

        // Clearing the cache makes the pushed NO_DISTURB refresh load bob again from the server;
        // the loop waits at most 100 × 50 ms = 5 s for him to appear.
        ContactInfoManager.getInstance().clearCache();
        server.push(alice.uid, event(EventRouter.NO_DISTURB).build());
        for (int i = 0; i < 100 && ContactInfoManager.getInstance().loadUser(bob.uid) == null; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, ContactInfoManager.getInstance().loadUser(bob.uid).getNoDisturb());
    }

    @Test
    public void aUserUpdateChangesOnlyItsFieldsAndAStoreTransactionGivesItsValue() throws Exception {
        InternalUserInfo user = new InternalUserInfo();
        user.setUserID(bob.uid);
        user.setSignature("goal!");
        user.setGender(UserInfo.Gender.female);
        ContactInfoManager.getInstance().cacheUser(user);
        // Only the nickname key is given, so the signature and gender set above must survive the
        // update unchanged.
        ContactInfoManager.getInstance().updateUserInfo(bob.uid, Collections.singletonMap("nickname", "Bobby"));
        assertEquals("Bobby", user.getNickname());
        assertEquals("goal!", user.getSignature());
        assertEquals(UserInfo.Gender.female, user.getGender());

        // The lambda's return value comes back as the result of the bolts Task once it has
        // completed.
        bolts.Task<String> stored = DbProxy.runAsyncInTransaction(manager -> "stored");
        stored.waitForCompletion();
        assertEquals("stored", stored.getResult());
    }

    @Test
    public void beingRemovedFromAGroupClearsItsMembersAndIsShown() throws Exception {
        // Bob removes alice herself (type 11 with alice in the to list), and the local group then
        // loses all its members, not just her.
        ContactManager.getInstance().addGroupMembers(GROUP, Arrays.asList(alice.uid, bob.uid), 0);
        server.push(alice.uid, groupEvent(11, GROUP, bob.uid, alice.uid).build());
        assertEquals(EventNotificationType.group_member_removed, nextGroupNotification().getEventNotificationType());
        assertTrue(ContactManager.getInstance().getGroupInfo(GROUP).getMembers().isEmpty());
    }

    @Test
    public void theGroupsOwnerGetsItsOfflineEvents() throws Exception {
        // The new group's local record already lists alice as owner, so the type-12 event with no
        // target users arrives as a group_info_updated notification.
        long groupId = createGroup();
        assertEquals(GroupMemberInfo.Type.group_owner,
                ContactManager.getInstance().getGroupInfo(groupId).getMemberInfo(alice.uid).getType());
        server.push(alice.uid, groupEvent(12, groupId, alice.uid).build());
        assertEquals(EventNotificationType.group_info_updated, nextGroupNotification().getEventNotificationType());
    }
}
