/*
 * One eagerly created manager hands out two config objects that map routes to activity class names
 * as getName() strings. getAppContext reads AppContextHolder, so it returns null until the
 * Application sets the context. Several getters share a target: four match types go to
 * MatchDetailActivity, and four news-related getters go to NewsDetailActivity.
 */
package unnamed;

import android.content.Context;

import com.galvarel.app.live.ui.LiveRoomActivity;
import com.galvarel.app.match.ematch.CsDetailActivity;
import com.galvarel.app.match.ematch.DotaDetailActivity;
import com.galvarel.app.match.ematch.KogDetailActivity;
import com.galvarel.app.match.ematch.LolDetailActivity;
import com.galvarel.app.news.information.ui.NewsDetailActivity;
import com.galvarel.app.score.ui.detail.MatchDetailActivity;
import com.leiniaoty.sports.MainActivity;

/**
 * The app's configuration: which activity class each route opens, and the application context.
 */
public class AppConfigManager {
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    /**
     * Both configs are built once per manager, so repeated getter calls return the same objects.
     */
    private final ActivityConfig activityConfig = new ActivityConfig();
    private final AppConfig appConfig = new AppConfig();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public static Context getAppContext() {
        // Static and independent of INSTANCE; it simply forwards to the holder.
        return AppContextHolder.getContext();
    }

    public ActivityConfig getActivityConfig() {
        return activityConfig;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public static class AppConfig {
        public String getMainActivityClassName() {
            // Names the launcher activity that shows the bottom tab bar.
            return MainActivity.class.getName();
        }
    }

    /**
     * Match types 1, 2, 3 and 5 open the match detail screen; battle types 6 to 9 open the
     * e-sports detail screen of the game whose MatchEnum code they are.
     */
    public static class ActivityConfig {
        public String getAnchorActivity() {
            return LiveRoomActivity.class.getName();
        }

        /**
         * Types 1, 2, 3 and 5 all return the same MatchDetailActivity name.
         */
        public String getMatchActivityForType1() {
            return MatchDetailActivity.class.getName();
        }

        public String getMatchActivityForType2() {
            return MatchDetailActivity.class.getName();
        }

        public String getMatchActivityForType3() {
            return MatchDetailActivity.class.getName();
        }

        public String getMatchActivityForType5() {
            return MatchDetailActivity.class.getName();
        }

        /**
         * The params route and the three news routes all open NewsDetailActivity, which reads
         * either NEWS_ID or params.
         */
        public String getParamsActivity() {
            return NewsDetailActivity.class.getName();
        }

        public String getNewsDetailActivity() {
            return NewsDetailActivity.class.getName();
        }

        public String getLegacyNewsActivity() {
            return NewsDetailActivity.class.getName();
        }

        public String getNewsArticleActivity() {
            return NewsDetailActivity.class.getName();
        }

        /**
         * Each battle type opens a different game's screen: 6 is CS, 7 DOTA, 8 LOL and 9 KOG.
         */
        public String getBattleActivityForType6() {
            return CsDetailActivity.class.getName();
        }

        public String getBattleActivityForType7() {
            return DotaDetailActivity.class.getName();
        }

        public String getBattleActivityForType8() {
            return LolDetailActivity.class.getName();
        }

        public String getBattleActivityForType9() {
            return KogDetailActivity.class.getName();
        }
    }
}
