/*
 * Drives NewsHttpApi and UserHttpApi against AppApiServer, with HttpApiClient pointed at it
 * through a system property and identified by its static token. Every call reports to a
 * PresenterHost bound to a live MainActivity. The host appends either the success value or a "code
 * message" string to replies. The reply helper then pumps the main looper until a reply appears or
 * time runs out. setUp and tearDown set and clear these static settings around each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.leiniaoty.sports.MainActivity;
import com.leiniaoty.sports.stub.AppApiServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The app's API calls against the stand-in server on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public class HttpApisTest {
    private AppApiServer server;
    private ActivityController<MainActivity> screen;
    private final List<Object> replies = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick any free port, and the port it actually got is read back for
        // the base URL.
        server = AppApiServer.start(0);
        System.setProperty(HttpApiClient.BASE_URL_SETTING, "http://127.0.0.1:" + server.port() + "/");
        // The server later freezes the user by this same token value.
        HttpApiClient.token = "user-1";
        screen = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(HttpApiClient.BASE_URL_SETTING);
        HttpApiClient.token = null;
    }

    private <T> PresenterHost<T> host() {
        return new PresenterHost<T>(screen.get()) {
            @Override
            public void onSuccess(T data) {
                replies.add(data);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Failures are flattened into one "code message" string, so each can be checked
                // with a single equals.
                replies.add(code + " " + msg);
            }
        };
    }

    /** Runs the main thread until a reply has come, or for at most the given time. */
    private Object reply(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (replies.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The oldest reply is taken first, so replies match the calls in the order they were made.
        // Null means nothing arrived in time.
        return replies.isEmpty() ? null : replies.remove(0);
    }

    private Object reply() throws InterruptedException {
        return reply(10_000);
    }

    @Test
    public void collectTopic() throws Exception {
        new NewsHttpApi().collectTopic("42", host());
        assertEquals("42", reply());
        new NewsHttpApi().collectTopic("42", host());
        // The server remembers the first collect, so a second collect of topic 42 fails with 400.
        assertEquals("400 already collected", reply());
    }

    @Test
    public void cancelCollectTopic() throws Exception {
        NewsHttpApi api = new NewsHttpApi();
        api.collectTopic("42", host());
        assertEquals("42", reply());
        api.cancelCollectTopic("42", host());
        assertEquals("42", reply());
        api.cancelCollectTopic("42", host());
        assertEquals("400 not collected", reply());
    }

    @Test
    public void checkUserFrozen() throws Exception {
        new UserHttpApi().checkUserFrozen(host());
        assertEquals(false, reply());
        server.freeze("user-1");
        new UserHttpApi().checkUserFrozen(host());
        assertEquals(true, reply());
    }

    @Test
    public void failuresReachTheOwnerAndEndedScreensGetNoReply() throws Exception {
        // With no token the server answers 401.
        HttpApiClient.token = null;
        new UserHttpApi().checkUserFrozen(host());
        assertEquals("401 not logged in", reply());

        new NewsHttpApi().collectTopic("42", host());
        screen.pause().stop().destroy();
        // The wait is cut to 500 ms because no reply should reach a destroyed activity.
        assertEquals(null, reply(500));

        // With the server stopped, the request gets no answer and fails with
        // HttpApiClient.NO_REPLY followed by a message. A new activity is needed because the
        // previous one is destroyed.
        server.stop();
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        new NewsHttpApi().collectTopic("42", host());
        assertTrue(((String) reply()).startsWith(HttpApiClient.NO_REPLY + " "));
    }

    @Test
    public void aScreenEndedDuringItsRequestEndsTheCallQuietly() throws Exception {
        MockWebServer silent = new MockWebServer();
        // NO_RESPONSE reads the request but never answers, so the call is still in flight when the
        // screen ends.
        silent.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        System.setProperty(HttpApiClient.BASE_URL_SETTING, silent.url("/").toString());
        ExecutorService io = Executors.newSingleThreadExecutor();
        List<Throwable> undelivered = new ArrayList<>();
        // The io scheduler runs on one executor, so the test can wait for all of its work to
        // finish. The error handler collects errors that RxJava could not deliver to a subscriber.
        // An empty list afterwards shows that ending the screen raised none.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io));
        RxJavaPlugins.setErrorHandler(undelivered::add);
        try {
            new UserHttpApi().checkUserFrozen(host());
            // takeRequest blocks until the request reaches the server, so the screen is destroyed
            // only after the call has started.
            silent.takeRequest();
            screen.pause().stop().destroy();
            io.shutdown();
            assertTrue(io.awaitTermination(5, TimeUnit.SECONDS));
            assertEquals(List.of(), undelivered);
        } finally {
            // The reset runs in finally so that the scheduler and error-handler overrides cannot
            // reach later tests.
            RxJavaPlugins.reset();
            silent.shutdown();
        }
    }
}
