package unnamed;

/**
 * A match screen's data preload: the match, and whether the full detail (type 1) is loaded.
 */
public class PreloadRequest {
    public final int matchId;
    public final boolean fullDetail;

    public PreloadRequest(int matchId, boolean fullDetail) {
        this.matchId = matchId;
        this.fullDetail = fullDetail;
    }
}
