/*
 * Covers parsing and small lookups: match event lines, the bundled area list in pinyin order,
 * character sort keys, feature checks driven by enabled codes, and Gson reading of three beans.
 * Enabled feature codes live in static state in FeatureGate, so the list is emptied after each
 * test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvarel.app.base.baselib.data.match.MatchEventBean;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParsersTest {

    @After
    public void clearFeatures() {
        // FeatureGate keeps the codes statically; leaving them set would switch features on for
        // whichever test runs next.
        FeatureGate.setEnabledCodes(Collections.emptyList());
    }

    @Test
    public void eventLinesGiveEachSideItsEventsByTime() {
        // Each line is matchId^events, with events separated by commas and each one written as
        // side|eventId|time. Side 1 events go to the host and are ordered by time, so event 7 at
        // 12 comes before event 5 at 30. Side 2 goes to the guest, and the side-3 event does not
        // join the two host events. A line with no events gives empty lists. A non-numeric id
        // parses as 0, and a missing time reads as 0.
        MatchEventData data = new MatchEventParser(Arrays.asList(
                "100^1|5|30,2|6|10,1|7|12,3|8|1", "200", "x^1|9")).getMatchEvents();
        MatchEventBean match = data.events.get(100);
        assertEquals(2, match.hostEvents.size());
        assertEquals(7, match.hostEvents.get(0).eventId);
        assertEquals(30, match.hostEvents.get(1).time);
        assertEquals(6, match.guestEvents.get(0).eventId);
        assertTrue(data.events.get(200).hostEvents.isEmpty());
        MatchEventBean bad = data.events.get(0);
        assertEquals(9, bad.hostEvents.get(0).eventId);
        assertEquals(0, bad.hostEvents.get(0).time);
    }

    @Test
    public void areasAreSortedByPinyin() {
        // The order is checked at both ends and for the two leading names that share their first
        // character.
        List<AreaItem> areas = AreaDataLoader.loadAreas(RuntimeEnvironment.getApplication());
        assertEquals(12, areas.size());
        assertEquals("澳门", areas.get(0).getName());
        assertEquals("澳大利亚", areas.get(1).getName());
        assertEquals("韩国", areas.get(2).getName());
        assertEquals("中国", areas.get(11).getName());
    }

    @Test
    public void sortKeysConvertOnlyChineseCharacters() {
        // needsConversion is true for a Chinese character and false for ASCII. toSortKey gives the
        // upper-case pinyin of the former and simply upper-cases the latter.
        assertTrue(CharSortUtils.needsConversion('中'));
        assertFalse(CharSortUtils.needsConversion('A'));
        assertEquals("ZHONG", CharSortUtils.toSortKey('中'));
        assertEquals("B", CharSortUtils.toSortKey('b'));
    }

    @Test
    public void featureChecksAskForTheirCodes() {
        // Codes are strings; with 75, 284 and 285 enabled, checks one and eleven pass while two
        // does not. The text check also needs non-empty text.
        FeatureGate.setEnabledCodes(Arrays.asList("75", "284", "285"));
        assertTrue(FeatureChecker.isFeatureOne());
        assertFalse(FeatureChecker.isFeatureTwo());
        assertTrue(FeatureChecker.isFeatureEleven());
        assertTrue(FeatureChecker.isFeatureForText("text"));
        assertFalse(FeatureChecker.isFeatureForText(""));
    }

    @Test
    public void beansReadTheirJson() {
        Gson gson = new Gson();
        // Top-level keys A and Z hold the groups; the empty objects matter only for the group
        // sizes.
        LabelFilterCounts counts = gson.fromJson("{\"totalCount\":3,\"A\":[{},{}],\"Z\":[{}]}", LabelFilterCounts.class);
        assertEquals(2, counts.getGroupA().size());
        assertEquals(1, counts.getGroupZ().size());
        // Role flags arrive as strings, and a key absent from the JSON reads as an empty string
        // rather than null.
        UserRole role = gson.fromJson("{\"isAdmin\":\"1\",\"isRoomManager\":\"0\"}", UserRole.class);
        assertEquals("1", role.getAdmin());
        assertEquals("0", role.getRoomManager());
        assertEquals("", role.getAnchor());
        assertTrue(gson.fromJson("{\"id\":3,\"isAttention\":true}", UserProfile.class).isAttention());
    }
}
