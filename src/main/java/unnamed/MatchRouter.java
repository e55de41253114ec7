/*
 * Routes to match, news, anchor, battle and user screens. The methods that return an Intent
 * resolve an activity class name from AppConfigManager's activity config with Class.forName and
 * add extras. They return null when the class can't be loaded or the type number is unknown, and
 * leave starting the activity to the caller. The open methods start screens themselves, mostly
 * through ARouter paths; openMatchTabWithName also starts a preload and passes its id to the
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvarel.app.base.baselib.data.MatchEnum;
import com.galvarel.app.base.baselib.widget.drag.MatchLib;
import com.galvarel.app.base.common.data.bean.MatchInfo;
import com.galvarel.app.base.launcher.entity.LiveParams;

import java.util.ArrayList;

public class MatchRouter {
    /**
     * Shared by buildMatchIntent and openMatchTabWithName; a missing class prints the trace and
     * yields null, so callers must check the result.
     */
    private static Intent buildIntentForClass(Context context, String className, int matchId) {
        try {
            Intent intent = new Intent();
            intent.setClass(context, Class.forName(className));
            intent.putExtra("matchId", matchId);
            return intent;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Intent buildAnchorIntent(Context context, String anchorId) {
        try {
            Intent intent = new Intent();
            intent.setClass(context, Class.forName(AppConfigManager.getInstance().getActivityConfig().getAnchorActivity()));
            intent.putExtra("anchorId", anchorId);
            return intent;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Type 1 chooses by SDK level: 22 and up get the detail screen, and 21 and below get the
     * legacy one. Type 2 opens an article, type 3 reuses buildParamsIntent with newsId as the
     * params, and any other type gives null.
     */
    public static Intent buildNewsIntent(Context context, int type, String newsId) {
        if (type == 1) {
            if (Build.VERSION.SDK_INT > 21) {
                return buildNewsDetailIntent(context, newsId);
            }
            return buildLegacyNewsIntent(context, newsId);
        } else if (type == 2) {
            return buildNewsArticleIntent(context, newsId);
        } else {
            if (type != 3) {
                return null;
            }
            return buildParamsIntent(context, newsId);
        }
    }

    /**
     * Only types 1, 2, 3 and 5 have a screen; 4 and any other value return null without a class
     * lookup.
     */
    public static Intent buildMatchIntent(Context context, int type, int matchId) {
        String className;
        if (type == 1) {
            className = AppConfigManager.getInstance().getActivityConfig().getMatchActivityForType1();
        } else if (type == 2) {
            className = AppConfigManager.getInstance().getActivityConfig().getMatchActivityForType2();
        } else if (type == 3) {
            className = AppConfigManager.getInstance().getActivityConfig().getMatchActivityForType3();
        } else if (type == 5) {
            className = AppConfigManager.getInstance().getActivityConfig().getMatchActivityForType5();
        } else {
            return null;
        }
        return buildIntentForClass(context, className, matchId);
    }

    public static Intent buildParamsIntent(Context context, String params) {
        try {
            Intent intent = new Intent();
            intent.setClass(context, Class.forName(AppConfigManager.getInstance().getActivityConfig().getParamsActivity()));
            intent.putExtra("params", new ParamsHolder(params));
            return intent;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Intent buildNewsDetailIntent(Context context, String newsId) {
        try {
            Intent intent = new Intent();
            intent.setClass(context, Class.forName(AppConfigManager.getInstance().getActivityConfig().getNewsDetailActivity()));
            intent.putExtra("NEWS_ID", newsId);
            return intent;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Intent buildLegacyNewsIntent(Context context, String newsId) {
        try {
            Intent intent = new Intent();
            intent.setClass(context, Class.forName(AppConfigManager.getInstance().getActivityConfig().getLegacyNewsActivity()));
            intent.putExtra("NEWS_ID", newsId);
            return intent;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Intent buildNewsArticleIntent(Context context, String newsId) {
        try {
            Intent intent = new Intent();
            intent.setClass(context, Class.forName(AppConfigManager.getInstance().getActivityConfig().getNewsArticleActivity()));
            intent.putExtra("NEWS_ID", newsId);
            return intent;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Traced: type 2 gives null, type 4 gives a live intent, and every other type (1, 3 or, for
     * example, 0) falls through to buildAnchorIntent.
     */
    public static Intent buildDetailIntent(Context context, int type, String anchorId) {
        if (type != 1) {
            if (type == 2) {
                return null;
            }
            if (type != 3) {
                if (type == 4) {
                    // Concatenating with "" turns a null anchorId into the text "null".
                    return LiveRouter.createLiveIntent(context, new LiveParams("" + anchorId, "主播"));
                }
            }
        }
        return buildAnchorIntent(context, anchorId);
    }

    public static void openGameDetail(Activity activity, long leagueId, int sportId, boolean isFollow, ArrayList<MatchLib> matchLibs) {
        // Passes the league id, sport id, follow flag and MatchLib list as extras to the game
        // detail route, started from the given activity.
        ARouter.getInstance().build("/E_MATCH/ROUTER_GAME_DETAIL").withLong("leagueId", leagueId).withInt("sportId", sportId).withBoolean("isFollow", isFollow).withParcelableArrayList("matchLibs", matchLibs).navigation(activity);
    }

    public static Fragment getCsgoLeagueFragment(MatchInfo matchInfo) {
        // navigation() without a context returns the routed object; the cast lets null through
        // unchanged.
        return (Fragment) ARouter.getInstance().build("/E_MATCH/CSGO_LEAGUE_FRAGMENT").withParcelable("MATCH_INFO", matchInfo).navigation();
    }

    public static Fragment getDotaLeagueFragment(MatchInfo matchInfo) {
        return (Fragment) ARouter.getInstance().build("/E_MATCH/DOTA_LEAGUE_FRAGMENT").withParcelable("MATCH_INFO", matchInfo).navigation();
    }

    public static Fragment getKogDataFragment(MatchInfo matchInfo) {
        return (Fragment) ARouter.getInstance().build("/E_MATCH/KOG_DATA_FRAGMENT").withParcelable("MATCH_INFO", matchInfo).navigation();
    }

    public static Fragment getKogLeagueFragment(MatchInfo matchInfo) {
        return (Fragment) ARouter.getInstance().build("/E_MATCH/KOG_LEAGUE_FRAGMENT").withParcelable("MATCH_INFO", matchInfo).navigation();
    }

    public static Fragment getLolLeagueFragment(MatchInfo matchInfo) {
        return (Fragment) ARouter.getInstance().build("/E_MATCH/LOL_LEAGUE_FRAGMENT").withParcelable("MATCH_INFO", matchInfo).navigation();
    }

    public static Fragment getEmatchOddsFragment(MatchInfo matchInfo) {
        return (Fragment) ARouter.getInstance().build("/E_MATCH/EMATCH_ODDS_FRAGMENT").withParcelable("MATCH_INFO", matchInfo).navigation();
    }

    public static void openWallet(Activity activity) {
        try {
            if (UserSession.getUserInfo() == null) {
                // Signed-out users go to login with request code 3000, so the activity gets the
                // result in onActivityResult; signed-in users open the wallet.
                ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(activity, 3000);
            } else {
                ARouter.getInstance().build("/USER/WalletActivity").navigation(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openMatchDetail(Context context, int matchType, String matchId, String battleId, boolean hasLive) {
        // When NavigationGuard blocks navigation, nothing opens.
        if (NavigationGuard.isBlocked()) {
            return;
        }
        // Picks the route by comparing matchType with the CS, DOTA, KOG and LOL codes in that
        // order; any other value gives null, and nothing opens.
        Postcard postcard = matchType == MatchEnum.CS.code ? ARouter.getInstance().build("/E_MATCH/CS_DETAIL_ACTIVITY") : matchType == MatchEnum.DOTA.code ? ARouter.getInstance().build("/E_MATCH/DOTA_DETAIL_ACTIVITY") : matchType == MatchEnum.KOG.code ? ARouter.getInstance().build("/E_MATCH/KOG_DETAIL_ACTIVITY") : matchType == MatchEnum.LOL.code ? ARouter.getInstance().build("/E_MATCH/LOL_DETAIL_ACTIVITY") : null;
        if (postcard == null) {
            return;
        }
        postcard.withString("matchId", matchId).withBoolean("hasLive", hasLive).withString("battleId", battleId).navigation(context);
    }

    public static void openPlaceholder(Activity activity) {
    }

    public static void openLogin(Activity activity) {
        ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(activity);
    }

    public static void openMatchTab(Context context, int matchId, int type) {
        // Same as openMatchTabWithName with an empty tab name.
        openMatchTabWithName(context, matchId, type, "");
    }

    public static void openMatchTabWithName(Context context, int matchId, int type, String tabName) {
        Intent intent;
        if (type == 1) {
            intent = buildIntentForClass(context, AppConfigManager.getInstance().getActivityConfig().getMatchActivityForType1(), matchId);
        } else if (type == 2) {
            intent = buildIntentForClass(context, AppConfigManager.getInstance().getActivityConfig().getMatchActivityForType2(), matchId);
        } else if (type == 5) {
            intent = buildIntentForClass(context, AppConfigManager.getInstance().getActivityConfig().getMatchActivityForType5(), matchId);
        } else {
            intent = type == 3 ? buildIntentForClass(context, AppConfigManager.getInstance().getActivityConfig().getMatchActivityForType3(), matchId) : null;
        }
        // Types map as in buildMatchIntent; for an unknown type or an unloadable class there is no
        // intent, so no preload starts and nothing opens.
        if (intent != null) {
            intent.putExtra("tabName", tabName);
            intent.putExtra("preloader_id", createPreloaderId(type, matchId));
            context.startActivity(intent);
        }
    }

    /**
     * Type 1 preloads with createPreloader, and every other type uses createDefaultPreloader. The
     * service lookup sits inside get, so it runs when PreloaderFactory calls the supplier, not
     * here; the returned id travels as the preloader_id extra.
     */
    private static int createPreloaderId(final int type, final int matchId) {
        return PreloaderFactory.preload(type == 1 ? new ServiceSupplier<PreloadRequest>() {
            @Override
            public PreloadRequest get() {
                return ServiceRouter.getService(MatchService.class, "/MATCH/match_service").createPreloader(matchId);
            }
        } : new ServiceSupplier<PreloadRequest>() {
            @Override
            public PreloadRequest get() {
                return ServiceRouter.getService(MatchService.class, "/MATCH/match_service").createDefaultPreloader(matchId);
            }
        });
    }

    public static void openTeamScoreRanking(Activity activity) {
        ARouter.getInstance().build("/E_MATCH/TEAM_SCORE_RANKING_ACTIVITY").navigation(activity);
    }

    public static void openBattleActivity(Context context, String matchId, int type) {
        String className;
        // Types 6 to 9 have battle screens; any other type, or an empty configured name, returns
        // before any class lookup.
        if (type == 6) {
            className = AppConfigManager.getInstance().getActivityConfig().getBattleActivityForType6();
        } else if (type == 7) {
            className = AppConfigManager.getInstance().getActivityConfig().getBattleActivityForType7();
        } else if (type == 8) {
            className = AppConfigManager.getInstance().getActivityConfig().getBattleActivityForType8();
        } else {
            className = type == 9 ? AppConfigManager.getInstance().getActivityConfig().getBattleActivityForType9() : "";
        }
        if (TextUtils.isEmpty(className)) {
            return;
        }
        // Any exception, whether a missing class or a failed start, is printed and swallowed.
        try {
            Intent intent = new Intent(context, Class.forName(className));
            intent.putExtra("matchId", matchId);
            intent.putExtra("battleId", "");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
