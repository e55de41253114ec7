/*
 * Tests MatchIndexAdapter, which lists odds rows from several books on Robolectric. It checks how
 * a row shows its values in colours that compare old and new values, and how tapping a row's radio
 * pins or unpins its book in PreferenceStore with a toast and a LiveEventBus event. It also checks
 * the colour rules for plain and split lines, and that an animated update flags values that
 * changed. Rows are built from JSON with Gson, and only the book id and the current type-1 value
 * vary.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvarel.app.base.common.widget.MultTextView;
import com.galvarel.app.base.score.data.MatchIndex;
import com.galvarel.app.score.R;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.leiniaoty.sports.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MatchIndexAdapterTest {

    private static final int RED = Color.parseColor("#FF6060");
    private static final int GREEN = Color.parseColor("#16A854");
    private static final int PLAIN = Color.parseColor("#4A4A4A");

    private MainActivity activity;
    private MatchIndexAdapter adapter;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        adapter = new MatchIndexAdapter(activity, 1, 1);
    }

    /**
     * value0ForType1 is the earlier value and valueForType1 the current one; type 2 is 1.90 in
     * both, and the lines are 0.5 before and 0.75 now.
     */
    private static MatchIndex row(String bookId, String value) {
        return new Gson().fromJson("{\"bookId\":\"" + bookId + "\",\"bookName\":\"Book " + bookId
                + "\",\"ovalue0Num\":\"0.5\",\"ovalueNum\":\"0.75\",\"value0ForType1\":\"1.90\",\"valueForType1\":\""
                + value + "\",\"value0ForType2\":\"1.90\",\"valueForType2\":\"1.90\"}", MatchIndex.class);
    }

    @Test
    public void oddsRowShowsValuesInCompareColoursAndPinsItsBook() {
        adapter.setData(new ArrayList<>(Arrays.asList(row("7", "2.05"), row("8", "1.70"))), false, false);
        View view = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals("Book 7", ((TextView) view.findViewById(R.id.tv_name)).getText().toString());
        TextView current = (TextView) ((MultTextView) view.findViewById(R.id.mult_tv_02)).getChildAt(0);
        assertEquals("2.05", current.getText().toString());
        // The current 2.05 is above the earlier 1.90, so it shows red.
        assertEquals(RED, current.getCurrentTextColor());

        List<String> events = new ArrayList<>();
        LiveEventBus.get("KEY_DELETE_INDEX", String.class).observeForever(events::add);
        view.findViewById(R.id.iv_radio).performClick();
        // Idling the main looper lets LiveEventBus deliver the posted event to the observer before
        // it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Pinning stores the row's book id "7", marks the row selected, shows a toast and posts
        // "book" on KEY_DELETE_INDEX.
        assertEquals("7", PreferenceStore.getString("bookId"));
        assertTrue(adapter.getIndexList().get(0).isSelected);
        assertEquals("已置顶聊天室", ShadowToast.getTextOfLatestToast());
        assertEquals("[book]", events.toString());

        // Rebinding through the recycled view and tapping again unpins the book, storing an empty
        // id and clearing the selection.
        adapter.getView(0, view, new FrameLayout(activity)).findViewById(R.id.iv_radio).performClick();
        assertEquals("", PreferenceStore.getString("bookId"));
        assertFalse(adapter.getIndexList().get(0).isSelected);
    }

    @Test
    public void compareColoursRiseRedFallGreenElsePlain() {
        // The first argument is the earlier value: a rise shows red, a fall green, and equal or
        // non-numeric values such as "-" stay plain.
        assertEquals(RED, MatchIndexAdapter.compareColor("1.5", "1.8"));
        assertEquals(GREEN, MatchIndexAdapter.compareColor("1.8", "1.5"));
        assertEquals(PLAIN, MatchIndexAdapter.compareColor("1.5", "1.5"));
        assertEquals(PLAIN, MatchIndexAdapter.compareColor("-", "1.5"));
        // A split line counts as its middle: 0.5/1 is 0.75. Every line is negated, so a lower line shows red.
        assertEquals(RED, MatchIndexAdapter.slashCompareColor("0.5/1", "0.5"));
        // 0.5 against 0.75 negates to -0.5 against -0.75, a fall, so it shows green.
        assertEquals(GREEN, MatchIndexAdapter.slashCompareColor("0.5", "0.5/1"));
    }

    @Test
    public void changedValuesFlashOnAnAnimatedUpdate() {
        adapter.setData(new ArrayList<>(Arrays.asList(row("7", "2.05"))), false, false);
        MatchIndex changed = row("7", "2.10");
        adapter.setData(new ArrayList<>(Arrays.asList(changed)), true, false);
        // Against the earlier row for the same book, only the type-1 value changed, from 2.05 to
        // 2.10, so only flashing2 is set.
        assertTrue(changed.flashing2);
        assertFalse(changed.flashing3);
        // The 0.75 line is shown in split form as "0.5/1".
        assertEquals("0.5/1", changed.getOvalueSlash());
    }
}
