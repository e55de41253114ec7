package com.galvarel.app.match.ematch;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The e-sports fragments' routes. ARouter's @Route processor takes only platform and support
 * library fragments, so the app adds these AndroidX fragments to the router when it starts.
 */
public class EMatchFragmentRoutes implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        put(atlas, "/E_MATCH/CSGO_LEAGUE_FRAGMENT", CsgoLeagueFragment.class);
        put(atlas, "/E_MATCH/DOTA_LEAGUE_FRAGMENT", DotaLeagueFragment.class);
        put(atlas, "/E_MATCH/KOG_DATA_FRAGMENT", KogDataFragment.class);
        put(atlas, "/E_MATCH/KOG_LEAGUE_FRAGMENT", KogLeagueFragment.class);
        put(atlas, "/E_MATCH/LOL_LEAGUE_FRAGMENT", LolLeagueFragment.class);
        put(atlas, "/E_MATCH/EMATCH_ODDS_FRAGMENT", EmatchOddsFragment.class);
    }

    private static void put(Map<String, RouteMeta> atlas, String path, Class<?> fragment) {
        atlas.put(path, RouteMeta.build(RouteType.FRAGMENT, fragment, path, "E_MATCH", -1, Integer.MIN_VALUE));
    }
}
