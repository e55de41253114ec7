/*
 * Tests LivePlayerManager's guest countdown, the login prompt it ends in, and its choice and
 * switching of stream quality. Each test builds MainActivity, a DKVideoView and a player whose
 * login dialog is enabled. Time is moved on by idling the main looper, not by sleeping. Teardown
 * releases the player, clears the user, closes the floating window and turns HTTPS back on,
 * because tests change all four.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dueeeke.videoplayer.player.DKVideoView;
import com.galvarel.app.base.common.data.bean.ResolutionInfo;
import com.galvarel.app.base.common.dialog.MatchLiveLoginDialog;
import com.galvarel.app.base.common.manager.levitation.LevitationManager;
import com.galvarel.app.baselib.R;
import com.galvarel.app.user.ui.account.activity.LoginRegisterActivity;
import com.leiniaoty.sports.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LivePlayerManagerTest {
    private FragmentManager fragments;
    private DKVideoView video;
    private LivePlayerManager player;

    @Before
    public void startPlayer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragments = activity.getSupportFragmentManager();
        video = new DKVideoView(activity);
        player = new LivePlayerManager();
        player.init(fragments, video, false);
        player.setLoginDialogEnabled(true);
    }

    @After
    public void stopPlayer() {
        player.release();
        UserSession.setUserInfo(null);
        LevitationManager.getInstance().closeFloat();
        HttpsSettings.setHttpsEnabled(true);
    }

    /**
     * Idling the main looper for a duration runs every message posted with a delay inside it, at
     * once in real time.
     */
    private static void wait(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Returns the first MatchLiveLoginDialog among the fragment manager's fragments that is
     * currently showing, or null.
     */
    private MatchLiveLoginDialog prompt() {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof MatchLiveLoginDialog && ((MatchLiveLoginDialog) fragment).isShowing()) {
                return (MatchLiveLoginDialog) fragment;
            }
        }
        return null;
    }

    @Test
    public void guestCountdownEndsInTheLoginPromptThenRunsLonger() {
        LevitationManager.getInstance().showFloat();
        player.restartCountdown();
        assertTrue(player.isCountingDown());
        // At 59 seconds there is no prompt yet, and one second later there is, so the first guest
        // countdown lasts 60 seconds.
        wait(Duration.ofSeconds(59));
        assertNull(prompt());

        wait(Duration.ofSeconds(1));
        assertFalse(player.isCountingDown());
        MatchLiveLoginDialog dialog = prompt();
        assertTrue(dialog != null);
        // Showing the prompt also closes the floating window that was opened before the countdown.
        assertFalse(LevitationManager.getInstance().isFloatShowing());
        // While the prompt is showing, restarting the countdown does nothing.
        player.restartCountdown();
        assertFalse(player.isCountingDown());

        dialog.dismiss();
        wait(Duration.ofSeconds(1));
        assertTrue(player.isCountingDown());
        // No prompt after two more minutes, but one within three minutes after that, so the second
        // countdown lasts longer than the first.
        wait(Duration.ofMinutes(2));
        assertNull(prompt());
        wait(Duration.ofMinutes(3));
        dialog = prompt();
        assertTrue(dialog != null);

        // Tapping the prompt's login button starts LoginRegisterActivity and stops the countdown.
        dialog.getDialog().findViewById(R.id.btn_dialog_match_live_login).performClick();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginRegisterActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(player.isCountingDown());
    }

    @Test
    public void loggedInUserGetsNoCountdownOrPrompt() {
        player.restartCountdown();
        // The user logs in during the countdown, so a minute passes with no prompt, and a later
        // restart does not start counting.
        UserSession.setUserInfo(new UserProfile());
        wait(Duration.ofMinutes(1));
        assertNull(prompt());
        player.restartCountdown();
        assertFalse(player.isCountingDown());
    }

    @Test
    public void closingTheLoginScreenRestartsTheGuestCountdown() {
        Robolectric.buildActivity(LoginRegisterActivity.class).setup().destroy();
        assertFalse(player.isCountingDown());
        // Destroying the login screen restarts the countdown only after a delay, which 110 ms
        // covers.
        wait(Duration.ofMillis(110));
        assertTrue(player.isCountingDown());
    }

    @Test
    public void streamQualityIsPickedByFormatAndSwitched() {
        List<ResolutionInfo> streams = new ArrayList<>(Arrays.asList(
                new ResolutionInfo("hd", "flv", ""),
                new ResolutionInfo("hd", "m3u8", "//cdn/hd.m3u8"),
                new ResolutionInfo("hd", "rtmp", "rtmp://cdn/hd"),
                new ResolutionInfo("ld", "flv", "http://cdn/ld.flv")));
        // With an rtmp entry present, the hd pick is the rtmp URL rather than the flv or m3u8 one.
        assertEquals("rtmp://cdn/hd", player.pickResolution(streams, "hd").getUrl());
        streams.remove(2);
        // Removing index 2 drops the rtmp entry; the hd m3u8 is then chosen and its scheme-less
        // "//" URL gets an https prefix.
        assertEquals("https://cdn/hd.m3u8", player.pickResolution(streams, "hd").getUrl());
        HttpsSettings.setHttpsEnabled(false);
        // With HTTPS turned off, the same URL gets http instead.
        assertEquals("http://cdn/hd.m3u8", player.pickResolution(streams, "hd").getUrl());
        // A quality that no entry has gives null.
        assertNull(player.pickResolution(streams, "sd"));

        ResolutionInfo[] changed = new ResolutionInfo[1];
        player.setOnResolutionChangeListener(info -> changed[0] = info);
        ResolutionInfo ld = player.pickResolution(streams, "ld");
        // Switching fails before the video has any URL.
        assertFalse(player.switchResolution(ld));
        video.setUrl("rtmp://cdn/hd");
        // Once a different URL is playing, switching sets the new URL on the video, notifies the
        // listener with the chosen entry and returns true; switching again to the same URL returns
        // false.
        assertTrue(player.switchResolution(ld));
        assertEquals("http://cdn/ld.flv", video.getmUrl());
        assertSame(ld, changed[0]);
        assertFalse(player.switchResolution(ld));

        // When the login screen closes, a guest's player switches to the low quality by itself.
        player.release();
        // Re-initialising with true, and giving the player the stream list, enables the automatic
        // switch this block checks.
        player.init(fragments, video, true);
        player.setResolutionList(streams);
        video.setUrl("rtmp://cdn/hd");
        Robolectric.buildActivity(LoginRegisterActivity.class).setup().destroy();
        wait(Duration.ofMillis(110));
        assertEquals("http://cdn/ld.flv", video.getmUrl());
    }
}
