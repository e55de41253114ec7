/*
 * Exercises MessageDispatcher's login, logout and request handling on Robolectric against a local
 * ImServer holding one user, alice. Before each test a fresh server starts and its host, port and
 * API URL are written into the SDK settings before JMessageClient.init. After each test the
 * session is cleared, the response timeout goes back to 20000 and the server closes. Results
 * arrive asynchronously, so the test thread blocks on a Result queue for up to ten seconds or
 * polls a condition with await. Events reach the test through receivers registered on EventBus,
 * which are removed again in a finally block.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.callback.DownloadCompletionCallback;

import imserver.ImServer;

import java.io.File;
import java.time.Duration;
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

/** The IM session's jobs, through MessageDispatcher against the stand-in IM server. */
@RunWith(RobolectricTestRunner.class)
public class ImSessionTest {
    private ImServer server;
    private ImServer.User alice;

    /** Collects the codes that a callback, also a download's, gets. */
    static final class Result extends DownloadCompletionCallback {
        /**
         * A blocking queue hands each code from whatever thread runs the callback to the test
         * thread waiting in code().
         */
        final BlockingQueue<Integer> codes = new LinkedBlockingQueue<>();

        Result() {
            super(false);
        }

        @Override
        public void gotResult(int responseCode, String responseMessage, File file) {
            codes.add(responseCode);
        }

        /**
         * Takes one code per call and fails with "no result" after ten seconds of silence; any
         * later result stays queued for the next call.
         */
        int code() throws InterruptedException {
            Integer code = codes.poll(10, TimeUnit.SECONDS);
            assertNotNull("no result", code);
            return code;
        }
    }

    /** Collects every event that the SDK posts once it is registered; next gives the next one of a type. */
    public static final class Events extends LinkedBlockingQueue<Object> {
        public void onEvent(Object event) {
            add(event);
        }

        <T> T next(Class<T> type) throws InterruptedException {
            // Events of other types are dropped while searching, and each poll waits up to ten
            // seconds, so this fails only after ten seconds pass with no event at all.
            for (Object event = poll(10, TimeUnit.SECONDS); event != null; event = poll(10, TimeUnit.SECONDS)) {
                if (type.isInstance(event)) {
                    return type.cast(event);
                }
            }
            throw new AssertionError("no " + type.getSimpleName());
        }
    }

    /** Receives the login state events that the SDK posts. */
    public static final class StateReceiver {
        final BlockingQueue<LoginStateChangeEvent> events = new LinkedBlockingQueue<>();

        public void onEvent(LoginStateChangeEvent event) {
            events.add(event);
        }
    }

    @Before
    public void startServer() throws Exception {
        // The SDK is pointed at whatever port getPort reports afterwards, so the port chosen here
        // is never hard-coded elsewhere.
        server = new ImServer(0);
        alice = server.addUser("alice", "secret");
        pointAt(server);
    }

    /** Starts the SDK against the stand-in server. */
    static void pointAt(ImServer server) {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the host, port and API server are stored before
        // JMessageClient.init runs.
        app.getSharedPreferences(JMessageClient.SETTINGS, Context.MODE_PRIVATE).edit()
                .putString(JMessageClient.KEY_HOST, "127.0.0.1").putInt(JMessageClient.KEY_PORT, server.getPort())
                .putString(JMessageClient.KEY_API_SERVER, server.apiUrl()).commit();
        JMessageClient.init(app);
    }

    @After
    public void stopServer() throws Exception {
        // Clearing the session and restoring the timeout keeps a login or a lowered timeout from
        // one test out of the next.
        MessageDispatcher.clearSession();
        TaskDispatcher.setResponseTimeout(20000);
        server.close();
    }

    static int login(String name, String password) throws InterruptedException {
        Result result = new Result();
        MessageDispatcher.loginUser(RuntimeEnvironment.getApplication(), name, password, System.nanoTime(), result);
        return result.code();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks up to 100 times, 50 ms apart, so about five seconds, and then asserts the
        // condition once more so a timeout fails the test.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void loginSetsTheCurrentUserAndASecondLoginSucceedsAtOnce() throws Exception {
        assertEquals(0, login("alice", "secret"));
        assertEquals(alice.uid, SessionStore.getCurrentUid());
        assertTrue(server.isOnline(alice.uid));

        // With the server silent and a 100 ms timeout, a second login for the already logged-in
        // user still returns 0 and keeps the uid, so it completes without a server reply.
        server.setSilent(true);
        TaskDispatcher.setResponseTimeout(100);
        assertEquals(0, login("alice", "secret"));
        assertEquals(alice.uid, SessionStore.getCurrentUid());
    }

    @Test
    public void aRefusedLoginLeavesNobodyLoggedIn() throws Exception {
        assertEquals(ImServer.WRONG_PASSWORD, login("alice", "guess"));
        assertEquals(0, SessionStore.getCurrentUid());
        assertEquals(ImServer.NO_SUCH_USER, login("bob", "secret"));
        assertEquals(ImServer.NO_SUCH_USER, login("", "secret"));
    }

    @Test
    public void logoutEndsTheSessionOnBothSides() throws Exception {
        assertEquals(0, login("alice", "secret"));
        MessageDispatcher.logout("alice", System.nanoTime());
        assertEquals(0, SessionStore.getCurrentUid());
        assertNull(SessionStore.getUserName());
        await(() -> !server.isOnline(alice.uid));
    }

    @Test
    public void loginReportsTheSdkVersionAndStartsTheSyncHeartbeat() throws Exception {
        assertEquals(0, login("alice", "secret"));
        await(() -> JMessageClient.getSdkVersionString().equals(alice.sdkVersion));
        await(() -> JMessageClient.getSdkVersionString().equals(SessionStore.getSdkVersion()));
        assertEquals(0, alice.syncCount);

        // Advancing the main looper's clock by three seconds runs the heartbeat posted there
        // exactly once, which the sync count then confirms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(() -> alice.syncCount == 1);
        assertEquals(SessionStore.getMessageSyncKey(alice.uid), alice.lastSync.getMessageSync().getSyncKey());
    }

    @Test
    public void aRequestWithNoReplyEndsInNoResponse() throws Exception {
        server.setSilent(true);
        TaskDispatcher.setResponseTimeout(200);
        // The silent server and the 200 ms timeout make the login end with this no-response code,
        // leave nobody logged in and remove the task from pendingTasks.
        assertEquals(871201, login("alice", "secret"));
        assertEquals(0, SessionStore.getCurrentUid());
        await(() -> MessageDispatcher.pendingTasks.isEmpty());
    }

    @Test
    public void aCallWithNobodyLoggedInIsRefused() throws Exception {
        Result result = new Result();
        MessageDispatcher.addFriend(alice.uid, System.nanoTime(), result);
        // With no session, the request is refused with 871300 through the same callback.
        assertEquals(871300, result.code());
    }

    @Test
    public void anUnexpectedLoginStateForcesALogout() throws Exception {
        StateReceiver receiver = new StateReceiver();
        EventBus.getInstance().register(receiver);
        try {
            assertEquals(0, login("alice", "secret"));
            await(() -> JMessageClient.getSdkVersionString().equals(SessionStore.getSdkVersion()));
            // Waiting for the version report and for pendingTasks to drain means the kick hits an
            // idle session, not an in-flight login step.
            await(() -> MessageDispatcher.pendingTasks.isEmpty());
            // After the kick, the next request is refused with 871300, and the receiver gets a
            // LoginStateChangeEvent whose reason is user_login_status_unexpected while the local
            // uid drops to 0.
            server.kick(alice.uid);

            Result result = new Result();
            MessageDispatcher.addFriend(alice.uid + 1, System.nanoTime(), result);
            assertEquals(871300, result.code());
            LoginStateChangeEvent event = receiver.events.poll(10, TimeUnit.SECONDS);
            assertNotNull(event);
            assertEquals(LoginStateChangeEvent.Reason.user_login_status_unexpected, event.getReason());
            assertEquals(0, SessionStore.getCurrentUid());
        } finally {
            // Unregistering in finally keeps this receiver from collecting events in later tests
            // even when an assertion fails.
            EventBus.getInstance().unregister(receiver);
        }
    }
}
