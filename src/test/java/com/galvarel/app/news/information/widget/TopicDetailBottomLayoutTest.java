/*
 * Drives TopicDetailBottomLayout inside a started MainActivity against an AppApiServer on a local
 * port. It covers collecting and uncollecting a topic, failed collect requests, opening the
 * comment editor, sending a guest to login, and sharing. setUp points HttpApiClient at the server
 * through a system property, sets a token and a logged-in UserProfile, then starts the activity.
 * tearDown undoes each of these so no test leaks state into the next. Replies are handled
 * asynchronously, so await polls while idling the main looper.
 */
package com.galvarel.app.news.information.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.galvarel.app.news.R;
import com.galvarel.app.news.information.ui.home.view.PublishCommentActivity;
import com.galvarel.app.user.ui.account.activity.LoginRegisterActivity;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.leiniaoty.sports.MainActivity;
import com.leiniaoty.sports.stub.AppApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.HttpApiClient;
import unnamed.ShareSdkParamBean;
import unnamed.UserProfile;
import unnamed.UserSession;

/** The topic bottom bar in the started app, against the app API's stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailBottomLayoutTest {

    private AppApiServer server;
    private MainActivity activity;
    private TopicDetailBottomLayout bar;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, which port() reads back for the base URL.
        server = AppApiServer.start(0);
        System.setProperty(HttpApiClient.BASE_URL_SETTING, "http://127.0.0.1:" + server.port() + "/");
        HttpApiClient.token = "user-1";
        // A non-null profile makes the bar treat the user as logged in; the guest test clears it
        // again.
        UserSession.setUserInfo(new UserProfile());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        bar = new TopicDetailBottomLayout(activity);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(HttpApiClient.BASE_URL_SETTING);
        HttpApiClient.token = null;
        UserSession.setUserInfo(null);
    }

    /**
     * Polls up to 250 times, 20 ms apart (about 5 seconds), idling the main looper each round so
     * posted callbacks run. The final assertion makes a timeout fail the test instead of passing
     * silently.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reads the resource id the collect icon's drawable was created from, so icon state can be
     * compared with drawable ids.
     */
    private int collectIcon() {
        return shadowOf(((ImageView) bar.findViewById(R.id.imgCollect)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The test expects the collect button to be disabled while its request is in flight, so
     * waiting until it is enabled again marks the reply as handled.
     */
    private void clickCollect() throws InterruptedException {
        View collect = bar.findViewById(R.id.rlInforCollect);
        collect.performClick();
        await(collect::isEnabled);
    }

    @Test
    public void collectThenUncollectATopic() throws Exception {
        List<String> events = new ArrayList<>();
        // observeForever needs no lifecycle owner; both observers write into one list, so the test
        // can check the order of the two events.
        LiveEventBus.get("KEY_TOPIC_COLLECT", String.class).observeForever(id -> events.add("collected " + id));
        LiveEventBus.get("KEY_TOPIC_REMOVE_COLLECT", String.class).observeForever(id -> events.add("removed " + id));
        // The fourth argument is the starting collected state: false here, so the first click
        // collects and the second uncollects.
        bar.bindTopic(1, "n1", "r1", false, true);

        clickCollect();
        assertEquals(R.drawable.ic_news_collected, collectIcon());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        clickCollect();
        assertEquals(R.drawable.ic_news_collect, collectIcon());
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // Each event carries the topic id, collect first and removal second.
        assertEquals("[collected n1, removed n1]", events.toString());
    }

    @Test
    public void aFailedUncollectOrCollectFlipsTheIconBack() throws Exception {
        // n2 starts collected, but the server rejects the uncollect. The toast shows the server's
        // message and the icon returns to collected.
        bar.bindTopic(1, "n2", "r1", true, true);
        clickCollect();
        assertEquals("not collected", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_news_collected, collectIcon());

        // The first click collects n3. Rebinding it as uncollected and clicking again asks the
        // server to collect it a second time, which it rejects, so the icon flips back to
        // uncollected.
        bar.bindTopic(1, "n3", "r1", false, true);
        clickCollect();
        bar.bindTopic(1, "n3", "r1", false, true);
        clickCollect();
        assertEquals("already collected", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_news_collect, collectIcon());
    }

    @Test
    public void commentOpensTheEditorForAnUnfrozenUser() throws Exception {
        bar.bindTopic(1, "n1", "r9", false, true);
        bar.findViewById(R.id.tvChatHint).performClick();
        ShadowActivity screen = shadowOf(activity);
        // The editor is expected only after an asynchronous step, so the test waits for a
        // start-for-result to appear instead of checking at once.
        await(() -> screen.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult editor = screen.getNextStartedActivityForResult();
        // The editor is opened for result with code 1001, the reply id from bindTopic's third
        // argument and type 2.
        assertEquals(1001, editor.requestCode);
        assertEquals(PublishCommentActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals("r9", editor.intent.getStringExtra("reply_id"));
        assertEquals(2, editor.intent.getIntExtra("type", 0));
    }

    @Test
    public void guestIsSentToLoginAndShareOffersTheLink() {
        // With no profile the user counts as a guest, and the login screen is expected to start at
        // once, with no wait.
        UserSession.setUserInfo(null);
        bar.bindTopic(1, "n1", "r1", false, true);
        bar.findViewById(R.id.tvChatHint).performClick();
        assertEquals(LoginRegisterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Share is expected to launch a chooser whose EXTRA_INTENT is the send intent carrying the
        // bean's url as EXTRA_TEXT.
        bar.setShareSdkParamBean(new Gson().fromJson("{\"title\":\"Topic\",\"url\":\"https://example.org/n1\"}", ShareSdkParamBean.class));
        bar.findViewById(R.id.rlInforShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://example.org/n1", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
