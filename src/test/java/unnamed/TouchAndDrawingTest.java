/*
 * Exercises small UI helpers on a live MainActivity. They are the drag, fling and pinch detector,
 * the global touch dispatcher and outside-tap helper, a length-capped input filter, shape
 * drawables and a colour stepper, the DIN typeface, the guide hint placement and the permission
 * requester. Gesture callbacks are recorded as short strings in events, so each test can assert
 * the whole sequence at once. Touch events are built with MotionEvent.obtain and passed straight
 * to the detector, with no view in between.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.galvarel.app.news.R;
import com.leiniaoty.sports.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TouchAndDrawingTest {

    private MainActivity activity;
    /**
     * Callback log in arrival order; JUnit makes a new test object for each method, so every test
     * starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Turns each callback into a short string: fling keeps only whether velocityX is negative, and
     * scale only whether the factor is above 1.
     */
    private final DragScaleListener recorder = new DragScaleListener() {
        @Override
        public void onDrag(float dx, float dy) {
            events.add("drag " + dx + "," + dy);
        }

        @Override
        public void onFling(float startX, float startY, float velocityX, float velocityY) {
            events.add("fling " + (velocityX < 0));
        }

        @Override
        public void onScale(float scaleFactor, float focusX, float focusY) {
            events.add("scale " + (scaleFactor > 1));
        }
    };

    private static MotionEvent touch(int action, long time, float x) {
        // A single pointer at the given x with y fixed at 100, a down time of 0 and the given
        // event time.
        return MotionEvent.obtain(0, time, action, x, 100, 0);
    }

    @Test
    public void dragPastTheSlopThenFlingIsReported() {
        ScaleAndDragDetector detector = new ScaleAndDragDetector(activity, recorder);
        detector.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 0));
        // The first 100-pixel move is already past the touch slop, so it is reported as a drag of
        // 100,0, and the second move adds another.
        detector.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 100));
        detector.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 20, 200));
        // Lifting the finger ends the drag with a single fling report.
        detector.onTouchEvent(touch(MotionEvent.ACTION_UP, 30, 300));
        assertEquals("[drag 100.0,0.0, drag 100.0,0.0, fling true]", events.toString());
    }

    @Test
    public void spreadingTwoFingersScalesUp() {
        ScaleAndDragDetector detector = new ScaleAndDragDetector(activity, recorder);
        detector.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 100));
        // The second finger goes down at x=500 while the first is at 100; its pointer index 1 is
        // packed into the action with ACTION_POINTER_INDEX_SHIFT.
        detector.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 100, 500));
        // The span grows from 400 to 600 and then to 800, so the scale factor is above 1 and is
        // recorded as true.
        detector.onTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 20, 0, 600));
        detector.onTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 30, 0, 800));
        assertTrue(detector.isScaleInProgress());
        assertTrue(events.contains("scale true"));
    }

    /**
     * Builds a two-pointer event with ids 0 and 1, both at y=500. The trailing arguments give meta
     * and button state 0, x and y precision 1, and zero for device, edge flags, source and flags.
     */
    private static MotionEvent twoFingers(int action, long time, float x0, float x1) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[0].y = 500;
        coords[1].x = x1;
        coords[1].y = 500;
        return MotionEvent.obtain(0, time, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void touchesAreForwardedAndOutsideTapsNotified() {
        // TouchDispatcher is a single shared instance, so the listener set here stays on it after
        // this test.
        TouchDispatcher.getInstance().setTouchListener(event -> events.add("touch " + event.getX()));
        TouchDispatcher.getInstance().dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 42));
        View.OnClickListener outside = v -> events.add("outside");
        TouchOutsideHelper.setOnTouchOutsideListener(outside);
        // A down at x=1, y=100 counts as outside; notifyOutsideClick then calls the listener
        // stored by setOnTouchOutsideListener.
        assertTrue(TouchOutsideHelper.isOutsideTouch(touch(MotionEvent.ACTION_DOWN, 0, 1)));
        TouchOutsideHelper.notifyOutsideClick(activity);
        assertEquals("[touch 42.0, outside]", events.toString());
    }

    @Test
    public void inputStopsAtItsLengthCap() {
        EditText input = new EditText(activity);
        // The cap is five chars: appending defgh to abc keeps only de, and the further f is
        // dropped.
        input.setFilters(new InputFilter[]{new MaxLengthFilter(5)});
        input.setText("abc");
        input.append("defgh");
        input.append("f");
        assertEquals("abcde", input.getText().toString());
        // A cut that would end just after a pasted emoji's high surrogate leaves the emoji out.
        input.setText("abcd");
        // After abcd only one slot is left, and it would hold only the emoji's high surrogate, so
        // the x that follows is lost as well.
        input.append("\uD83D\uDE00x");
        assertEquals("abcd", input.getText().toString());
    }

    @Test
    public void colourDrawablesAndColourSteps() {
        // The colour goes in as an ARGB int and the radius as a float, 8 here, which the drawable
        // reports back unchanged.
        GradientDrawable round = ShapeDrawables.createRoundRectDrawable(0xFF336699, 8f);
        assertEquals(GradientDrawable.RECTANGLE, round.getShape());
        assertEquals(8f, round.getCornerRadius(), 0f);
        assertEquals(0xFF336699, round.getColor().getDefaultColor());
        assertEquals(GradientDrawable.OVAL, ShapeDrawables.createOvalDrawable(0xFF000000).getShape());

        // Red moves first, then green: half way from black to yellow has red full and no green.
        ColorEvaluator evaluator = new ColorEvaluator();
        // Colours go in and come out as hex strings with a leading # and lower-case digits.
        assertEquals("#ff0000", evaluator.evaluate(0.5f, "#000000", "#ffff00"));
        assertEquals("#ffff00", evaluator.evaluate(1f, "#000000", "#ffff00"));
        // A coarse jump to the end reaches the end colour.
        assertEquals("#ffffff", new ColorEvaluator().evaluate(1f, "#000000", "#ffffff"));
    }

    @Test
    public void dinTypefaceLoadsFromItsAsset() {
        // The test asserts only that a Typeface is produced from the asset.
        Typeface typeface = DinTypefaces.getDinTypeface();
        assertNotNull(typeface);
    }

    @Test
    public void guideHintSitsBesideTheHighlight() {
        FrameLayout parent = new FrameLayout(activity);
        // The parent is laid out at 400 by 800, so that margins can be worked out against its
        // height.
        parent.layout(0, 0, 400, 800);
        HighlightPositioner below = new HighlightPositioner(R.layout.item_spinner_list, Gravity.BOTTOM, 10);
        // The highlight rect is always left 20, top 30, right 120, bottom 80, whatever the target.
        below.highLight = target -> new RectF(20, 30, 120, 80);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) below.buildView(parent).getLayoutParams();
        // Below: the top margin is the rect's bottom plus the offset, 80 + 10 = 90, and the left
        // margin is the rect's left, 20.
        assertEquals(90, lp.topMargin);
        assertEquals(20, lp.leftMargin);

        HighlightPositioner above = new HighlightPositioner(R.layout.item_spinner_list, Gravity.TOP, 10);
        above.highLight = below.highLight;
        lp = (FrameLayout.LayoutParams) above.buildView(parent).getLayoutParams();
        // Above: the hint is anchored to the parent's bottom with bottom margin 800 - 30 + 10 =
        // 780, that is, the parent height minus the rect's top plus the offset.
        assertEquals(Gravity.BOTTOM, lp.gravity);
        assertEquals(780, lp.bottomMargin);
    }

    @Test
    public void permissionIsRequestedThroughTheActivity() {
        AppCompatPermissionRequester requester = new AppCompatPermissionRequester(activity);
        // The request goes through the activity itself, so its shadow records code 7 with CAMERA
        // as the first requested permission.
        requester.requestPermissions(7, Manifest.permission.CAMERA);
        assertEquals(7, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The requester hands out the activity's own support fragment manager.
        assertEquals(activity.getSupportFragmentManager(), requester.getFragmentManager());
    }
}
