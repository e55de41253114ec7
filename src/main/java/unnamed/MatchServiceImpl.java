/*
 * ARouter provider at the given route; its two factories differ only in the flag passed to
 * PreloadRequest, true for createPreloader and false for the default.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/MATCH/match_service")
public class MatchServiceImpl implements MatchService {
    @Override
    public void init(Context context) {
    }

    @Override
    public PreloadRequest createPreloader(int matchId) {
        return new PreloadRequest(matchId, true);
    }

    @Override
    public PreloadRequest createDefaultPreloader(int matchId) {
        return new PreloadRequest(matchId, false);
    }
}
