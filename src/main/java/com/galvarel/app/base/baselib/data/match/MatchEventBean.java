package com.galvarel.app.base.baselib.data.match;

import java.util.List;

/**
 * A match's events, for the home (host) and the away (guest) side, each sorted by time.
 */
public class MatchEventBean {
    public int matchId;
    public List<EventBean> hostEvents;
    public List<EventBean> guestEvents;

    public static class EventBean {
        public int eventId;
        public int time;
    }
}
