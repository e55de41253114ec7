package unnamed;

import com.galvarel.app.base.baselib.data.match.MatchEventBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class MatchEventParser {
    private List<String> lines;

    public MatchEventParser(List<String> list) {
        this.lines = list;
    }

    private MatchEventData parseMatchEvents(List<String> list) {
        HashMap eventsByMatch = new HashMap();
        for (String line : list) {
            MatchEventBean matchEventBean = new MatchEventBean();
            String[] split = StringUtils.split(line, "\\^");
            if (split.length > 0) {
                matchEventBean.matchId = StringUtils.toInt(split[0]);
            }
            ArrayList hostEvents = new ArrayList();
            ArrayList guestEvents = new ArrayList();
            if (split.length > 1) {
                String[] entries = StringUtils.split(split[1], ",");
                if (entries != null && entries.length > 0) {
                    for (String entry : entries) {
                        String[] fields = StringUtils.split(entry, "\\|");
                        if (fields.length > 0) {
                            int side = StringUtils.toInt(fields[0]);
                            MatchEventBean.EventBean eventBean = new MatchEventBean.EventBean();
                            if (fields.length > 1) {
                                eventBean.eventId = StringUtils.toInt(fields[1]);
                            }
                            if (fields.length > 2) {
                                eventBean.time = StringUtils.toInt(fields[2]);
                            }
                            if (side == 1) {
                                hostEvents.add(eventBean);
                            } else if (side == 2) {
                                guestEvents.add(eventBean);
                            }
                        }
                    }
                }
            }
            matchEventBean.hostEvents = hostEvents;
            matchEventBean.guestEvents = guestEvents;
            sortByTime(hostEvents);
            sortByTime(matchEventBean.guestEvents);
            eventsByMatch.put(Integer.valueOf(matchEventBean.matchId), matchEventBean);
        }
        return new MatchEventData(eventsByMatch);
    }

    private void sortByTime(List<MatchEventBean.EventBean> list) {
        if (list != null) {
            Collections.sort(list, new Comparator<MatchEventBean.EventBean>() {
                @Override
                public int compare(MatchEventBean.EventBean eventBean, MatchEventBean.EventBean other) {
                    return eventBean.time - other.time;
                }
            });
        }
    }

    public MatchEventData getMatchEvents() {
        try {
            return parseMatchEvents(this.lines);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
