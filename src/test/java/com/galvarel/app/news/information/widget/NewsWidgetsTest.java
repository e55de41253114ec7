/*
 * Exercises the news widgets inside a running MainActivity under Robolectric. TagAdapter is
 * checked for rendering a topic tag versus plain text, and the two spinner popup adapters for
 * hiding a skipped row. RotateGestureDetector is checked for reporting a two-finger turn. Each
 * test builds its widget on the activity that startApp creates fresh, then checks inflated views,
 * started intents or listener calls directly, with no layout pass.
 */
package com.galvarel.app.news.information.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvarel.app.news.R;
import com.google.gson.Gson;
import com.leiniaoty.sports.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.TagBean;

@RunWith(RobolectricTestRunner.class)
public class NewsWidgetsTest {

    private MainActivity activity;

    @Before
    public void startApp() {
        // setup() takes the activity through create, start and resume, so widgets built on it get
        // a themed, live context.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void topicTagOpensItsTargetAndTextTagShowsItsText() {
        TagAdapter<Object> adapter = new TagAdapter<>(activity);
        // The list mixes a TagBean parsed from JSON with a plain String. The test expects position
        // 0 to inflate the topic tag layout and position 1 the text layout.
        adapter.replaceAll(Arrays.asList(new Gson().fromJson(
                "{\"title\":\"Finals\",\"type\":3,\"targetId\":\"88\",\"targetParam\":\"https://example.org/t/88\"}",
                TagBean.class), "plain"));
        View tag = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals("Finals", ((TextView) tag.findViewById(R.id.tv_title_in_side)).getText().toString());
        // Clicking the tag's root should start an activity whose data string is targetParam and
        // whose "id" extra is targetId.
        tag.findViewById(R.id.rl_tag_new_root_view).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.org/t/88", opened.getDataString());
        assertEquals("88", opened.getStringExtra("id"));

        View text = adapter.getView(1, null, new FrameLayout(activity));
        assertEquals("plain", ((TextView) text.findViewById(R.id.tv_tag)).getText().toString());
    }

    /**
     * Inflates a fresh row (no convertView) and reads text_view_spinner, the text view that both
     * popup adapter types are expected to fill.
     */
    private static String shown(PopUpBaseAdapter<?> adapter, int position, FrameLayout parent) {
        return ((TextView) adapter.getView(position, null, parent).findViewById(R.id.text_view_spinner)).getText().toString();
    }

    @Test
    public void spinnerPopupsHideTheSelectedItem() {
        List<String> items = Arrays.asList("All", "Football", "Basketball");
        ListPopUpAdapter<String> list = new ListPopUpAdapter<>(activity, items, 0xFF000000,
                android.R.color.white, String::valueOf, PopUpTextAlignment.START);
        // Skipping position 1 drops the count from 3 to 2 and shifts later rows up: row 0 is still
        // "All", but row 1 now shows source item 2, "Basketball".
        list.setSkipPosition(1);
        FrameLayout parent = new FrameLayout(activity);
        assertEquals(2, list.getCount());
        assertEquals("All", shown(list, 0, parent));
        assertEquals("Basketball", shown(list, 1, parent));

        // The wrapper takes its items from an ordinary ArrayAdapter and runs each through the
        // label function, so a row shows "#" before the item.
        AdapterWrapperPopUpAdapter wrapper = new AdapterWrapperPopUpAdapter(activity,
                new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items), 0xFF000000,
                android.R.color.white, item -> "#" + item, PopUpTextAlignment.CENTER);
        // Skipping position 0 makes row 0 show source item 1, which the label function turns into
        // "#Football".
        wrapper.setSkipPosition(0);
        assertEquals(2, wrapper.getCount());
        assertEquals("#Football", shown(wrapper, 0, parent));
    }

    @Test
    public void emptySpinnerPopupsHaveNoRows() {
        // Without any setSkipPosition call, an empty source must give zero rows for both adapter
        // kinds.
        assertEquals(0, new ListPopUpAdapter<>(activity, new ArrayList<String>(), 0, 0, item -> "", PopUpTextAlignment.END).getCount());
        assertEquals(0, new AdapterWrapperPopUpAdapter(activity, new ArrayAdapter<>(activity, 0, Collections.emptyList()),
                0, 0, item -> "", PopUpTextAlignment.END).getCount());
    }

    @Test
    public void twoFingerTurnReportsItsAngleAndCentre() {
        List<float[]> turns = new ArrayList<>();
        // The listener receives angle, x and y; each call is stored so the test can check how many
        // turns were reported.
        RotateGestureDetector detector = new RotateGestureDetector((angle, x, y) -> turns.add(new float[]{angle, x, y}));
        // ACTION_POINTER_DOWN with pointer index 1 shifted into the index bits means the second
        // finger lands; the fingers at (100,100) and (200,100) form a horizontal line.
        detector.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100));
        // The second finger moves to (200,200), so the line from (100,100) now points along
        // (100,100): a 45 degree turn. The centre is the midpoint (150,150), and exactly one
        // callback is expected.
        detector.onTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 100, 100, 200, 200));
        assertEquals(1, turns.size());
        assertEquals(45f, turns.get(0)[0], 0.01f);
        assertEquals(150f, turns.get(0)[1], 0.01f);
        assertEquals(150f, turns.get(0)[2], 0.01f);
    }

    /**
     * Builds a two-pointer event at time 0; the two 1 arguments are the x and y precision, and
     * meta state, buttons, device, edge flags, source and flags are all 0.
     */
    static MotionEvent twoFingers(int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // The second pointer needs its own id; the first keeps the default id 0.
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[0].y = y0;
        coords[1].x = x1;
        coords[1].y = y1;
        return MotionEvent.obtain(0, 0, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
