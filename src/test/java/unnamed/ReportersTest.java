/*
 * Checks the analytics and start reports by what they write to the log, read back from ShadowLog
 * by tag. The match tab report logs only for a tab name it knows. The start test relies on the
 * application having already logged init and activation while starting up. It also relies on
 * SP_IS_OPEN_TODAY, the stored day of the last open, which decides whether a later call reports a
 * next-day stay.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReportersTest {

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void matchTabViewIsTrackedForKnownTabsOnly() {
        Application app = RuntimeEnvironment.getApplication();
        // Only the first call logs; the second tab name maps to no event, so the count stays at
        // one.
        MatchAnalyticsReporter.reportMatchTab(app, "指数", 31, 2);
        MatchAnalyticsReporter.reportMatchTab(app, "其他", 31, 2);
        List<String> events = logs("AnalyticsTracker");
        assertEquals(1, events.size());
        assertTrue(events.get(0).startsWith("AJ_match_index 比赛-指数 type=2 比赛id: 31"));
    }

    @Test
    public void theAppStartReportsActivationOnceThenRetentionOnceOnTheNextDay() {
        Application app = RuntimeEnvironment.getApplication();
        String channel = AppConstants.RELEASE_FLAVOR_NAME;
        List<String> started = List.of("init sports Sports " + channel, "active sports " + channel);
        assertEquals(started, logs("TurboAgent"));
        // Startup has stored today's date, formatted by DateStringUtils, as the last-open day.
        assertEquals(DateStringUtils.format(new java.util.Date()), SpUtils.getString("SP_IS_OPEN_TODAY", ""));

        TurboReporter reporter = new TurboReporter();
        reporter.reportActive(app);
        assertEquals(started, logs("TurboAgent"));
        // A date from long ago is not yesterday, so this call logs nothing new.
        SpUtils.put("SP_IS_OPEN_TODAY", "2000-01-01");
        reporter.reportActive(app);
        assertEquals(started, logs("TurboAgent"));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Yesterday's date leads to a next-day-stay entry. The two calls together add only one
        // entry, which becomes the third in the log.
        SpUtils.put("SP_IS_OPEN_TODAY", DateStringUtils.format(yesterday.getTime()));
        reporter.reportActive(app);
        reporter.reportActive(app);
        assertEquals("next_day_stay sports " + channel, logs("TurboAgent").get(2));
        assertEquals(3, logs("TurboAgent").size());
    }
}
