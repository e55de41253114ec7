/*
 * Maps a match tab's display name to an analytics event key and label, then reports it with the
 * match id and type. Only the six listed tab names report anything.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class MatchAnalyticsReporter {
    public static void reportMatchTab(Context context, String tabName, int matchId, int type) {
        String eventKey;
        String eventLabel;
        // tabName must not be null, because a switch on a null String throws NullPointerException.
        switch (tabName) {
            case "分析":
                eventKey = "AJ_match_analyze";
                eventLabel = "比赛-分析";
                break;
            case "指数":
                eventKey = "AJ_match_index";
                eventLabel = "比赛-指数";
                break;
            case "有料":
                eventKey = "AJ_match_material";
                eventLabel = "比赛-有料";
                break;
            case "聊天":
                eventKey = "AJ_match_chat";
                eventLabel = "比赛-聊天";
                break;
            case "赛况":
                eventKey = "AJ_match_action";
                eventLabel = "比赛-赛况";
                break;
            case "阵容":
                eventKey = "AJ_match_squad";
                eventLabel = "比赛-阵容";
                break;
            default:
                eventKey = "";
                eventLabel = "";
                break;
        }
        // Only the default branch yields an empty label, so unknown tabs, including an empty name,
        // send nothing.
        if (!TextUtils.isEmpty(eventLabel)) {
            AnalyticsTracker.trackEvent(context, "", "比赛id: " + matchId, type, eventKey, eventLabel);
        }
    }
}
