package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The match module's service: the data preloads of a match screen.
 */
public interface MatchService extends IProvider {
    PreloadRequest createPreloader(int matchId);

    PreloadRequest createDefaultPreloader(int matchId);
}
