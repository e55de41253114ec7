/*
 * Drives MatchRouter's static navigation helpers against a live MainActivity under Robolectric.
 * Each test checks which screen a call starts, with which extras, or that nothing starts. A test
 * calls a router method, then pulls the next started intent from the activity's shadow, usually
 * through started, which asserts the target class; a null from the queue shows the router started
 * nothing. The activity is rebuilt before each test, and the session user is cleared after each
 * one, so the logged-in profile set in the wallet test cannot leak into other tests. The clock is
 * moved by hand where quick repeat opens are suppressed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import com.galvarel.app.base.baselib.data.MatchEnum;
import com.galvarel.app.base.baselib.widget.drag.MatchLib;
import com.galvarel.app.base.common.data.bean.MatchInfo;
import com.galvarel.app.base.launcher.entity.LiveParams;
import com.galvarel.app.live.ui.LiveRoomActivity;
import com.galvarel.app.match.ematch.CsDetailActivity;
import com.galvarel.app.match.ematch.CsgoLeagueFragment;
import com.galvarel.app.match.ematch.DotaLeagueFragment;
import com.galvarel.app.match.ematch.EmatchOddsFragment;
import com.galvarel.app.match.ematch.GameDetailActivity;
import com.galvarel.app.match.ematch.KogDataFragment;
import com.galvarel.app.match.ematch.KogLeagueFragment;
import com.galvarel.app.match.ematch.LolDetailActivity;
import com.galvarel.app.match.ematch.LolLeagueFragment;
import com.galvarel.app.match.ematch.TeamScoreRankingActivity;
import com.galvarel.app.news.information.ui.NewsDetailActivity;
import com.galvarel.app.score.ui.detail.MatchDetailActivity;
import com.galvarel.app.user.ui.account.activity.LoginRegisterActivity;
import com.galvarel.app.user.ui.account.activity.WalletWebActivity;
import com.leiniaoty.sports.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class MatchRouterTest {
    /**
     * Rebuilt before every test, so intents queued by one test never appear in another test's
     * queue.
     */
    private Activity activity;
    private ShadowActivity shadow;

    @Before
    public void startApp() {
        // setup() takes the activity through create, start and resume, so it is a live context
        // that can start other activities.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadow = shadowOf(activity);
    }

    @After
    public void logOut() {
        // Clears the user set in walletAsksAGuestToLogInFirst; without this, later tests would run
        // as a logged-in user and the wallet would skip the login screen.
        UserSession.setUserInfo(null);
    }

    /**
     * Pops the oldest intent the activity started and fails unless its component is the given
     * class, then hands it back for extra checks. When nothing was started, this throws rather
     * than failing an assertion, so tests that expect no start call assertNull on the shadow
     * directly.
     */
    private Intent started(Class<?> screen) {
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void matchTabOpensTheMatchScreenWithItsPreload() throws Exception {
        // The second argument picks the case: 1 opens the detail with an empty tab name and a
        // full-detail preload, 5 with a tab name gives a preload without full detail, and 4 starts
        // nothing.
        MatchRouter.openMatchTab(activity, 42, 1);
        Intent intent = started(MatchDetailActivity.class);
        assertEquals(42, intent.getIntExtra("matchId", 0));
        assertEquals("", intent.getStringExtra("tabName"));
        // The preload travels only as an int id in preloader_id; PreloaderFactory.get maps it back
        // to a holder whose get() yields the request built for this open, here for match 42.
        PreloadRequest preload = (PreloadRequest) PreloaderFactory.get(intent.getIntExtra("preloader_id", 0)).get();
        assertEquals(42, preload.matchId);
        assertTrue(preload.fullDetail);

        MatchRouter.openMatchTabWithName(activity, 7, 5, "指数");
        intent = started(MatchDetailActivity.class);
        assertEquals("指数", intent.getStringExtra("tabName"));
        assertFalse(((PreloadRequest) PreloaderFactory.get(intent.getIntExtra("preloader_id", 0)).get()).fullDetail);

        MatchRouter.openMatchTab(activity, 7, 4);
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void matchDetailOpensTheGameScreenAndADoubleTapIsBlocked() {
        // Starts an hour later so that the first open cannot fall inside the blocking window of
        // any earlier click time.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        MatchRouter.openMatchDetail(activity, MatchEnum.LOL.code, "m1", "b1", true);
        Intent intent = started(LolDetailActivity.class);
        assertEquals("m1", intent.getStringExtra("matchId"));
        assertEquals("b1", intent.getStringExtra("battleId"));
        assertTrue(intent.getBooleanExtra("hasLive", false));

        // Issued at the same clock instant as the LoL open, so it is dropped and nothing is
        // queued.
        MatchRouter.openMatchDetail(activity, MatchEnum.CS.code, "m2", "", false);
        assertNull(shadow.getNextStartedActivity());

        // One second later, the call with game code 1 still starts nothing. Another second on, a
        // CS open goes through, so by two seconds after the LoL open the blocking window has
        // passed.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        MatchRouter.openMatchDetail(activity, 1, "m3", "", false);
        assertNull(shadow.getNextStartedActivity());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        MatchRouter.openMatchDetail(activity, MatchEnum.CS.code, "m4", "", false);
        assertEquals("m4", started(CsDetailActivity.class).getStringExtra("matchId"));
    }

    @Test
    public void newsAndDetailIntentsPickTheirScreens() {
        // buildNewsIntent only builds the intent. Type 1 puts the id in NEWS_ID, type 2 targets
        // NewsDetailActivity, type 3 wraps the string in a serializable ParamsHolder under params,
        // and type 4 yields null.
        assertEquals("n1", MatchRouter.buildNewsIntent(activity, 1, "n1").getStringExtra("NEWS_ID"));
        assertEquals(NewsDetailActivity.class.getName(), MatchRouter.buildNewsIntent(activity, 2, "n2").getComponent().getClassName());
        assertEquals("p", ((ParamsHolder) MatchRouter.buildNewsIntent(activity, 3, "p").getSerializableExtra("params")).params);
        assertNull(MatchRouter.buildNewsIntent(activity, 4, "n"));

        // buildDetailIntent type 3 targets the live room with an anchorId extra, and type 2 gives
        // null. Type 4 packs LiveParams, in which a null id becomes the text "null" and the title
        // is a fixed string.
        Intent anchor = MatchRouter.buildDetailIntent(activity, 3, "a1");
        assertEquals(LiveRoomActivity.class.getName(), anchor.getComponent().getClassName());
        assertEquals("a1", anchor.getStringExtra("anchorId"));
        assertNull(MatchRouter.buildDetailIntent(activity, 2, "a1"));
        LiveParams live = (LiveParams) MatchRouter.buildDetailIntent(activity, 4, null).getSerializableExtra("params");
        assertEquals("null", live.anchorId);
        assertEquals("主播", live.title);

        // buildMatchIntent gives null for type 4, while type 2 carries the match id, 9 here, as
        // matchId.
        assertNull(MatchRouter.buildMatchIntent(activity, 4, 1));
        assertEquals(9, MatchRouter.buildMatchIntent(activity, 2, 9).getIntExtra("matchId", 0));
    }

    @Test
    public void battleGameDetailAndRankingScreensOpen() {
        // Game code 6 leads to the CS detail with an empty battle id; code 10 starts nothing.
        MatchRouter.openBattleActivity(activity, "m5", 6);
        Intent battle = started(CsDetailActivity.class);
        assertEquals("m5", battle.getStringExtra("matchId"));
        assertEquals("", battle.getStringExtra("battleId"));
        MatchRouter.openBattleActivity(activity, "m5", 10);
        assertNull(shadow.getNextStartedActivity());

        // The list is read back with getParcelableArrayListExtra, so it is passed as an ArrayList
        // of parcelables; one MatchLib goes in and one comes out.
        MatchRouter.openGameDetail(activity, 3L, 2, true, new ArrayList<>(Collections.singletonList(new MatchLib())));
        Intent game = started(GameDetailActivity.class);
        assertEquals(3L, game.getLongExtra("leagueId", 0));
        assertEquals(1, game.getParcelableArrayListExtra("matchLibs").size());

        MatchRouter.openTeamScoreRanking(activity);
        started(TeamScoreRankingActivity.class);
    }

    @Test
    public void walletAsksAGuestToLogInFirst() {
        // With no user in the session, the wallet call starts the login screen for a result with
        // request code 3000 instead of opening the wallet.
        MatchRouter.openWallet(activity);
        ShadowActivity.IntentForResult login = shadow.getNextStartedActivityForResult();
        assertEquals(LoginRegisterActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(3000, login.requestCode);

        // A default UserProfile is enough to count as logged in, so the same call now opens the
        // wallet directly.
        UserSession.setUserInfo(new UserProfile());
        MatchRouter.openWallet(activity);
        started(WalletWebActivity.class);

        MatchRouter.openLogin(activity);
        started(LoginRegisterActivity.class);
    }

    /**
     * Asserts that the fragment's arguments hold the very same MatchInfo instance under
     * MATCH_INFO. It returns the fragment so that the caller can check its type in one expression.
     */
    private static Fragment withMatch(Fragment fragment, MatchInfo info) {
        assertSame(info, fragment.getArguments().getParcelable("MATCH_INFO"));
        return fragment;
    }

    @Test
    public void eSportsFragmentsAreFoundWithTheirMatch() {
        MatchInfo info = new MatchInfo();
        assertTrue(withMatch(MatchRouter.getCsgoLeagueFragment(info), info) instanceof CsgoLeagueFragment);
        assertTrue(withMatch(MatchRouter.getDotaLeagueFragment(info), info) instanceof DotaLeagueFragment);
        assertTrue(withMatch(MatchRouter.getKogDataFragment(info), info) instanceof KogDataFragment);
        assertTrue(withMatch(MatchRouter.getKogLeagueFragment(info), info) instanceof KogLeagueFragment);
        assertTrue(withMatch(MatchRouter.getLolLeagueFragment(info), info) instanceof LolLeagueFragment);
        assertTrue(withMatch(MatchRouter.getEmatchOddsFragment(info), info) instanceof EmatchOddsFragment);
    }
}
