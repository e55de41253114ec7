/*
 * Drives the SDK's send paths end to end against a local ImServer and UploadServer. Setup writes
 * both servers into the SDK settings, initialises JMessageClient, logs alice in, waits for the
 * session to settle and creates a group for group sends. Messages go either straight through
 * MessageDispatcher or through JMessageClient.sendMessage onto the MessageSendThread queue, and
 * tests compare the message's local status with what the server's messaging() recorded. Media
 * tests upload through the file server and make MediaDownloader fail. Teardown clears the queue
 * and session and puts the response timeout back to 20000 ms, since some tests lower it.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.zensaro.biz.model.InternalConversation;
import cn.zensaro.biz.model.InternalUserInfo;
import cn.zensaro.biz.model.MessageInfo;
import cn.zensaro.biz.send.MessageSendThread;

import com.leiniaoty.sports.stub.UploadServer;

import imserver.ImMessaging;
import imserver.ImServer;

import unnamed.ImSessionTest.Result;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The IM SDK's messaging jobs, through MessageDispatcher and the send queue against the stand-in IM server. */
@RunWith(RobolectricTestRunner.class)
public class ImMessagingTest {
    private ImServer server;
    private UploadServer files;
    private ImServer.User alice;
    private ImServer.User bob;
    /**
     * Id of the group created in setup, kept as text because conversations take string targets.
     */
    private String groupId;

    @Before
    public void startServers() throws Exception {
        server = new ImServer(0);
        files = UploadServer.start(0);
        alice = server.addUser("alice", "secret");
        bob = server.addUser("bob", "secret");
        Context app = RuntimeEnvironment.getApplication();
        // Host, port, media server and API server are written before init so the SDK starts
        // against these servers; commit writes them at once, unlike apply.
        app.getSharedPreferences(JMessageClient.SETTINGS, Context.MODE_PRIVATE).edit()
                .putString(JMessageClient.KEY_HOST, "127.0.0.1").putInt(JMessageClient.KEY_PORT, server.getPort())
                .putString(JMessageClient.KEY_MEDIA_SERVER, files.url("/"))
                .putString(JMessageClient.KEY_API_SERVER, server.apiUrl()).commit();
        JMessageClient.init(app);
        Result login = new Result();
        MessageDispatcher.loginUser(app, "alice", "secret", System.nanoTime(), login);
        assertEquals(0, login.code());
        // Setup goes no further until the session store holds the running SDK's version string.
        await(() -> JMessageClient.getSdkVersionString().equals(SessionStore.getSdkVersion()));
        groupId = String.valueOf(ImGroupTest.createGroup(0));
    }

    @After
    public void stopServers() throws Exception {
        MessageSendThread.getInstance().clear();
        MessageDispatcher.clearSession();
        // The timeout is set through a static call, so a lowered value would carry into later
        // tests unless it is restored here.
        TaskDispatcher.setResponseTimeout(20000);
        server.close();
        files.stop();
    }

    /**
     * Checks up to 100 times, 50 ms apart (about five seconds), then asserts once more so that a
     * condition which never holds fails the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static InternalConversation conversation(ConversationType type, String target) {
        return ConversationManager.getInstance().createConversation(type, target, "", null, 0);
    }

    /** Puts a new message of the conversation on the send queue; the result gets its send result. */
    private static MessageInfo enqueue(InternalConversation conversation, MessageContent content, Result result) {
        MessageInfo message = (MessageInfo) conversation.createSendMessage(content);
        message.setOnSendCompleteCallback(result);
        JMessageClient.sendMessage(message);
        return message;
    }

    /**
     * The message the server recorded most recently.
     */
    private ImMessaging.Sent lastSent() {
        return server.messaging().messages.get(server.messaging().messages.size() - 1);
    }

    @Test
    public void aSingleChatMessageGetsItsServerId() throws Exception {
        InternalConversation chat = conversation(ConversationType.single, "bob");
        MessageInfo message = (MessageInfo) chat.createSendMessage(new TextContent("hello bob"));
        // Sends directly, without the queue; the call returns a code at once, and the success
        // status is awaited afterwards.
        assertEquals(0, MessageDispatcher.sendMessageWithOptions(bob.uid, message, null, System.nanoTime(), null).getCode());

        await(() -> message.getStatus() == MessageStatus.send_success);
        ImMessaging.Sent sent = lastSent();
        assertEquals(sent.id, message.getServerMessageId().longValue());
        assertEquals(alice.uid, message.getSenderId());
        assertEquals(ImMessaging.Kind.SINGLE, sent.kind);
        assertEquals(bob.uid, sent.targetId);
        assertTrue(sent.text.contains("hello bob"));
        // The sent message becomes its conversation's latest message.
        assertSame(message, chat.getLatestMessage());
    }

    @Test
    public void aGroupMessageIsSentThroughTheQueue() throws Exception {
        Result result = new Result();
        MessageInfo message = enqueue(conversation(ConversationType.group, groupId), new TextContent("hi all"), result);

        assertEquals(0, result.code());
        assertEquals(MessageStatus.send_success, message.getStatus());
        assertEquals(lastSent().id, message.getServerMessageId().longValue());
        assertEquals(ImMessaging.Kind.GROUP, lastSent().kind);
        assertEquals(Long.parseLong(groupId), lastSent().targetId);
    }

    @Test
    public void aChatRoomMessageIsSentThroughTheQueueAndLeavingTheRoomRemovesItsConversation() throws Exception {
        Result sent = new Result();
        MessageInfo message = enqueue(conversation(ConversationType.chatroom, "88"), new TextContent("hi room"), sent);
        assertEquals(0, sent.code());
        assertEquals(MessageStatus.send_success, message.getStatus());
        assertEquals(lastSent().id, message.getServerMessageId().longValue());
        assertEquals(ImMessaging.Kind.CHATROOM, lastSent().kind);
        assertTrue(lastSent().text.contains("hi room"));
        // Sending to room 88 put alice in the room on the server, and leaving the room undoes
        // this.
        assertTrue(server.messaging().inRoom(88, alice.uid));

        Result left = new Result();
        MessageDispatcher.leaveChatRoom(88, System.nanoTime(), left);
        assertEquals(0, left.code());
        assertNull(ConversationManager.getInstance().getConversation(ConversationType.chatroom, "88", ""));
        assertFalse(server.messaging().inRoom(88, alice.uid));

        Result again = new Result();
        MessageDispatcher.leaveChatRoom(88, System.nanoTime(), again);
        // Leaving a second time returns the server's NOT_IN_ROOM code.
        assertEquals(ImMessaging.NOT_IN_ROOM, again.code());

        // With the timeout at 200 ms, leaving room 0 ends in 871201 after a short wait.
        TaskDispatcher.setResponseTimeout(200);
        Result roomZero = new Result();
        MessageDispatcher.leaveChatRoom(0, System.nanoTime(), roomZero);
        assertEquals(871201, roomZero.code());
    }

    @Test
    public void theQueueSendsOneMessageAtATimeInOrderDropsACancelledOneAndMovesOnAfterAFailure() throws Exception {
        long secondGroup = ImGroupTest.createGroup(0);
        // The silent server records messages but does not answer, so each send waits out the 1000
        // ms timeout; seeing one record at a time shows that the queue holds back the next message
        // until the one before it ends.
        server.setSilent(true);
        TaskDispatcher.setResponseTimeout(1000);
        Result first = new Result();
        Result second = new Result();
        Result third = new Result();
        MessageInfo one = enqueue(conversation(ConversationType.group, groupId), new TextContent("one"), first);
        enqueue(conversation(ConversationType.group, String.valueOf(secondGroup)), new TextContent("two"), second);
        MessageInfo three = enqueue(conversation(ConversationType.group, "3"), new TextContent("three"), third);

        // Cancelling three while it waits in the queue gives 871327 at once, and the final count
        // of two shows that it is never sent.
        MessageSendThread.getInstance().cancelSend(three);
        assertEquals(871327, third.code());
        assertEquals(MessageStatus.send_cancelled, three.getStatus());
        await(() -> server.messaging().messages.size() == 1);
        // 300 ms later there is still only one record, because two waits until one times out.
        Thread.sleep(300);
        assertEquals(1, server.messaging().messages.size());
        assertEquals(871201, first.code());
        assertEquals(MessageStatus.send_fail, one.getStatus());
        assertEquals(871201, second.code());
        Thread.sleep(300);
        assertEquals(2, server.messaging().messages.size());
        // The second record targets secondGroup, which shows that the queue went on, in order,
        // after the failure.
        assertEquals(secondGroup, server.messaging().messages.get(1).targetId);
    }

    @Test
    public void aMediaMessageUploadsItsFileBeforeItIsSent() throws Exception {
        File picture = File.createTempFile("picture", ".png");
        // Four known bytes let the download below confirm that the upload stored exactly this
        // file.
        Files.write(picture.toPath(), new byte[] {1, 2, 3, 4});
        ImageContent image = new ImageContent();
        image.setLocalPath(picture.getPath());
        Result result = new Result();
        enqueue(conversation(ConversationType.group, groupId), image, result);

        assertEquals(0, result.code());
        assertTrue(image.isFileUploaded());
        assertEquals(picture.getPath(), image.getLocalPath());
        // The media_id in the sent JSON's msg_body is the id that the upload gave the content.
        assertEquals(image.getMediaID(), new JSONObject(lastSent().text).getJSONObject("msg_body").getString("media_id"));
        try (InputStream in = new URL(files.url("/" + image.getMediaID())).openStream()) {
            assertArrayEquals(new byte[] {1, 2, 3, 4}, in.readAllBytes());
        }
    }

    @Test
    public void retractingOnesOwnMessageTurnsItIntoAPrompt() throws Exception {
        InternalConversation group = conversation(ConversationType.group, groupId);
        Result sent = new Result();
        MessageInfo message = enqueue(group, new TextContent("oops"), sent);
        assertEquals(0, sent.code());

        Result unknown = new Result();
        // A server id 100 past the real one names no message, so the server answers
        // NO_SUCH_MESSAGE and the content stays text.
        MessageDispatcher.retractMessage(message.getServerMessageId() + 100, System.nanoTime(), group, message,
                unknown);
        assertEquals(ImMessaging.NO_SUCH_MESSAGE, unknown.code());
        assertTrue(message.getContent() instanceof TextContent);

        Result retracted = new Result();
        MessageDispatcher.retractMessage(message.getServerMessageId(), System.nanoTime(), group, message,
                retracted);
        assertEquals(0, retracted.code());
        assertEquals(PromptContent.PromptType.message_retract, ((PromptContent) message.getContent()).getPromptType());
        assertSame(message, group.getLatestMessage());
        assertTrue(lastSent().retracted);
    }

    @Test
    public void theReadPositionAndReadReceiptsReachTheServer() throws Exception {
        InternalUserInfo bobInfo = new InternalUserInfo();
        bobInfo.setUserID(bob.uid);
        bobInfo.setUserName("bob");
        InternalConversation chat = ConversationManager.getInstance().createConversation(ConversationType.single, "bob", "",
                bobInfo, 0);

        // Read position 5 for the chat with bob, which the server stores under alice, 3 and bob's
        // uid.
        MessageDispatcher.sendConversationEvent(chat, 5, System.nanoTime());
        await(() -> Integer.valueOf(5).equals(server.messaging().readPosition(alice.uid, 3, bob.uid)));

        // The receipt for message 42 is added to alice's receipt list on the server.
        MessageDispatcher.sendReadReceipt(42, System.nanoTime());
        await(() -> Collections.singletonList(42L).equals(server.messaging().receipts.get(alice.uid)));
    }

    /**
     * An image message with neither a media id nor a download URL, so any download of it fails.
     */
    private static MessageInfo receivedImage() {
        return (MessageInfo) conversation(ConversationType.single, "bob").createSendMessage(new ImageContent());
    }

    @Test
    public void aMediaWithoutADownloadUrlEndsEveryWaitingDownloadIn871101() throws Exception {
        MessageInfo message = receivedImage();
        Result first = new Result();
        new MediaDownloader().downloadFile(message, "files/1", null, first);
        assertEquals(871101, first.code());

        Result second = new Result();
        // A second downloader for the same message and path also ends with 871101.
        new MediaDownloader().downloadFile(message, "files/1", null, second);
        assertEquals(871101, second.code());
    }

    @Test
    public void aDownloadThatKeepsFailingGivesUpAfterItsRetries() throws Exception {
        MessageInfo message = receivedImage();
        MediaDownloader downloader = new MediaDownloader();
        Result result = new Result();
        downloader.downloadFile(message, "files/1", null, result);
        assertEquals(871101, result.code());

        // With the downloader registered and retryCount set to 3 through reflection, the failing
        // fetch below ends the download instead of retrying.
        SyncManager.getInstance().addDownloader(message, "files/1", false, downloader);
        Field retries = MediaDownloader.class.getDeclaredField("retryCount");
        retries.setAccessible(true);
        retries.setInt(downloader, 3);
        File target = File.createTempFile("download", ".png");
        // files/1 was never uploaded, so the fetch fails; the result then reports 871404 and the
        // target file is removed.
        MediaHttpClient.download(files.url("/files/1"), downloader.new DownloadTask(target, null, message, null, "files/1"));

        assertEquals(871404, result.code());
        assertFalse(target.exists());
    }
}
