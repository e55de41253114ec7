/*
 * Tests Lottie parsing and animation helpers on Robolectric. It covers point, point list, colour
 * and float parsing in PointJsonParser, including which inputs it skips and which it rejects, and
 * reading a stroke with ShapeStrokeParser. It also covers interpolation in PointKeyframeAnimation,
 * value callbacks overriding it, and text or frame animations that hold their start value. JSON is
 * fed through a JsonReader over an okio Buffer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.LottieValueCallback;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LottiePiecesTest {

  private static JsonReader json(String text) {
    return JsonReader.of(new Buffer().write(text.getBytes(StandardCharsets.UTF_8)));
  }

  @Test
  public void parsesPointsColoursAndFloats() throws IOException {
    // Each coordinate is multiplied by the scale, so [1, 2] at scale 2 gives (2, 4); the third
    // number is ignored.
    assertEquals(new PointF(2f, 4f), PointJsonParser.parsePoint(json("[1, 2, 9]"), 2f));
    assertEquals(Arrays.asList(new PointF(1f, 2f), new PointF(3f, 4f)),
        PointJsonParser.parsePointList(json("[[1, 2], [3, 4, 5]]"), 1f));
    // Channels from 0 to 1 are multiplied by 255: 1, 0 and 0.5 become 255, 0 and 127; the fourth
    // number, alpha 1, matches the opaque colour Color.rgb builds.
    assertEquals(Color.rgb(255, 0, 127), PointJsonParser.parseColor(json("[1, 0, 0.5, 1]")));
    assertEquals(1.5f, PointJsonParser.parseFloatValue(json("1.5")), 0f);
    // For an array, only the first number is used.
    assertEquals(2.5f, PointJsonParser.parseFloatValue(json("[2.5, 7]")), 0f);
  }

  @Test
  public void parserBranchesSkipAndRefuse() throws IOException {
    // The point's key names are hidden (blank): an object's keys are skipped to its end.
    JsonReader object = json("[{\"x\": 1, \"y\": [2, 3]}, 7]");
    object.beginArray();
    // The object yields (0, 0), and the reader is left just after it, so the next value read is 7.
    assertEquals(new PointF(0f, 0f), PointJsonParser.parsePoint(object, 1f));
    assertEquals(7, object.nextInt());
    // A string where a point should be, or an object where a float should be, throws
    // IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> PointJsonParser.parsePoint(json("\"p\""), 1f));
    assertThrows(IllegalArgumentException.class, () -> PointJsonParser.parseFloatValue(json("{}")));
  }

  @Test
  public void parsesStroke() throws IOException {
    JsonReader reader = json("{\"\": \"Stroke 1\", \"lc\": 2, \"d\": [{\"n\": \"d\"}]}");
    // The parser reads the object's fields but not its braces, so the test opens and closes the
    // object around the call.
    reader.beginObject();
    ShapeStroke stroke = ShapeStrokeParser.parseShapeStroke(reader, new LottieComposition());
    reader.endObject();
    assertEquals("Stroke 1", stroke.getName());
    // Given this input, the cap type stays null and the dash pattern stays empty.
    assertNull(stroke.getCapType());
    assertTrue(stroke.getLineDashPattern().isEmpty());
  }

  @Test
  public void animatesPointAndTextFrame() {
    // The keyframes cover frames 0 to 10 and 10 to 20, so progress 0.25 is frame 5, halfway
    // through the first: (5, 10); progress 0.75 is frame 15, halfway through the second: (20, 20).
    PointKeyframeAnimation points = new PointKeyframeAnimation(Arrays.asList(
        new Keyframe<>(new PointF(0f, 0f), new PointF(10f, 20f), 0f, 10f),
        new Keyframe<>(new PointF(10f, 20f), new PointF(30f, 20f), 10f, 20f)));
    points.setProgress(0.25f);
    assertEquals(new PointF(5f, 10f), points.getValue());
    points.setProgress(0.75f);
    assertEquals(new PointF(20f, 20f), points.getValue());
    // Once a value callback is set, its fixed value replaces the interpolated one.
    points.setValueCallback(new LottieValueCallback<>(new PointF(7f, 7f)));
    assertEquals(new PointF(7f, 7f), points.getValue());

    DocumentData hello = new DocumentData();
    DocumentData bye = new DocumentData();
    KeyframeAnimation<DocumentData> text = new AnimatableTextFrame(
        Arrays.asList(new Keyframe<>(hello, bye, 0f, 10f))).createAnimation();
    // The text frame holds its start value until progress reaches 1, then jumps to the end value.
    text.setProgress(0.5f);
    assertSame(hello, text.getValue());
    text.setProgress(1f);
    assertSame(bye, text.getValue());
    // A frame value animation with no progress set returns its start value.
    assertSame(hello, new AnimatableFrameValue(
        Arrays.asList(new Keyframe<>(hello, bye, 0f, 10f))).createAnimation().getValue());
  }
}
