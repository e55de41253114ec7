/*
 * Draws the score detail chart views onto a canvas that records each text and counts rectangles,
 * then checks what each view painted. A separate test checks how FootballEventLeftShareView binds
 * an event. The draw helper lays each view out at 400x200 before drawing, so geometry that depends
 * on size is set.
 */
package com.galvarel.app.score.ui.detail.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvarel.app.base.baselib.api.data.BasketballScoreDiff;
import com.galvarel.app.score.R;
import com.google.gson.Gson;
import com.leiniaoty.sports.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScoreWidgetsTest {

    private MainActivity activity;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A canvas that notes each text with its alignment, and counts the rectangles. */
    static class RecordingCanvas extends Canvas {
        /**
         * Each entry is the text plus ":" plus its alignment, so one string comparison checks
         * both.
         */
        final List<String> texts = new ArrayList<>();
        int rects;

        RecordingCanvas() {
            // The backing bitmap matches the 400x200 layout size used by draw.
            super(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888));
        }

        /**
         * Records instead of painting; only this drawText overload and the RectF drawRect overload
         * are intercepted, so calls to other overloads go unrecorded.
         */
        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text + ":" + paint.getTextAlign());
        }

        @Override
        public void drawRect(RectF rect, Paint paint) {
            rects++;
        }
    }

    private static RecordingCanvas draw(View view) {
        view.layout(0, 0, 400, 200);
        RecordingCanvas canvas = new RecordingCanvas();
        view.draw(canvas);
        return canvas;
    }

    @Test
    public void statRingWithoutATitleAttributeDrawsItsDefaultTitle() {
        RecordingCanvas canvas = draw(new BasketballMatchArcView(activity));
        // With no attributes, the ring should draw "title" centred, then two "0" values,
        // right-aligned and then left-aligned.
        assertEquals("[title:CENTER, 0:RIGHT, 0:LEFT]", canvas.texts.toString());
    }

    @Test
    public void progressChartCentresItsPeriodLabelsOnEveryDraw() {
        BasketBallMatchProgressBarView view = new BasketBallMatchProgressBarView(activity);
        // Drawn twice so the check covers state carried over from the first pass: the period
        // labels must still come out centred on the second draw.
        draw(view);
        RecordingCanvas second = draw(view);
        // Entry 4 is the centred "FT" label and entry 8 a left-aligned "40'"; each draw is
        // expected to produce 16 rectangles.
        assertEquals("FT:CENTER", second.texts.get(4));
        assertEquals("40':LEFT", second.texts.get(8));
        assertEquals(16, second.rects);
    }

    @Test
    public void scoreDifferenceChartMakesAColumnPerPeriodAndABarPerEntry() {
        BasketballScoreTrackView view = new BasketballScoreTrackView(activity);
        // Six entries over Q1, Q2, Q3, Q4 and OT are expected to give one bar each (6 rectangles)
        // and a centred column label per period, including "OT".
        view.setData(new Gson().fromJson("{\"periodType\":1,\"maxLeadHost\":18,\"maxLeadGuest\":4,\"list\":["
                + "{\"diff\":3,\"statusName\":\"Q1\"},{\"diff\":-30,\"statusName\":\"Q1\"},{\"diff\":5,\"statusName\":\"Q2\"},"
                + "{\"diff\":1,\"statusName\":\"Q3\"},{\"diff\":2,\"statusName\":\"Q4\"},{\"diff\":9,\"statusName\":\"OT\"}]}",
                BasketballScoreDiff.class));
        RecordingCanvas canvas = draw(view);
        assertTrue(canvas.texts.contains("25:CENTER"));
        assertTrue(canvas.texts.contains("OT:CENTER"));
        assertEquals(6, canvas.rects);
    }

    @Test
    public void footballEventShowsItsIconAndACountAboveOne() {
        FootballEventLeftShareView view = new FootballEventLeftShareView(activity);
        // Event type 1 should show icon_jinqiu_1, and a count of 3 shows as "x3"; a count of 1
        // hides the count view.
        view.bindEvent(1, 3);
        ImageView icon = view.findViewById(R.id.iv_event);
        TextView count = view.findViewById(R.id.tv_count);
        assertEquals(R.drawable.icon_jinqiu_1, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("x3", count.getText().toString());
        view.bindEvent(6, 1);
        assertEquals(View.GONE, count.getVisibility());
    }
}
