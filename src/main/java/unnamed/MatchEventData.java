/*
 * Holds the map it is given by reference, so later changes to that map show through.
 */
package unnamed;

import com.galvarel.app.base.baselib.data.match.MatchEventBean;

import java.util.Map;

/**
 * Parsed match events by match id.
 */
public class MatchEventData {
    public final Map<Integer, MatchEventBean> events;

    public MatchEventData(Map<Integer, MatchEventBean> events) {
        this.events = events;
    }
}
