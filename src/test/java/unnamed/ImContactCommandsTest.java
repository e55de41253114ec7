/*
 * Logs in through MessageDispatcher against a fresh ImServer holding three users, then drives
 * friend requests, blocking, contact groups, profile updates, custom and user requests, chat rooms
 * and a local SQL query. Each step checks both the reported code and what the server stored. Calls
 * that report only a code go through the shared Result. Calls that return an object go through
 * Reply, which queues each callback's code and value. Setup points the SDK at the server and logs
 * alice in, switchTo changes user, and teardown clears the dispatcher's session before closing the
 * server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import bolts.Task;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.ChatRoomInfo;
import cn.jpush.im.android.api.model.Conversation;
import cn.zensaro.biz.message.UserDetailRequest;
import cn.zensaro.biz.message.UserRequestBody;
import cn.zensaro.biz.message.UserProfileRequest;

import imserver.GroupService;
import imserver.ImMessaging;
import imserver.ImServer;

import unnamed.ImSessionTest.Result;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The IM SDK's friend, list, profile, request and chat-room calls, through MessageDispatcher against the stand-in IM server. */
@RunWith(RobolectricTestRunner.class)
public class ImContactCommandsTest {
    private ImServer server;
    private ImServer.User alice;
    private ImServer.User bob;
    private ImServer.User carol;
    /**
     * One Result is reused across every call in a test. Each code is checked before the next
     * command is sent.
     */
    private final Result result = new Result();

    /** Collects the code and the value that a RequestCallback gets. */
    private static final class Reply<T> extends RequestCallback<T> {
        /**
         * The queue is unbounded, so gotResult never blocks the thread that delivers it.
         */
        final BlockingQueue<Object[]> results = new LinkedBlockingQueue<>();

        Reply() {
            super(false);
        }

        @Override
        public void gotResult(int responseCode, String responseMessage, T value) {
            // The code is boxed as an Integer, so value compares it as an object with the boxed
            // expected int.
            results.add(new Object[] {responseCode, value});
        }

        @SuppressWarnings("unchecked")
        T value(int expectedCode) throws InterruptedException {
            // The wait lasts up to ten seconds for one result. Each call to value consumes one
            // queued entry.
            Object[] got = results.poll(10, TimeUnit.SECONDS);
            assertNotNull("no result", got);
            assertEquals(expectedCode, got[0]);
            return (T) got[1];
        }
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick a free port.
        server = new ImServer(0);
        alice = server.addUser("alice", "secret");
        bob = server.addUser("bob", "secret");
        carol = server.addUser("carol", "secret");
        ImSessionTest.pointAt(server);
        login("alice");
    }

    @After
    public void stopServer() throws Exception {
        MessageDispatcher.clearSession();
        server.close();
    }

    private static void login(String name) throws InterruptedException {
        assertEquals(0, ImSessionTest.login(name, "secret"));
        // the login's SDK version report takes a millisecond time as its request id, as sendUserRequest does
        ImSessionTest.await(() -> JMessageClient.getSdkVersionString().equals(SessionStore.getSdkVersion()));
        // Waiting for an empty pendingTasks means the next command starts with no login work still
        // queued.
        ImSessionTest.await(() -> MessageDispatcher.pendingTasks.isEmpty());
    }

    private void switchTo(String name) throws InterruptedException {
        // The current user logs out by name, then the new user logs in and waits exactly as in
        // setUp.
        MessageDispatcher.logout(SessionStore.getUserName(), System.nanoTime());
        login(name);
    }

    private static long now() {
        // Each command gets a fresh nanoTime value as its numeric argument.
        return System.nanoTime();
    }

    @Test
    public void friendRequestsAreAcceptedOrDeclinedAndFriendsGetRemarksAndAreRemoved() throws Exception {
        // Alice and then carol each ask bob, so bob ends up with two pending requests.
        MessageDispatcher.sendContactRequest(bob.uid, now(), result);
        assertEquals(0, result.code());
        switchTo("carol");
        MessageDispatcher.sendContactRequest(bob.uid, now(), result);
        assertEquals(0, result.code());
        assertEquals(2, server.contacts.friendRequests.get(bob.uid).size());

        switchTo("bob");
        // As bob, adding alice accepts her request, and bob appears in alice's friend set.
        MessageDispatcher.addFriend(alice.uid, now(), result);
        assertEquals(0, result.code());
        assertTrue(server.contacts.friends.get(alice.uid).contains(bob.uid));
        // This call on carol's uid leaves bob's request list empty. The addFriend on carol that
        // follows then finds nothing to accept and reports NO_SUCH_ITEM.
        MessageDispatcher.updateFriendAlias(carol.uid, now(), result);
        assertEquals(0, result.code());
        assertTrue(server.contacts.friendRequests.get(bob.uid).isEmpty());
        MessageDispatcher.addFriend(carol.uid, now(), result);
        assertEquals(GroupService.NO_SUCH_ITEM, result.code());
        assertFalse(server.contacts.friends.get(bob.uid).contains(carol.uid));

        // Remarks are stored per owner and then per friend, here bob's remark for alice.
        MessageDispatcher.updateFriendRemark(bob.uid, alice.uid, "Al", now(), result);
        assertEquals(0, result.code());
        assertEquals("Al", server.contacts.remarks.get(bob.uid).get(alice.uid));
        // Removing a friend also drops the remark. A second removal finds nothing and reports
        // NO_SUCH_ITEM.
        MessageDispatcher.removeFriend(alice.uid, now(), result);
        assertEquals(0, result.code());
        assertFalse(server.contacts.friends.get(alice.uid).contains(bob.uid));
        assertNull(server.contacts.remarks.get(bob.uid).get(alice.uid));
        MessageDispatcher.removeFriend(alice.uid, now(), result);
        assertEquals(GroupService.NO_SUCH_ITEM, result.code());
    }

    @Test
    public void usersAreBlacklistedAndFiledInContactGroups() throws Exception {
        // addUserList puts both users in alice's blocked set, and removeNoDisturbUsers then takes
        // bob out of it.
        MessageDispatcher.addUserList(Arrays.asList(bob.uid, carol.uid), now(), result);
        assertEquals(0, result.code());
        assertTrue(server.groups.blocked.get(alice.uid).containsAll(Arrays.asList(bob.uid, carol.uid)));
        MessageDispatcher.removeNoDisturbUsers(Collections.singletonList(bob.uid), now(), result);
        assertEquals(0, result.code());
        assertEquals(Collections.singleton(carol.uid), server.groups.blocked.get(alice.uid));

        // The server keys contact groups by long, so group 7 is looked up as 7L.
        MessageDispatcher.addContacts(7, Arrays.asList(bob.uid, carol.uid), now(), result);
        assertEquals(0, result.code());
        MessageDispatcher.removeBlackUsers(7, Collections.singletonList(bob.uid), now(), result);
        assertEquals(0, result.code());
        assertEquals(Collections.singleton(carol.uid), server.contacts.contactGroups.get(alice.uid).get(7L));
    }

    @Test
    public void theUsersOwnProfileDetailAndReadConversationsReachTheServer() throws Exception {
        // The numbers 11, 22 and 33 are stored as signature, region and new region, with gender 1.
        // The birthday is kept as UTF-8 bytes.
        MessageDispatcher.updateUserProfile(alice.uid, 11, 22, 33, 1, "1990-05-17", now(), result);
        assertEquals(0, result.code());
        UserProfileRequest profile = server.contacts.profiles.get(alice.uid);
        assertEquals(Arrays.asList(11L, 22L, 33L), Arrays.asList(profile.getSignature(), profile.getRegion(),
                profile.getNewRegion()));
        assertEquals(1, profile.getGender());
        assertEquals("1990-05-17", profile.getBirthday().toStringUtf8());

        MessageDispatcher.updateUserDetail(alice.uid, "up the reds", "north", "south", now(), result);
        assertEquals(0, result.code());
        UserDetailRequest detail = server.contacts.details.get(alice.uid);
        assertEquals(Arrays.asList("up the reds", "north", "south"), Arrays.asList(detail.getSignature().toStringUtf8(),
                detail.getRegion().toStringUtf8(), detail.getNewRegion().toStringUtf8()));

        // markConversationRead takes no callback, so the test polls the server until alice's entry
        // appears.
        MessageDispatcher.markConversationRead(4242, now());
        ImSessionTest.await(() -> server.contacts.readConversations.containsKey(alice.uid));
        assertEquals(Collections.singleton(4242L), server.contacts.readConversations.get(alice.uid));
    }

    @Test
    public void customAndUserRequestsReachTheirUserAndTheUserRequestComesBackWithItsIdAndTime() throws Exception {
        // The custom request's JSON text reaches bob's list unchanged.
        MessageDispatcher.sendCustomRequest(new CustomRequest(bob.uid, "{\"cheer\":3}"), result, now());
        assertEquals(0, result.code());
        assertEquals(Collections.singletonList("{\"cheer\":3}"), server.contacts.customRequests.get(bob.uid));

        Reply<UserRequest> reply = new Reply<>();
        UserRequest request = new UserRequest(bob.uid, "join my five-a-side");
        // The callback gets back the same UserRequest object. Its request id finds the server's
        // record, and its time matches the time the server stored. The true argument is stored as
        // the record's sync flag.
        MessageDispatcher.sendUserRequest(request, true, reply);
        UserRequest answered = reply.value(0);
        assertSame(request, answered);
        UserRequestBody kept = server.contacts.userRequests.get(answered.getRequestId());
        assertEquals(bob.uid, kept.getTargetId());
        assertEquals("join my five-a-side", kept.getText().toStringUtf8());
        assertTrue(kept.getSync());
        assertEquals(kept.getTime(), answered.getTime());
    }

    @Test
    public void enteringAChatRoomGivesItsConversationAndAMemberAddsUsers() throws Exception {
        Reply<Conversation> reply = new Reply<>();
        // An anonymous ChatRoomInfo subclass sets the room id and name in its instance
        // initializer.
        MessageDispatcher.createChatRoom(new ChatRoomInfo() {
            {
                roomID = 88;
                name = "match day";
            }
        }, now(), reply);
        Conversation conversation = reply.value(0);
        assertEquals(ConversationType.chatroom, conversation.getType());
        // The returned conversation is the very object that ConversationManager holds for room
        // "88".
        assertSame(conversation, ConversationManager.getInstance().getConversation(ConversationType.chatroom, "88", ""));
        assertTrue(server.messaging().inRoom(88, alice.uid));
        assertEquals("match day", server.chatRooms.names.get(88L));

        // Alice, who is now in room 88, adds bob and carol to it.
        MessageDispatcher.updateChatRoomMembers(88, alice.uid, Arrays.asList(bob.uid, carol.uid), now(), result);
        assertEquals(0, result.code());
        assertTrue(server.messaging().inRoom(88, bob.uid) && server.messaging().inRoom(88, carol.uid));
    }

    @Test
    public void anUnknownUserIsRefusedAndNothingIsChanged() throws Exception {
        // Uid 999 is not registered, so the request is refused with NO_SUCH_USER.
        MessageDispatcher.sendContactRequest(999, now(), result);
        assertEquals(ImServer.NO_SUCH_USER, result.code());
        // A list with one unknown uid is refused as a whole, so bob is not blocked either.
        MessageDispatcher.addUserList(Arrays.asList(bob.uid, 999L), now(), result);
        assertEquals(ImServer.NO_SUCH_USER, result.code());
        assertTrue(server.groups.blocked.get(alice.uid).isEmpty());
    }

    @Test
    public void aRightThatTheCallerLacksIsRefused() throws Exception {
        // Alice may not change bob's profile or bob's remarks. Nothing is stored for bob.
        MessageDispatcher.updateUserProfile(bob.uid, 1, 2, 3, 0, "2000-01-01", now(), result);
        assertEquals(GroupService.NOT_PERMITTED, result.code());
        assertNull(server.contacts.profiles.get(bob.uid));
        MessageDispatcher.updateFriendRemark(bob.uid, alice.uid, "mine", now(), result);
        assertEquals(GroupService.NOT_PERMITTED, result.code());
        // Alice never entered room 5, so she cannot add members to it.
        MessageDispatcher.updateChatRoomMembers(5, alice.uid, Collections.singletonList(bob.uid), now(), result);
        assertEquals(ImMessaging.NOT_IN_ROOM, result.code());
        assertFalse(server.messaging().inRoom(5, bob.uid));
    }

    @Test
    public void aTaskWithNoPacketEndsAtOnce() throws Exception {
        // With a long response timeout set, finishing within 5 seconds shows that leaving room 0
        // ended without waiting for a reply. Its code is asserted as given.
        TaskDispatcher.setResponseTimeout(20000);
        long start = System.currentTimeMillis();
        MessageDispatcher.leaveChatRoom(0, now(), result);
        assertEquals(871201, result.code());
        assertTrue(System.currentTimeMillis() - start < 5000);
        // The finished task must still leave pendingTasks.
        ImSessionTest.await(() -> MessageDispatcher.pendingTasks.isEmpty());
    }

    @Test
    public void anAsynchronousQueryRunsItsSqlWithItsArguments() throws Exception {
        // The argument "alice" is bound to the ? placeholder, so the query returns one row whose
        // first column is that value.
        Task<Cursor> query = DbProxy.queryAsync("SELECT ? AS name", new String[] {"alice"});
        // waitForCompletion blocks until the bolts Task ends, after which getResult holds the
        // cursor.
        query.waitForCompletion();
        Cursor cursor = query.getResult();
        assertTrue(cursor.moveToFirst());
        assertEquals("alice", cursor.getString(0));
        // The test closes the cursor it received.
        cursor.close();
    }
}
